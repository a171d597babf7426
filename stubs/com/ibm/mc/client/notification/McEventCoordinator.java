// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.notification;

import java.io.Serializable;
import java.util.Vector;

/**
 * Records which handler a descriptor registers for which event aspect.
 */
public class McEventCoordinator
  implements Serializable
{
  static final long serialVersionUID = 1L;

  private Vector<Object[]> listeners = new Vector<>();

  public void addEventListener(Object aspect, Object handler)
  {
    listeners.add(new Object[]{aspect, handler});
  }
}
