// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.util;

/**
 * The trace. Error tracing is always on here, and the trace goes to standard error.
 */
public class McTrace
{
  public static boolean isTraceErrorOn()
  {
    return true;
  }

  public static void logError(String where, String what, Throwable e)
  {
    System.err.println("error: " + where + ": " + what + ": " + e);
  }

  public static void logInformation(String where, String what, Throwable e)
  {
    System.err.println("information: " + where + ": " + what + ": " + e);
  }
}
