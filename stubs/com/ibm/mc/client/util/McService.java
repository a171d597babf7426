// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.util;

/**
 * Messages and the log. The host's message texts are not rebuilt: a message is its id followed by
 * its substitutions.
 */
public class McService
{
  public static String getMessage(String id, int type, Object[] subs)
  {
    StringBuilder text = new StringBuilder(id);
    for (Object sub : subs)
    {
      text.append(' ').append(sub);
    }
    return text.toString();
  }

  public static void log(McException e)
  {
    System.err.println("log: " + e.getMessage());
  }
}
