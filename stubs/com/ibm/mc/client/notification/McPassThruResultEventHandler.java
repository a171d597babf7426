// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.notification;

import java.io.Serializable;

public class McPassThruResultEventHandler
  implements Serializable
{
  static final long serialVersionUID = 1L;
}
