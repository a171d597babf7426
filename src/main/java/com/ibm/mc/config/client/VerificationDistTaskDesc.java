/*
 * Describes a distributed verification task over a system group. For each endpoint runtime,
 * createEndpointData builds a VerificationEndpTaskDesc from a new copy of the shared action
 * vector, replacing entries that runtime cannot run with PropagationNotSupportedData. Status
 * events go to the default handler and result events to a pass-through handler.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.activity.McEndpointActivityDescriptorIfc;
import com.ibm.mc.client.activity.task.McDistributedTaskDescriptor;
import com.ibm.mc.client.definition.McSystemGroup;
import com.ibm.mc.client.notification.McDefaultStatusEventHandler;
import com.ibm.mc.client.notification.McPassThruResultEventHandler;
import com.ibm.mc.client.notification.McResultAspect;
import com.ibm.mc.client.notification.McStatusAspect;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McUtilities;

import java.util.Vector;

/**
 * Verification Task Descriptor
 * This creates the verification tasks for the target endpoints.
 */
public class VerificationDistTaskDesc 
  extends McDistributedTaskDescriptor
{
  
  static final long serialVersionUID = 5958363240289172109L;

  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }

  public VerificationDistTaskDesc(String theName,
                            String theDescription,
                            McSystemGroup theSystemGroup,
                            Vector applicationData)
    throws McException
  {
    // Sharing is fixed at 0 and the last superclass flag at false rather than taken from the
    // caller.
    super(theName, theDescription, 0, theSystemGroup, applicationData, false);

    super.setPrivate(true);

    // The null check follows the superclass call, which Java requires first, and a null vector is
    // reported as parameter 4.
    McUtilities.verifyNotNull(applicationData, "4", getClass().getName(),
                              "CTOR");

    coordinator.addEventListener(new McStatusAspect(), new
                                  McDefaultStatusEventHandler());

    coordinator.addEventListener(new McResultAspect(), new
                                  McPassThruResultEventHandler());

  }
  
  
  /*
  * Creates tasks for target endpoints
  *
  * @env - Management Central runtime environment.
  */
  
  public McEndpointActivityDescriptorIfc createEndpointData(McEnvironmentIfc env)
  throws McException
  {

    // Runtimes reporting a version below 5.3 get an McException naming the host.
    if (env.getMcVersion() < 5.3)
    {
      Object[] subs = new Object[]{env.getHostName()};
      throw new McException(McService.getMessage("CPFB979", 2, subs));
    }

    // applicationData must be a Vector of PropagationIfc entries, or the casts fail.
    Vector masterAppDataVector = (Vector)applicationData;

    Vector currAppDataVector =
          new Vector((masterAppDataVector.size() + 1));

    PropagationIfc configData = null;

    for(int i=0; i < masterAppDataVector.size(); i++)
    { 
      configData = (PropagationIfc) masterAppDataVector.get(i);

      // For example, [A, B] with B unsupported yields [A, NotSupported(B)], which keeps the same
      // length and order.
      if(!configData.isActionSupported(env))
      {
        configData = new PropagationNotSupportedData(configData.getFunctionId(),
                      configData.getActionNotSupportedStatus(env),
                      configData.getVerificationNotSupportedResult(env));
      }

      currAppDataVector.add(i, configData);

    }

    //Build McEndpointTaskDescriptorIfc object

    VerificationEndpTaskDesc eptData =
                             new VerificationEndpTaskDesc(getName(),
                                                   getDescription(),
                                                   getSharing(),
                                                   currAppDataVector);

    return eptData;
  }
}
