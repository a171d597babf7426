// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity.task;

/**
 * The status of the task on the model (source) system, whose children are the endpoints'
 * statuses.
 */
public class McSourceTaskStatus
  extends McTaskStatus
{
  static final long serialVersionUID = 1L;

  public McSourceTaskStatus(String id, String sValue, int iValue, int level)
  {
    super(id, sValue, iValue, level);
  }

  public McSourceTaskStatus(String id, String sValue, int iValue, int level, int actionLabel)
  {
    super(id, sValue, iValue, level, actionLabel);
  }
}
