// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity;

import com.ibm.mc.client.notification.McEventCoordinator;

import java.io.Serializable;

/**
 * What every task descriptor has: its name, description, sharing, privacy and event coordinator.
 */
public abstract class McActivityDescriptor
  implements Serializable
{
  static final long serialVersionUID = 1L;

  protected McEventCoordinator coordinator = new McEventCoordinator();

  private String name;
  private String description;
  private int sharing;
  private boolean privateActivity = false;

  protected McActivityDescriptor(String name, String description, int sharing)
  {
    this.name = name;
    this.description = description;
    this.sharing = sharing;
  }

  public String getName()
  {
    return name;
  }

  public String getDescription()
  {
    return description;
  }

  public int getSharing()
  {
    return sharing;
  }

  public void setPrivate(boolean privateActivity)
  {
    this.privateActivity = privateActivity;
  }
}
