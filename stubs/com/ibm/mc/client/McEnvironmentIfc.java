// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client;

/**
 * The runtime of one system: its version, host name and operating system.
 */
public interface McEnvironmentIfc
{
  public double getMcVersion();

  public String getHostName();

  public String getOperatingSystemName();
}
