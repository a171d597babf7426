/*
 * Declares read access to the model and target data vectors of a propagation as a copyable type
 * whose getters may throw McException.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.McCopyable;
import com.ibm.mc.client.util.McException;

import java.util.Vector;

public interface PropagationDataListIfc 
  extends McCopyable
{

  public static final String copyright = "(C) Copyright Example Holdings 2002,2004";
  
  public Vector getModelData() 
    throws McException;  
  
  public Vector getTargetData() 
    throws McException;  

}
