package com.ibm.mc.config.eim.client;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McTrace;
import com.ibm.mc.config.client.PropagationIfc;

import java.io.Serializable;
import java.util.Vector;

/** 
 * <p>
 * This class is used to verify the EIM configuration.
 * It implements the client-side PropagationIfc.  </p>
 *
 * @see com.ibm.mc.config.eim.server.EIMModelAction
 */
public class EIMModelData implements PropagationIfc
{
	static final long serialVersionUID = 8648002265632786337L;
	private static String getCopyright()
	{
		return "(C) Copyright Example Vendor 2002,2004";
	}

	/**
	* This is the constant that states that the EIM configuration is correct
	*/
	public static final int CONFIGURED = 1;

	/**
	* This is the constant that states that the user-specified configuration information corresponds to an
	* EIM configuration on this system.
	*/
	public static final int USER_CORRECT = 2;

	/**
	* This is the constant that defines that the EIM configuration has not beed verified yet.
	*/
	public static final int NOT_VERIFIED = -1;

	/**
	* This is the constant that states that EIM is not configured on this system.
	*/
	public static final int NOT_CONFIGURED = -2;
  
	/**
	* This is the constant that states that the user-specified configuration information does not correspond to an
	* EIM configuration on this system.
	*/
	public static final int USER_INCORRECT = -3;
	/**
	* This is the constant that defines that the verification action is not supported on
	* this platform build level.
	*/
	public static final int NOT_SUPPORTED = -10;

	/**
	 * May be null until setConfigUser is called; deepCopy and clone accept a null user and leave
	 * it null in the copy.
	 */
	protected EIMSystemUser configUser;


	/**
	 * Constructor
	 *
	 * @param configUser the EIM domain Administrator.
	 *
	 * @exception McException a system error has occured.
	 */
	public EIMModelData(EIMSystemUser configUser) throws McException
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
	public EIMModelData(EIMSystemUser configUser, String functionId) throws McException
	{
		this.configUser = configUser;
		this.functionId = functionId;
	}

	/**
	 * Constructor 
	 * The EIMSystemUser is not set in this constructor, it needs to be set using setConfigUser().
	 *
	 * @exception McException a system error has occured.
	 */
	public EIMModelData() throws McException
	{
		configUser = null;
	}


	/**
	 * Constructor 
	 * The EIMSystemUser is not set in this constructor, it needs to be set using setConfigUser().
	 *
	 * @param functionId function id to indicate which function should execute the action.
	 *
	 * @exception McException a system error has occured.
	 */
	public EIMModelData(String functionId) throws McException
	{
		configUser = null;
		this.functionId = functionId;
	}


	/** 
	 * Sets user information for EIM configuration.
	 *
	 * @param configUser the EIM domain Administrator
	 */
	public void setConfigUser(EIMSystemUser configUser)
	{
		this.configUser = configUser;
	}

	/**
	 * Returns the user information for EIM configuration.
	 *
	 * @return EIMSystemUser the EIM domain Administrator
	 */
	public EIMSystemUser getConfigUser ()
	{
		return configUser;
	}

	public String getActionClass() 
	{
		return "com.ibm.mc.config.eim.server.EIMModelAction";
	}


	public boolean isActionSupported(McEnvironmentIfc env)
	{
		boolean supported = false;
		String osName = env.getOperatingSystemName();
		// Supported only when the version is at least 5.3 and the OS name is OS400 or OS/400,
		// ignoring case. A null name fails both equalsIgnoreCase tests, so version 5.2 or a null
		// name gives false.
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
			// -107 marks an unsupported action; 0 means supported.
			return -107;
		}

		return 0;
	}

	public Serializable getVerificationNotSupportedResult(McEnvironmentIfc env)
	{
		// Null when the action is supported. Otherwise a two-element Vector whose first entry is
		// whatever functionId holds now, which may be null after setFunctionId(null).
		if (!isActionSupported(env))
		{
			// result holds the function id followed by the operation status
			Vector notSupportedResult = new Vector(3);
			notSupportedResult.add(0, getFunctionId());
			notSupportedResult.add(1, new Integer(NOT_SUPPORTED));
			return notSupportedResult;
		}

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
	 * Field initializers run before constructor bodies, so the constructors taking a functionId
	 * overwrite this default and the others keep it.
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
			// Must stay super.clone(): this class's clone() calls deepCopy(), so calling clone()
			// here would recurse without end. Any failure, including one from super.clone(), is
			// rethrown as McException CPFB9B4.
			EIMModelData eimModelData = ( EIMModelData ) super.clone();

			// copy the info
			eimModelData.functionId = functionId;
			eimModelData.method = method;
			// The user is copied deeply so the copy never shares its EIMSystemUser, and with it
			// the password holder, with this object.
			if ( configUser != null )
				eimModelData.configUser = ( EIMSystemUser ) configUser.deepCopy();

			return eimModelData;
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
			// This makes clone() deep as well. The cause is logged, and traced only when error
			// tracing is on, and the CloneNotSupportedException thrown afterwards does not carry
			// it.
			return deepCopy();
		}
		catch ( Throwable e )
		{
			Object[] subs = { this.getClass().getName() };
			McService.log(new McException(McService.getMessage( "CPFB9B4", 2, subs), e)); 
			if ( McTrace.isTraceErrorOn() )
				McTrace.logError( "EIMModelData.clone", this.toString(), e );

			throw new CloneNotSupportedException( "EIMModelData.clone has failed" );
		}
	}
}
