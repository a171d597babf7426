// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.util;

public class McException
  extends Exception
{
  static final long serialVersionUID = 1L;

  public McException(String message)
  {
    super(message);
  }

  public McException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
