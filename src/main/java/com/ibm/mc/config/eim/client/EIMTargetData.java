package com.ibm.mc.config.eim.client;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McTrace;
import com.ibm.mc.config.client.PropagationIfc;

import java.io.Serializable;

/** 
 * <p>
 * This class is used by EIM to verify configuration on the target node.  It
 * implements the client-side PropagationIfc.  </p>
 *
 * @see com.ibm.mc.config.eim.server.EIMTargetAction
 */
public class EIMTargetData implements PropagationIfc
{
	static final long serialVersionUID = 7239418261976135759L;
	private static String getCopyright()
	{
		return "(C) Copyright Example Vendor 2002,2004";
	}

	/**
	 * Every constructor takes a user, but it may still be null; deepCopy leaves a null user null.
	 */
	protected EIMSystemUser configUser;


	/**
	 * Constructor
	 *
	 * @param configUser the EIM domain Administrator.
	 *
	 * @exception McException a system error has occured.
	 */
	public EIMTargetData(EIMSystemUser configUser) throws McException
	{
		this.configUser = configUser;
	}


	/**
	 * Constructor
	 *
	 * @param configUser the EIM domain Administrator.
	 * @param functionId function id to indicate which function should execute the action.
	 *
	 * @exception McException a system error has occured.
	 */
	public EIMTargetData(EIMSystemUser configUser, String functionId) throws McException
	{
		this.configUser = configUser;
		this.functionId = functionId;
	}


	public void setConfigUser(EIMSystemUser configUser)
	{
		this.configUser = configUser;
	}

	public EIMSystemUser getConfigUser ()
	{
		return configUser;
	}

	public String getActionClass() 
	{
		return "com.ibm.mc.config.eim.server.EIMTargetAction";
	}

	/**
	 * Same rule as EIMModelData: version at least 5.3 and OS name OS400 or OS/400, ignoring case.
	 */
	public boolean isActionSupported(McEnvironmentIfc env)
	{
		boolean supported = false;
		String osName = env.getOperatingSystemName();
		if (env.getMcVersion() >= 5.3)
		{
			if ("OS400".equalsIgnoreCase(osName) || "OS/400".equalsIgnoreCase(osName))
			{
				supported = true;
			}
		}
		return supported;
	}
	
	public int getActionNotSupportedStatus(McEnvironmentIfc env)
	{
		if (!isActionSupported(env))
		{
			return -107;
		}

		return 0;
	}

	/**
	 * Always null, even when isActionSupported is false, unlike EIMModelData, which then returns
	 * the function id and NOT_SUPPORTED.
	 */
	public Serializable getVerificationNotSupportedResult(McEnvironmentIfc env)
	{
		return null;
	}
	public String getVerificationMethod()
	{
		return method;
	}
	
	public void setVerificationMethod(String method)
	{
		this.method = method;
	}

    public String getFunctionId()
    {
		return (functionId);
    }
    
    public void setFunctionId(String functionId)
    {
		this.functionId = functionId;
    }

	/**
	 * Constructors that take a functionId overwrite this default after the initializer runs.
	 */
	private String functionId = "com.ibm.mc.config.client.eim";
	private String method = null;


	/**
	 * Returns a deep copy of this object.
	 *
	 * @return the deep copy.
	 *
	 * @exception McException a system error has occured.
	 */
	public Object deepCopy() throws McException
	{
		try
		{
			// Must stay super.clone(), because clone() calls deepCopy(); the user is then copied
			// deeply so the copy does not share it.
			EIMTargetData eimData = ( EIMTargetData ) super.clone();

			// copy the info
			eimData.functionId = functionId;
			eimData.method = method;
			if ( configUser != null )
				eimData.configUser = ( EIMSystemUser ) configUser.deepCopy();

			return eimData;
		}
		catch ( Throwable e )
		{
			Object[] subs = { this.getClass().getName() };
			throw new McException( McService.getMessage( "CPFB9B4", 2, subs ), e); 
		}
	}
	

	/**
	 * Returns a copy of this class
	 *
	 * @return a copy of this class
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		try
		{
			// The cause is only logged and traced; the thrown exception does not carry it.
			return deepCopy();
		}
		catch ( Throwable e )
		{
			Object[] subs = { this.getClass().getName() };
			McService.log( new McException(McService.getMessage( "CPFB9B4", 2, subs), e)); 
			if ( McTrace.isTraceErrorOn() )
				McTrace.logError( "EIMTargetData.clone", this.toString(), e );

			throw new CloneNotSupportedException( "EIMTargetData.clone has failed" );
		}
	}
}
