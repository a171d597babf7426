// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity.task;

import java.util.Vector;

/**
 * The task that the host runs on a target system, carrying the target data and the source
 * results at the same indices.
 */
public abstract class McTargetTaskDescriptor
  extends McEndpointTaskDescriptor
{
  static final long serialVersionUID = 1L;

  private Vector sourceData;

  public McTargetTaskDescriptor(String name, String description, int sharing,
                                Vector targetData, Vector sourceData)
  {
    super(name, description, sharing, targetData);
    this.sourceData = sourceData;
  }

  public Vector getSourceData()
  {
    return sourceData;
  }
}
