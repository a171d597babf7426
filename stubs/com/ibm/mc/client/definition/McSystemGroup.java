// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client.definition;

import java.io.Serializable;
import java.util.Vector;

/**
 * A named group of endpoint systems, walked by the host to make each system's task.
 */
public class McSystemGroup
  implements Serializable
{
  static final long serialVersionUID = 1L;

  private String name;
  private Vector<McEndpointSystem> systems;

  public McSystemGroup(String name, Vector<McEndpointSystem> systems)
  {
    this.name = name;
    this.systems = systems;
  }

  public Vector<McEndpointSystem> getSystems()
  {
    return systems;
  }
}
