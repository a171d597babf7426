// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity.task;

import com.ibm.mc.client.activity.McStatusIfc;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A task's status with its child statuses by key. The host's own evaluation rules are not
 * rebuilt: evaluate and previewEvaluate return the current value.
 */
public class McTaskStatus
  implements McStatusIfc, Serializable
{
  static final long serialVersionUID = 1L;

  protected String id;
  protected String sValue;
  protected int iValue;
  protected int level;
  protected int actionLabel;
  protected Hashtable children = new Hashtable();

  private boolean canceling = false;
  private boolean canceled = false;

  public McTaskStatus(String id, String sValue, int iValue, int level)
  {
    this(id, sValue, iValue, level, 0);
  }

  public McTaskStatus(String id, String sValue, int iValue, int level, int actionLabel)
  {
    this.id = id;
    this.sValue = sValue;
    this.iValue = iValue;
    this.level = level;
    this.actionLabel = actionLabel;
  }

  public int getIntValue()
  {
    return iValue;
  }

  /**
   * The given value as this status reports it: unchanged.
   */
  public int getIntValue(int value)
  {
    return value;
  }

  public void setIntValue(int value)
  {
    iValue = value;
  }

  public boolean isFailedOrInError()
  {
    return iValue < 0;
  }

  public void addChild(Object key, McStatusIfc child)
  {
    children.put(key, child);
  }

  public McStatusIfc findChild(Object key)
  {
    return (McStatusIfc) children.get(key);
  }

  public int evaluate()
  {
    return iValue;
  }

  public int previewEvaluate()
  {
    return iValue;
  }

  /**
   * Set by the host while the task is being canceled.
   */
  public void setCanceling(boolean canceling)
  {
    this.canceling = canceling;
  }

  /**
   * Set by the host once the task is canceled.
   */
  public void setCanceled(boolean canceled)
  {
    this.canceled = canceled;
  }

  public boolean isCanceling()
  {
    return canceling;
  }

  public boolean isCanceled()
  {
    return canceled;
  }
}
