/*
 * Tracks the status of the model task and its children and reports GatheringInfo in place of the
 * superclass code 850. When a child has failed or the task is being canceled, evaluate moves
 * waiting children to NotAttempted, and a failed child also sets the task's own value to -1.
 * previewEvaluate computes a value without touching the children. Both methods use
 * anyChildrenFailedOrInError and log exceptions rather than throwing them.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.activity.McStatusIfc;
import com.ibm.mc.client.activity.task.McSourceTaskStatus;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McTrace;

import java.util.Enumeration;

/**
 * Configuration Model Task Status 
 * 
 */
public class PropagationModelTaskStatus 
  extends McSourceTaskStatus
{

   static final long serialVersionUID = 1010586108437068008L;

  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }
  
  public PropagationModelTaskStatus(String id,
				    String sValue,
				    int iValue,
				    int level)
  {
    super(id, sValue, iValue, level);
  }
  
   public PropagationModelTaskStatus(String id,
                                    String sValue,
                                    int iValue,
                                    int level, int actionLabel)
  {
    super(id, sValue, iValue, level, actionLabel);
  }

  
  public int evaluate() 
  {
    // The method returns the iValue field, not this local, so after 850 the caller sees 851.
    int returnValue = super.evaluate();

    if(returnValue == 850)
    {
      iValue = PropagationStatusIfc.GatheringInfo;
    }


    try 
    {

      //When a child failed or the task is canceled, waiting children
      //are marked as not attempted
      boolean anyChildrenFailed = anyChildrenFailedOrInError();     

      // Canceling with no failed child still moves waiting children, for example a child at 180
      // becomes 1001, but leaves the task's own value alone.
      if(anyChildrenFailed|| isCanceling() || isCanceled())
      {
        Enumeration keys = null;
        McStatusIfc cStatus = null;
        keys = children.keys();
        
        while(keys.hasMoreElements())
        {
          Object key = keys.nextElement();

          cStatus = (McStatusIfc)findChild(key);
        
          int cValue = cStatus.getIntValue();
          
          if(cValue == PropagationStatusIfc.Waiting)
          {
            cStatus.setIntValue(PropagationStatusIfc.NotAttempted);
          }
        }
        if(anyChildrenFailed)
        {
          setIntValue(-1);
        }
      }
    }
    catch(Throwable e) 
    {
      McTrace.logInformation("PropagationModelTaskStatus.evaluate", "Exception thrown", e);
    }
    
    return iValue;
  }

  public int previewEvaluate() 
  {
    
    // iValue is the fallback if the superclass call throws.
    int tempIntValue = iValue;
    try
    {
      tempIntValue = super.previewEvaluate();
      
      if(tempIntValue == 850)
      {
        tempIntValue = getIntValue(PropagationStatusIfc.GatheringInfo);
      }
      // A failed child overrides the translation, so a preview of 850 with one failed child ends
      // as getIntValue(-1).
      if(anyChildrenFailedOrInError())
      {
        tempIntValue = getIntValue(-1);
      }
    }
    catch(Throwable e)
    {
      McTrace.logInformation("PropagationModelTaskStatus.previewEvaluate", "Exception thrown", e);
    }
    return tempIntValue;
  }
  
  /**
   * Stops at the first child that reports failure or error, and returns false when there are no
   * children.
   */
  private boolean anyChildrenFailedOrInError() throws McException
  {
    Enumeration keys = null;
    McStatusIfc cStatus = null;
    Object key = null;
    keys = children.keys();

    while(keys.hasMoreElements())
    {         
      key = keys.nextElement();
      cStatus = (McStatusIfc) findChild(key);

      if(cStatus.isFailedOrInError())
      {
        return true;
      }
    }
    return false;
  }   
  

}
