package com.ibm.mc.config.client;

import com.ibm.mc.client.McCopyable;
import com.ibm.mc.client.McEnvironmentIfc;

import java.io.Serializable;

/**
 * Action data for one configuration function. When isActionSupported is false for an env, the
 * descriptors replace the entry with PropagationNotSupportedData built from getFunctionId and the
 * two not-supported getters.
 */
public interface PropagationIfc
  extends McCopyable
{
  
  public final static String copyright = "(C) Copyright Example Holdings 2002,2004";

  public String getActionClass();
  
  /**
   * checks if the action is supported on endpoints
   * @param env McEnvironmentIfc object representing client role runtime
   */

  boolean isActionSupported(McEnvironmentIfc env);

   /**
   * 
   * @return int status to use if action is not supported
   * @param env McEnvironmentIfc object representing client role runtime
   * 
   */

  int getActionNotSupportedStatus(McEnvironmentIfc env);

  /**
   * 
   * @return Serializable result, if action is not supported
   * @param env McEnvironmentIfc object representing client role runtime
   * 
   */

  Serializable getVerificationNotSupportedResult(McEnvironmentIfc env);
  
  
  public String getVerificationMethod();

  public void setVerificationMethod(String verificationMethod);

  public String getFunctionId();

  public void setFunctionId(String functionId);

}
