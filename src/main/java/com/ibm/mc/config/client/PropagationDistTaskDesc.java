/*
 * Describes a distributed task that runs model actions on a model system and target actions on the
 * systems of a group. createSourceData builds the model endpoint's task and createEndpointData
 * builds a target endpoint's task, each from a fresh copy of the shared action list. Each rejects
 * runtimes below version 5.3 and replaces every entry the runtime cannot run with a
 * PropagationNotSupportedData. createEndpointData also pairs each target entry with the entry at
 * the same index in sourceResults.
 */
package com.ibm.mc.config.client;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.activity.McEndpointActivityDescriptorIfc;
import com.ibm.mc.client.activity.McStatusIfc;
import com.ibm.mc.client.activity.task.McDistributedSourceTaskDescriptor;
import com.ibm.mc.client.activity.task.McEndpointTaskDescriptorIfc;
import com.ibm.mc.client.definition.McEndpointSystem;
import com.ibm.mc.client.definition.McSystemGroup;
import com.ibm.mc.client.notification.McDefaultStatusEventHandler;
import com.ibm.mc.client.notification.McStatusAspect;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McUtilities;

import java.util.Vector;

/**
 * Propagation Distributed Task Descriptor
 * This creates the task for the source (model) action and
 * the tasks for the target endpoints.
 */
public class PropagationDistTaskDesc 
  extends McDistributedSourceTaskDescriptor
{
  
  private static String getCopyright()
  { 
    return "(C) Copyright Example Holdings 2002,2004";  
  }
  
  static final long serialVersionUID = -5762659295392462285L;

  public PropagationDistTaskDesc(String theName,
				 String theDescription,
				 int theSharing,
				 McEndpointSystem theModelSystem,
				 McSystemGroup theSystemGroup,
				 PropagationDataListIfc theConfigurationData,
				 boolean theAutoIncrement)
  throws McException
  {
    // The null check comes after the superclass call because Java requires that call first, and a
    // null list is reported as parameter 6.
    super(theName, theDescription, theSharing, theModelSystem, theSystemGroup, 
	  theConfigurationData, theAutoIncrement);

    //Verify required parameters
    McUtilities.verifyNotNull(theConfigurationData, "6", getClass().getName(), 
			      "CTOR");
			      
    // Registers the default status handler on the coordinator inherited from the superclass.
    coordinator.addEventListener(new McStatusAspect(), 
				 new McDefaultStatusEventHandler());
  }

  public PropagationDistTaskDesc(String theName,
				 String theDescription,
				 int theSharing,
				 McEndpointSystem theModelSystem,
				 McSystemGroup theSystemGroup,
				 PropagationDataListIfc theConfigurationData)
  throws McException
  {
    this(theName, theDescription, theSharing, theModelSystem, theSystemGroup, 
	 theConfigurationData, true);

  }  

  
  /**
   * Creates task to compute the source for mc runtime.
   *
   * @env - Management Central runtime environment.
   */
  public McEndpointTaskDescriptorIfc createSourceData(McEnvironmentIfc env)
  throws McException
  {

    // Runtimes reporting a version below 5.3 get an McException naming the host, and 5.3 itself
    // passes.
    if (env.getMcVersion() < 5.3)
    {
      Object[] subs = new Object[]{env.getHostName()};
      throw new McException(McService.getMessage("CPFB979", 2, subs));
    }

    // applicationData must hold the PropagationDataListIfc passed to the constructor, or this cast
    // fails.
    Vector masterModelDataVector = 
           ((PropagationDataListIfc)applicationData).getModelData();

    // A new vector is built on each call, so the shared master list is only read, never changed.
    Vector currModelDataVector =
           new Vector(masterModelDataVector.size() + 1);		 
				 
    PropagationIfc configData = null;

    for(int i=0; i < masterModelDataVector.size(); i++)
    { 
      configData = (PropagationIfc) masterModelDataVector.get(i);
      
      // An unsupported entry is swapped for one that keeps its function id and carries the status
      // and verification result it reports for this runtime. Such an entry reports itself
      // unsupported, so wrapping it again copies the same values.
      if(!configData.isActionSupported(env))
      {
        configData = new PropagationNotSupportedData(configData.getFunctionId(),
                      configData.getActionNotSupportedStatus(env),
                      configData.getVerificationNotSupportedResult(env));
      }

      currModelDataVector.add(i, configData);

    }
 
    //Build McEndpointTaskDescriptorIfc object
    PropagationModelTaskDesc eptData = 
                             new PropagationModelTaskDesc(getName(),
                                                   getDescription(),
                                                   getSharing(),
                                                   currModelDataVector);

    return eptData;
  }
  
  /**Creates a McStatusIfc object for source action.
   * @return status 
   */
  
  public McStatusIfc createSourceStatus()
         throws McException
  {
    
    String description = "";
    
    // Status for the source step, built with an empty id and description, value 100 and level 1.
    return new PropagationModelTaskStatus("", description, 100, 1);

  }  

  
  /**
   * Creates task to compute the task for endpoint runtime.
   *
   * @env - Management Central runtime environment.
   */
  public McEndpointActivityDescriptorIfc createEndpointData(McEnvironmentIfc env)
  throws McException
  {

    if (env.getMcVersion() < 5.3)
    {
      Object[] subs = new Object[]{env.getHostName()};
      throw new McException(McService.getMessage("CPFB979", 2, subs));
    }

    Vector masterTargetDataVector = 
           ((PropagationDataListIfc)applicationData).getTargetData();
    // sourceResults must be a Vector with at least as many entries as the target list, because
    // entry i is read for each supported target; a shorter list or another type throws.
    Vector masterSourceDataVector = (Vector) sourceResults;
    
    Vector currTargetDataVector =
           new Vector(masterTargetDataVector.size() + 1);		
    Vector currSourceDataVector = 
           new Vector(masterSourceDataVector.size() + 1);	 
				 
    PropagationIfc configData = null;


    for(int i=0; i < masterTargetDataVector.size(); i++)
    { 
      configData = (PropagationIfc) masterTargetDataVector.get(i);
      
      // An unsupported entry gets an empty string in place of its source result, so the two
      // vectors stay the same length and aligned. For example, targets A (supported) and B
      // (unsupported) with results r0 and r1 give targets A, NotSupported(B) and results r0, "".
      if (!configData.isActionSupported(env))
      {
        configData = new PropagationNotSupportedData(configData.getFunctionId(),
                      configData.getActionNotSupportedStatus(env),
                      configData.getVerificationNotSupportedResult(env));
        currTargetDataVector.add(i, configData);
        currSourceDataVector.add(i, "");
      }
      else
      {
        currTargetDataVector.add(i, configData);
        currSourceDataVector.add(i, masterSourceDataVector.get(i));
      }

    }
 
    //Build McEndpointTaskDescriptorIfc object
    PropagationTargetTaskDesc eptData = 
                             new PropagationTargetTaskDesc(getName(),
                                                   getDescription(),
                                                   getSharing(),
						   currTargetDataVector,
						   currSourceDataVector);

    return eptData;
  }
  
  public McStatusIfc createEndpointStatus()
         throws McException
  {
    
    String description = "";
    
    // Status for endpoint steps, built with the same empty id, value 100 and level 1 as the source
    // status.
    return new PropagationTargetTaskStatus("", description, 100, 1);

  } 

  
}
