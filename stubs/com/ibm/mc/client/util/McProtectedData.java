// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.util;

import com.ibm.mc.client.McCopyable;

/**
 * Holds a password. The host's protection of it is not rebuilt.
 */
public class McProtectedData
  implements McCopyable
{
  static final long serialVersionUID = 1L;

  private String protectedData;

  public McProtectedData(String protectedData)
  {
    this.protectedData = protectedData;
  }

  public void setProtectedData(String protectedData)
  {
    this.protectedData = protectedData;
  }

  public Object deepCopy()
    throws McException
  {
    return new McProtectedData(protectedData);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    return new McProtectedData(protectedData);
  }
}
