/*
 * Describes the private task run on the model system: it carries the model action data, names the
 * server action class that executes it and creates the status object that tracks it.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.activity.McStatusIfc;
import com.ibm.mc.client.activity.task.McSourceTaskDescriptor;
import com.ibm.mc.client.notification.McDefaultStatusEventHandler;
import com.ibm.mc.client.notification.McStatusAspect;
import com.ibm.mc.client.util.McException;

import java.util.Vector;

/**
 * Configuration Model Task Descriptor 
 * Task to compute source action runs here.
 */
public class PropagationModelTaskDesc 
  extends McSourceTaskDescriptor
{
  
  static final long serialVersionUID = -676516188729895242L;

  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }
  
  public PropagationModelTaskDesc(String theName,
				  String theDescription,
				  int theSharing,
				  Vector theModelConfigurationData)
  throws McException
  {
    super(theName, theDescription, theSharing, theModelConfigurationData);
    super.setPrivate(true);
     
    // The status handler here is built with flags false, true, true, unlike the no-argument
    // handler of the distributed descriptor.
    coordinator.addEventListener(new McStatusAspect(), new McDefaultStatusEventHandler (false, true, true));
  }
  
  public McStatusIfc createStatus()
    throws McException
  {
    // The status is keyed by getManagingSystem(), with an empty description, value 100 and level
    // 1.
    return new PropagationModelTaskStatus(getManagingSystem(),
				     "",
				     100,
				     1);	
  }

   public String getActivityActionClass() 
  {
    return "com.ibm.mc.config.server.PropagationModelAction";
  }

}
