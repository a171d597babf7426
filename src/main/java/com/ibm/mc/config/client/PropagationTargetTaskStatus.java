/*
 * Tracks status for a target task and reports Synchronizing in place of the superclass code 850.
 * Unlike the model status, a failed child changes neither the other children nor the task value.
 * Only cancelation moves waiting children to NotAttempted.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.activity.McStatusIfc;
import com.ibm.mc.client.activity.task.McTaskStatus;
import com.ibm.mc.client.util.McTrace;

import java.util.Enumeration;

/**
 * Configuration Target Task Status 
 * 
 */
public class PropagationTargetTaskStatus 
  extends McTaskStatus
{

   static final long serialVersionUID = -6560000006132578281L;

  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }
  
  public PropagationTargetTaskStatus(String id,
				    String sValue,
				    int iValue,
				    int level)
  {
    super(id, sValue, iValue, level);
  }

   public PropagationTargetTaskStatus(String id,
                                    String sValue,
                                    int iValue,
                                    int level, int actionLabel)
  {
    super(id, sValue, iValue, level, actionLabel);
  }
  

  
  public int evaluate()
  {
    
    int returnValue = super.evaluate();
    
    // The returned iValue field, not this local, carries the translation, so 850 becomes 852.
    if(returnValue == 850)
    {
      iValue = PropagationStatusIfc.Synchronizing;
    }


    try 
    {

      //Upon canceling, set all children with status "waiting" to not attempted
      if (isCanceled() || isCanceling())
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
      }    
    }
    catch(Throwable e) 
    {
      // Scan errors are logged at information level, and the current iValue is still returned.
      McTrace.logInformation("PropagationTargetTaskStatus.evaluate", "Exception thrown", e);
    }
    return iValue;
  }

  public int previewEvaluate() 
  {
    
    //perform the default behavior
    int tempIntValue = super.previewEvaluate();

    if(tempIntValue == 850)
    {
      tempIntValue = getIntValue(PropagationStatusIfc.Synchronizing);
    }


    return tempIntValue;
  }
}
