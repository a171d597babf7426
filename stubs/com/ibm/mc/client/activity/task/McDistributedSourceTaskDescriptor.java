// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity.task;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.activity.McStatusIfc;
import com.ibm.mc.client.definition.McEndpointSystem;
import com.ibm.mc.client.definition.McSystemGroup;
import com.ibm.mc.client.util.McException;

/**
 * A task that first runs on a model system, then on each system of a group with the model's
 * results. The host sets sourceResults from what the model system returned.
 */
public abstract class McDistributedSourceTaskDescriptor
  extends McDistributedTaskDescriptor
{
  static final long serialVersionUID = 1L;

  protected Object sourceResults;

  private McEndpointSystem modelSystem;

  public McDistributedSourceTaskDescriptor(String name, String description, int sharing,
                                           McEndpointSystem modelSystem,
                                           McSystemGroup systemGroup, Object applicationData,
                                           boolean autoIncrement)
  {
    super(name, description, sharing, systemGroup, applicationData, autoIncrement);
    this.modelSystem = modelSystem;
  }

  public McEndpointSystem getModelSystem()
  {
    return modelSystem;
  }

  public void setSourceResults(Object sourceResults)
  {
    this.sourceResults = sourceResults;
  }

  public abstract McEndpointTaskDescriptorIfc createSourceData(McEnvironmentIfc env)
    throws McException;

  public abstract McStatusIfc createSourceStatus()
    throws McException;

  public abstract McStatusIfc createEndpointStatus()
    throws McException;
}
