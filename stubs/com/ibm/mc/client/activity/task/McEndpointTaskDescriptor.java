// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity.task;

import com.ibm.mc.client.activity.McActivityDescriptor;
import com.ibm.mc.client.activity.McStatusIfc;
import com.ibm.mc.client.util.McException;

import java.util.Vector;

/**
 * A task that the host runs on one system, carrying that system's data.
 */
public abstract class McEndpointTaskDescriptor
  extends McActivityDescriptor
  implements McEndpointTaskDescriptorIfc
{
  static final long serialVersionUID = 1L;

  private Vector applicationData;
  private String managingSystem;

  public McEndpointTaskDescriptor(String name, String description, int sharing,
                                  Vector applicationData)
  {
    super(name, description, sharing);
    this.applicationData = applicationData;
  }

  public Vector getApplicationData()
  {
    return applicationData;
  }

  /**
   * The system that the host runs this task on, set by the host when it sends the task there.
   */
  public String getManagingSystem()
  {
    return managingSystem;
  }

  public void setManagingSystem(String managingSystem)
  {
    this.managingSystem = managingSystem;
  }

  /**
   * The status that the host keeps for this task on its system.
   */
  public McStatusIfc createStatus()
    throws McException
  {
    return new McTaskStatus(getManagingSystem(), "", 100, 1);
  }
}
