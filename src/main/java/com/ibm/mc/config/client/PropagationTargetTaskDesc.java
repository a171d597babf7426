/*
 * Describes the private task run on a target system. It holds the target action data and the model
 * results aligned with it, and names the server action class and status type for that task.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.activity.McStatusIfc;
import com.ibm.mc.client.activity.task.McTargetTaskDescriptor;
import com.ibm.mc.client.notification.McDefaultStatusEventHandler;
import com.ibm.mc.client.notification.McStatusAspect;
import com.ibm.mc.client.util.McException;

import java.util.Vector;

/**
 * Configuration Target Task Descriptor 
 * Task to compute target action runs here.
 */
public class PropagationTargetTaskDesc 
  extends McTargetTaskDescriptor
{
  
  static final long serialVersionUID = -2699876283140139490L;

  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }
  
  public PropagationTargetTaskDesc(String theName,
				   String theDescription,
				   int theSharing,
				   Vector theTargetConfigurationData,
                                   Vector theModelConfigurationData)
    throws McException
  {
    // Target data comes first and model data second, the order in which PropagationDistTaskDesc
    // passes them.
    super(theName, theDescription, theSharing, theTargetConfigurationData,
          theModelConfigurationData);
    super.setPrivate(true);
     
    // Registers the same flagged status handler as the model task descriptor.
    coordinator.addEventListener(new McStatusAspect(), new McDefaultStatusEventHandler (false, true, true));
    
  }

  /**
  * Gets the name of the server action class that runs this task
  */
  
  public String getActivityActionClass() 
  {
    return "com.ibm.mc.config.server.PropagationTargetAction";
  }
  
  public McStatusIfc createStatus()
    throws McException
  {

    // Status keyed by getManagingSystem(), with value 100 and level 1.
    return new PropagationTargetTaskStatus(getManagingSystem(),
				     "",
				     100,
				     1);	
  }

}
