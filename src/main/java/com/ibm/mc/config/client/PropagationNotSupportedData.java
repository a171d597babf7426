/*
 * Supplies action data for an action a target runtime cannot run. It always reports itself
 * unsupported and returns the function id, status and verification result it was built with,
 * whatever environment is passed. It names no action class or verification method. deepCopy and
 * clone both return copies whose result is deep-copied.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McTrace;
import com.ibm.mc.client.util.McUtilities;

import java.io.Serializable;

/**
* This class defines the action data for target systems, for which the 
* configuration functions are not supported
*/


public class PropagationNotSupportedData
  implements PropagationIfc
{
  static final long serialVersionUID = -8196902544111387140L;
  
  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }
  
  private String functionId = null;
  private int status = 0;
  private Serializable result = null;

  public PropagationNotSupportedData(String functionId,
                          int status, 
                          Serializable result)
  {
    
    this.functionId = functionId;

    this.status = status;
    
    this.result = result;
    
  }
 
  /**
   * Leaves functionId and result null and status 0.
   */
  public PropagationNotSupportedData()
  {
    
  }

  public int getStatus() 
  {
    return status;
  }

  public String getActionClass()
  {
    return null;
  }

  /**
   * Returns the stored status for the unsupported action. 
   *
   * @env - Runtime for which to check support.
   */
  
  
  public int getActionNotSupportedStatus (McEnvironmentIfc env)
  {
    // The environment argument is ignored, and the value fixed at construction is returned.
    return this.status;
  }


  /*
   * Returns the stored verification result for the unsupported action
   *
   */
  
  
  public Serializable getVerificationNotSupportedResult (McEnvironmentIfc env)
  {
     return this.result;
  }
  
  
  public String getFunctionId() 
  {
    return functionId;
  }
  
  public  String getVerificationMethod()
  {
    return null;
  }

  /**
   * Always false, so a descriptor that meets this object again rebuilds it from its own values.
   */
  public boolean isActionSupported(McEnvironmentIfc env)
  {
    return false;
  }

  public void setFunctionId(String functionId) 
  {
    this.functionId = functionId;
  }
  /**
   * Ignores its argument, so getVerificationMethod still returns null.
   */
  public void setVerificationMethod(String verificationMethod)
  {
    
  }

  public Object deepCopy()
    throws McException
  {
    try
    {
      // super.clone copies every field; functionId and status are reassigned as they are, and only
      // the result is deep-copied.
      PropagationNotSupportedData data = (PropagationNotSupportedData)super.clone();
      
      data.functionId = functionId;
      data.status = status;
      data.result = (Serializable)McUtilities.deepCopy(result);

      
      return data;
    }
    catch(Throwable e)
    {
      // Any failure, including a result that cannot be deep-copied, becomes an McException naming
      // this class.
      Object[] subs = new Object[] {getClass().getName()};
      throw new McException(McService.getMessage("CPFB9B4", 2, subs), e);
    }
  }
  
  
  public Object clone()
    throws CloneNotSupportedException
  {
    try
    {
      // On failure the error is logged, traced when error tracing is on, and rethrown as
      // CloneNotSupportedException.
      return deepCopy();
    }
    catch(Throwable e)
    {
      Object[] subs = new Object[] {getClass().getName()};
      McService.log( new McException(McService.getMessage("CPFB9B4", 2, subs),
				     e));
      if (McTrace.isTraceErrorOn())
      {
	McTrace.logError("PropagationNotSupportedData.clone", this.toString(), e);
      }        
      throw new CloneNotSupportedException("PropagationNotSupportedData.clone has failed");
    }
  }
}
