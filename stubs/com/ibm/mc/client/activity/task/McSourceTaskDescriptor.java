// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity.task;

import java.util.Vector;

/**
 * The task that the host runs on the model (source) system, carrying the model data.
 */
public abstract class McSourceTaskDescriptor
  extends McEndpointTaskDescriptor
{
  static final long serialVersionUID = 1L;

  public McSourceTaskDescriptor(String name, String description, int sharing, Vector modelData)
  {
    super(name, description, sharing, modelData);
  }
}
