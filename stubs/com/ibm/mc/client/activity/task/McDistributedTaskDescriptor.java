// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity.task;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.activity.McActivityDescriptor;
import com.ibm.mc.client.activity.McEndpointActivityDescriptorIfc;
import com.ibm.mc.client.definition.McSystemGroup;
import com.ibm.mc.client.util.McException;

/**
 * A task over a group of endpoint systems. The host walks the group and asks for each system's
 * task with createEndpointData.
 */
public abstract class McDistributedTaskDescriptor
  extends McActivityDescriptor
{
  static final long serialVersionUID = 1L;

  protected Object applicationData;

  private McSystemGroup systemGroup;
  private boolean autoIncrement;

  public McDistributedTaskDescriptor(String name, String description, int sharing,
                                     McSystemGroup systemGroup, Object applicationData,
                                     boolean autoIncrement)
  {
    super(name, description, sharing);
    this.systemGroup = systemGroup;
    this.applicationData = applicationData;
    this.autoIncrement = autoIncrement;
  }

  public McSystemGroup getSystemGroup()
  {
    return systemGroup;
  }

  public abstract McEndpointActivityDescriptorIfc createEndpointData(McEnvironmentIfc env)
    throws McException;
}
