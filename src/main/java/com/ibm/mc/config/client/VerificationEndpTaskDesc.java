/*
 * Describes the private verification task run on one endpoint. It holds the action data built by
 * VerificationDistTaskDesc, handles status and result events, and names the server verification
 * action class that runs it.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.activity.task.McEndpointTaskDescriptor;
import com.ibm.mc.client.notification.McDefaultStatusEventHandler;
import com.ibm.mc.client.notification.McPassThruResultEventHandler;
import com.ibm.mc.client.notification.McResultAspect;
import com.ibm.mc.client.notification.McStatusAspect;
import com.ibm.mc.client.util.McException;

import java.util.Vector;

/**
 * Verification Target Task Descriptor 
 * This task runs here.
 */
public class VerificationEndpTaskDesc 
  extends McEndpointTaskDescriptor
{
  
  static final long serialVersionUID = 72601103672396272L;

  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }

  public VerificationEndpTaskDesc(String theName,
                                  String theDescription,
                                  int theSharing,
                                  Vector applicationData)
    throws McException
  {
    // Sharing comes from the caller here, while the distributed descriptor fixes its own at 0.
    super(theName, theDescription, theSharing, applicationData);

    super.setPrivate(true);

    coordinator.addEventListener(new McStatusAspect(), new
                                  McDefaultStatusEventHandler());

    // Result events go to a pass-through handler, as in the distributed verification descriptor.
    coordinator.addEventListener(new McResultAspect(), new
                                  McPassThruResultEventHandler());

  }

  
  /**
   * Gets the name of the server action class that runs this task
   */

  public String getActivityActionClass()
  {
    // The name is a plain string, not a class reference, so the compiler does not check that the
    // named class exists.
    return "com.ibm.mc.config.server.VerificationEndpointAction";
  }
 
}
