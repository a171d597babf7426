// Stand-in for the host framework: not this library's code. See README.md.
package com.ibm.mc.client;

import com.ibm.mc.client.util.McException;

import java.io.Serializable;

/**
 * Data that the host copies and sends to endpoint systems.
 */
public interface McCopyable
  extends Serializable, Cloneable
{
  public Object deepCopy()
    throws McException;

  public Object clone()
    throws CloneNotSupportedException;
}
