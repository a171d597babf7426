// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity;

/**
 * What the host sends to one endpoint system, run there by the named server action class.
 */
public interface McEndpointActivityDescriptorIfc
{
  public String getActivityActionClass();
}
