// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.activity;

public interface McStatusIfc
{
  public int getIntValue();

  public void setIntValue(int value);

  /**
   * True for a negative value: failure codes are negative.
   */
  public boolean isFailedOrInError();
}
