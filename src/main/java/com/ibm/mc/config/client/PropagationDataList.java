/*
 * Holds a model data vector and a target data vector that must be non-null, non-empty and equal in
 * length, and returns the stored vectors themselves from its getters. deepCopy builds an
 * independent list by cloning the object and deep-copying both vectors. clone routes through
 * deepCopy, so both copy paths give the same result.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McTrace;
import com.ibm.mc.client.util.McUtilities;

import java.util.Vector;

public class PropagationDataList
  implements PropagationDataListIfc
{

  static final long serialVersionUID = -301594977070313663L;

  private java.util.Vector modelData;  
  private java.util.Vector targetData;  

  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }

  public PropagationDataList(java.util.Vector modelData,
                             java.util.Vector targetData)
    throws McException
  {
    McUtilities.verifyNotNull(modelData, "1", getClass().getName(), "CTOR"); 
    McUtilities.verifyNotNull(targetData, "2", getClass().getName(), "CTOR");

    // For example, sizes 3 and 3 pass, while 3 and 2, or 0 and 0, throw McException.
    if (modelData.size() != targetData.size() || modelData.size() == 0)
    {
      Object[] subs = new Object[]{"1, 2", "size", "CTOR", getClass().getName() };
      throw new McException(McService.getMessage("CPFB9BE", 2, subs));
    }
   
    // The caller's vectors are kept by reference, so later changes to them show through the
    // getters.
    this.modelData = modelData;
    this.targetData = targetData;    
    return;
  }

  public java.util.Vector getModelData() 
  {
    return this.modelData;
  }
  
  public java.util.Vector getTargetData() 
  {
    return this.targetData;    
  }

  public void setModelData(java.util.Vector modelData) 
  {
    this.modelData = modelData;
  }

  public void setTargetData(java.util.Vector targetData) 
  {
    this.targetData = targetData;
  }
  
  public Object deepCopy()
    throws McException
  {
    try
    {
      // super.clone gives a shallow copy, so both vector fields are then replaced with deep copies
      // and the copy no longer shares the vectors with this list.
      PropagationDataList dataList = (PropagationDataList)super.clone();
     
      dataList.modelData = (java.util.Vector)McUtilities.deepCopy(modelData);
      dataList.targetData = (java.util.Vector)McUtilities.deepCopy(targetData); 
     
      return dataList;
    }
    catch(Throwable e)
    {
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
      // CloneNotSupportedException to fit the clone signature.
      return deepCopy();
    }
    catch(Throwable e)
    {

      Object[] subs = new Object[] {getClass().getName()};
      McService.log(new McException(McService.getMessage("CPFB9B4", 2, subs), e));
      if (McTrace.isTraceErrorOn())
      {
        McTrace.logError("PropagationDataList.clone", this.toString(), e);
      }        

      throw new CloneNotSupportedException("PropagationDataList.clone has failed");
    }
  }
 
}
