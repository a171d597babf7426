// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.notification;

import java.io.Serializable;

/**
 * The host's status handler. The meaning of its three flags is the host's; they are only kept.
 */
public class McDefaultStatusEventHandler
  implements Serializable
{
  static final long serialVersionUID = 1L;

  private boolean[] flags;

  public McDefaultStatusEventHandler()
  {
  }

  public McDefaultStatusEventHandler(boolean first, boolean second, boolean third)
  {
    flags = new boolean[]{first, second, third};
  }
}
