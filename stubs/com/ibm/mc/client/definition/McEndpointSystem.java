// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.definition;

import com.ibm.mc.client.McEnvironmentIfc;

import java.io.Serializable;

/**
 * One endpoint system, which is also the environment that its tasks are made for.
 */
public class McEndpointSystem
  implements McEnvironmentIfc, Serializable
{
  static final long serialVersionUID = 1L;

  private String name;
  private double version;
  private String operatingSystemName;

  public McEndpointSystem(String name, double version, String operatingSystemName)
  {
    this.name = name;
    this.version = version;
    this.operatingSystemName = operatingSystemName;
  }

  public double getMcVersion()
  {
    return version;
  }

  public String getHostName()
  {
    return name;
  }

  public String getOperatingSystemName()
  {
    return operatingSystemName;
  }
}
