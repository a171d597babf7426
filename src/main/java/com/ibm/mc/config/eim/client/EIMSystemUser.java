package com.ibm.mc.config.eim.client;

import com.ibm.mc.client.McCopyable;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McProtectedData;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McTrace;
import com.ibm.mc.client.util.McUtilities;

/**
 * <p>
 * Class EIMSystemUser represents a valid EIM user and their authentication information. </p>
 */
public class EIMSystemUser implements McCopyable
{
	static final long serialVersionUID = 5114022000156987421L;
	private static String getCopyright()
	{
		return "(C) Copyright Example Vendor 2002,2004";
	}

	//
	// Constants.
	//

	/**
	 * EIM user authentication via DN and password
	 */
    public final static int EIM_DN_PASSWORD = 0;

	/**
	 * EIM user authentication via Kerberos keytab
	 */
    public final static int EIM_KERBEROS_KEYTAB = 1;


	/**
	 * EIM user authentication via Kerberos password
	 */
    public final static int EIM_KERBEROS_PWD = 2;


	/**
	 * EIM configuration passwords are not required to be password protected.
	 */
	public final static int EIM_PSWD_PROTECT_NO = 0;

	/**
	 * EIM configuration passwords need to always be password protected.
	 */
	public final static int EIM_PSWD_PROTECT_YES = 1;

	/**
	 * EIM configuration passwords are optional as to whether they are 
	 * required to be password protected.
	 */
	public final static int EIM_PSWD_PROTECT_OPTIONAL = 2;


	/**
	 * The EIM user is an EIM Configuration User
	 */
	public final static int EIM_CONFIG_USER = 0;

	/**
	 * The EIM user is an EIM Master user
	 */
	public final static int EIM_MASTER_USER = 1;


	//
	// Fields.
	//

	private int userType = EIM_DN_PASSWORD;
    /**
     * No constructor leaves this null, because each one verifies userString; setUserString can
     * still set null, and equals() allows for that.
     */
    private String userString = null;
	private McProtectedData passwordInfo = null;
	private String keytabPath = null;
	private String kerberosRealm = null;
	/**
	 * Stays OPTIONAL for Kerberos users, because the constructor applies pswdProtect only when
	 * type is EIM_DN_PASSWORD.
	 */
	private int passwordProtect = EIM_PSWD_PROTECT_OPTIONAL;
	/**
	 * No constructor sets this; it stays EIM_CONFIG_USER until setConnectType is called.
	 */
	private int connectType = EIM_CONFIG_USER;

	/**
	 * Constructor.  The valid user types are EIM_DN_PASSWORD and EIM_KERBEROS_KEYTAB 
	 * and EIM_KERBEROS_PWD.  The valid password protect options are:  EIM_PSWD_PROTECT_NO,
	 * EIM_PSWD_PROTECT_YES and EIM_PSWD_PROTECT_OPTIONAL
	 *
	 * @param type The type of authentication is either EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB
	 * and EIM_KERBEROS_PWD
	 *
	 * @param userString If user type is EIM_DN_PASSWORD, either userString is a LDAP DN
	 * or a shorthand username (such as QSECOFR) If user type is EIM_KERBEROS_KEYTAB, 
	 * userString is the name of the Kerberos Principal associated with the keytab file. 
	 *
	 * @param passInfo If user type is EIM_DN_PASSWORD, passInfo is the DN password.
	 * If user type is EIM_KERBEROS_KEYTAB, passInfo is the fully qualified path name 
	 * of the Kerberos keytab file associated with this Kerberos Principal.
	 *
	 * @param pswdProtect The valid EIMConfig passwordProtect options are:
	 * EIM_PSWD_PROTECT_NO, EIM_PSWD_PROTECT_YES and EIM_PSWD_PROTECT_OPTIONAL
	 * 
	 * @param kerberosRealm The user's kerberos realm (for kerberos communications).
	 *
	 * @exception McException The type is not EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB and EIM_KERBEROS_PWD or a parameter is null.
	 */ 
   public EIMSystemUser( int type, String userString, String passInfo, int pswdProtect, String kerberosRealm ) throws McException
   {
	   // Valid types are 0..2, EIM_DN_PASSWORD through EIM_KERBEROS_PWD. The first substitution is
	   // the argument position in the five-argument constructor ("1" type, "2" userString, "3"
	   // passInfo, "4" pswdProtect, "5" kerberosRealm), so these numbers must follow any
	   // reordering of its parameters.
	   if (type > EIM_KERBEROS_PWD || type < EIM_DN_PASSWORD) {
		   Object[] subs = { "1", String.valueOf(type), "CTOR", this.getClass().getName() };
		   throw new McException( McService.getMessage( "CPFB9BE", 2, subs) ); 
	   }
	   
	   McUtilities.verifyNotNull( userString, "2", this.getClass().getName(), "CTOR" );
	   McUtilities.verifyNotNull( passInfo, "3", this.getClass().getName(), "CTOR" );

	   // Both Kerberos types need a realm, so the three- and four-argument constructors, which
	   // pass a null realm, always fail for type 1 or 2. For EIM_DN_PASSWORD the realm argument is
	   // ignored and the field stays null.
	   if (type != EIM_DN_PASSWORD) {
		   McUtilities.verifyNotNull( kerberosRealm, "5", this.getClass().getName(), "CTOR" );
		   this.kerberosRealm = kerberosRealm;
	   } else {
		   // check password protect.
		   if (pswdProtect > EIM_PSWD_PROTECT_OPTIONAL || pswdProtect < EIM_PSWD_PROTECT_NO) {
			   Object[] subs = { "4", String.valueOf(pswdProtect), "CTOR", this.getClass().getName() };
			   throw new McException( McService.getMessage( "CPFB9BE", 2, subs) ); 
		   }

		   // pswdProtect is range-checked only on this branch, so a Kerberos user built with
		   // pswdProtect 7 is accepted and keeps OPTIONAL.
		   passwordProtect = pswdProtect;
	   }

	   userType = type;
	   this.userString = userString;
	   
	   // A keytab user keeps passInfo as a plain path and has no passwordInfo. The other two types
	   // wrap it in McProtectedData and keytabPath stays null, so getKeytabPath is null for
	   // EIM_KERBEROS_PWD too.
	   if (type == EIM_KERBEROS_KEYTAB) {
		   this.keytabPath = passInfo;
	   } else {	   
		   passwordInfo = new McProtectedData(passInfo);
	   }
    }


	/**
	 * Constructor.  The valid user type types are EIM_DN_PASSWORD and 
	 * EIM_KERBEROS_KEYTAB and EIM_KERBEROS_PWD.
	 *
	 * @param type The type of authentication is either EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB
	 * and EIM_KERBEROS_PWD
	 *
	 * @param userString If user type is EIM_DN_PASSWORD, either userString is a LDAP DN
	 * or a shorthand username (such as QSECOFR) If user type is EIM_KERBEROS_KEYTAB, 
	 * userString is the name of the Kerberos Principal associated with the keytab file. 
	 *
	 * @param passInfo If user type is EIM_DN_PASSWORD, passInfo is the DN password.
	 * If user type is EIM_KERBEROS_KEYTAB, passInfo is the fully qualified path name 
	 * of the Kerberos keytab file associated with this Kerberos Principal.
	 * 
	 * @param kerberosRealm The user's kerberos realm (for kerberos communications).
	 *
	 * @exception McException The type is not EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB and EIM_KERBEROS_PWD or a parameter is null.
	 */
	public EIMSystemUser( int type, String userString, String passInfo, String kerberosRealm ) throws McException
	{
		this(type, userString, passInfo, EIM_PSWD_PROTECT_OPTIONAL, kerberosRealm);
	}


	/**
	 * Constructor.  The valid user types are EIM_DN_PASSWORD and EIM_KERBEROS_KEYTAB and 
	 * EIM_KERBEROS_PWD.  The valid password protect options are:  EIM_PSWD_PROTECT_NO,
	 * EIM_PSWD_PROTECT_YES and EIM_PSWD_PROTECT_OPTIONAL
	 *
	 * @param type The type of authentication is either EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB
	 * and EIM_KERBEROS_PWD
	 *
	 * @param userString If user type is EIM_DN_PASSWORD, either userString is a LDAP DN
	 * or a shorthand username (such as QSECOFR) If user type is EIM_KERBEROS_KEYTAB, 
	 * userString is the name of the Kerberos Principal associated with the keytab file. 
	 *
	 * @param passInfo If user type is EIM_DN_PASSWORD, passInfo is the DN password.
	 * If user type is  EIM_KERBEROS_KEYTAB, passInfo is the fully qualified path name 
	 * of the Kerberos keytab file associated with this Kerberos Principal.
	 *
	 * @param pswdProtect The valid EIMConfig passwordProtect options are:
	 * EIM_PSWD_PROTECT_NO, EIM_PSWD_PROTECT_YES and EIM_PSWD_PROTECT_OPTIONAL
	 *
	 * @exception McException The type is not EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB
         * or EIM_KERBEROS_PWD or a parameter is null.
	 *
	 */
	public EIMSystemUser( int type, String userString, String passInfo, int pswdProtect ) throws McException
	{
		this(type, userString, passInfo, pswdProtect, null);
	}


	/**
	 * Constructor.  The valid user types are EIM_DN_PASSWORD, EIM_KERBEROS_KEYTAB and 
	 * EIM_KERBEROS_PWD.
	 *
	 * @param type The type of authentication is either EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB
	 * and EIM_KERBEROS_PWD
	 *
	 * @param userString If user type is EIM_DN_PASSWORD, either userString is a LDAP DN
	 * or a shorthand username (such as QSECOFR) If user type is EIM_KERBEROS_KEYTAB, 
	 * userString is the name of the Kerberos Principal associated with the keytab file. 
	 *
	 * @param passInfo If user type is EIM_DN_PASSWORD, passInfo is the DN password.
	 * If user type is EIM_KERBEROS_KEYTAB, passInfo is the fully qualified path name 
	 * of the Kerberos keytab file associated with this Kerberos Principal.
	 *
	 * @exception McException The type is not EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB
         * and EIM_KERBEROS_PWD or a parameter is null.
	 *
	 */
	public EIMSystemUser( int type, String userString, String passInfo ) throws McException
	{
		this(type, userString, passInfo, EIM_PSWD_PROTECT_OPTIONAL, null);
	}


	/**
	 * Returns the Kerberos realm of this user.
	 *
	 * @return the user's Kerberos realm, null if not available
	 */
   public String getKerberosRealm()
   {
	   return kerberosRealm;
    }

   /**
    * Access method for password info
    * 
    * @return the protected password info
    */
	public McProtectedData getPasswordInfo() {
		return passwordInfo;
	}


	/**
	 * Returns the user's keytab path.
	 *
	 * @return the user's keytab path, null if userType is EIM_DN_PASSWORD
	 */
	public String getKeytabPath() {
		return keytabPath;
	}
	   

	/**
	 * Returns the user string.
	 *
	 * @return the user string; if type is EIM_DN_PASSWORD, it's either the user's LDAP DN or a 
	 * shorthand username (such as QSECOFR). If type is EIM_KERBEROS_KEYTAB, this is the name 
	 * of the Kerberos Principal associated with the keytab file.
	 */
	public String getUserString() {
		return userString;
	}
	   

	/**
	 * Returns user type.
	 *
	 * @return the user type, either EIM_DN_PASSWORD or EIM_KERBEROS_KEYTAB and EIM_KERBEROS_PWD
	 */
	public int getUserType() {
		return userType;
	}
	   

	/**
	* Returns flag whether EIMConfig passwords are required to be protected.
	*
	* @return the password protect status
	*/
	public int getPasswordProtect()
	{
		return this.passwordProtect;
	}


   /**
	* Returns the flag that indicates the connection type is either administration or master.
	*
	* @return the connection type
	*/
	public int getConnectType()
	{
		return connectType;
	}

   /**
	* Sets the Kerberos Realm for the user.
	*
	* @param kerberosRealm this user's Kerberos Realm
	*/
	public void setKerberosRealm(String kerberosRealm) {
		this.kerberosRealm = kerberosRealm;
	}
   
   /**
	 * Set the password info.
	 *
	 * @param passInfo the password info
	 *
	 * @exception McException 
	 */
	public void setPasswordInfo(String passInfo) throws McException {
		// Updates the existing holder in place when there is one; a keytab user starts with none,
		// so the first call creates it.
		if (this.passwordInfo != null) {
			this.passwordInfo.setProtectedData(passInfo);			
		} else {
			this.passwordInfo = new McProtectedData(passInfo);
		}
	}


	/**
	 * Set the keytab path.
	 *
	 * @param path the keytab path
	 *
	 * @exception McException 
	 */
	public void setKeytabPath(String path) throws McException {
		keytabPath = path;
	}

	
	/**
	 * Set the user string.
	 *
	 * @param userString the userString
	 */
	public void setUserString(String userString) {
		this.userString = userString;
	}

	/**
	 * Set user type.
	 *
	 * @param userType the user type
	 */
	public void setUserType(int userType) {
		// Accepts any int. The 0..2 range check is made only by the constructor, and keytabPath
		// and passwordInfo are not adjusted to the new type.
		this.userType = userType;
	}

	/**
	 * Set password protect.
	 *
	 * @param pswdProtected flag indicates whether user password is protected or not
	 */
	public void setPasswordProtect(int pswdProtected) {
		this.passwordProtect = pswdProtected;
	}
 
   /**
	* Set the connection type to either admin or master.
	*
	* @param connectType the connection type
	*/
	public void setConnectType( int connectType )
	{
		this.connectType = connectType;
	}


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
			// Must stay super.clone(), since clone() calls deepCopy(). super.clone() already
			// carries the field values across, and the assignments below repeat them.
			EIMSystemUser sysUser = ( EIMSystemUser ) super.clone();

			// copy the info 
			sysUser.userType = userType;
			sysUser.userString = userString;
			sysUser.keytabPath = keytabPath;
			sysUser.kerberosRealm = kerberosRealm;
			sysUser.passwordProtect = passwordProtect;
			sysUser.connectType = connectType;

			// The password holder is copied rather than shared because setPasswordInfo changes it
			// in place; with a shared holder, a password change on the copy would alter the
			// original.
			if ( passwordInfo != null )
				sysUser.passwordInfo = ( McProtectedData ) passwordInfo.deepCopy();

			return sysUser;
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
			// This makes clone() deep as well. The cause goes only to the log and, when error
			// tracing is on, to the trace; the thrown CloneNotSupportedException does not carry
			// it.
			return deepCopy();
		}
		catch ( Throwable e )
		{
			Object[] subs = { this.getClass().getName() };
			McService.log( new McException( McService.getMessage( "CPFB9B4", 2, subs), e)); 
			if ( McTrace.isTraceErrorOn() )
				McTrace.logError( "EIMSystemUser.clone", this.toString(), e );

			throw new CloneNotSupportedException( "EIMSystemUser.clone has failed" );
		}
	}


    /**
	 * Compares this object to another.
	 *
	 * @param obj The object to compare to this object.
	 *
	 * @return true if the objects are equal and false otherwise.
	 */
    @Override
    public boolean equals( Object obj )
    {
		boolean result = false;

		if ((obj instanceof EIMSystemUser)) {
			EIMSystemUser local = (EIMSystemUser) obj;

			// Equality covers userType, passwordProtect, userString and kerberosRealm, comparing
			// nulls safely. passwordInfo, keytabPath and connectType are ignored, so users that
			// differ only in password or keytab are equal. A null or non-EIMSystemUser argument
			// gives false.
			result = ((userType == local.userType)
					&& (passwordProtect == local.passwordProtect)
					&& (((userString == null && local.userString == null)
							|| (userString != null && userString.equals(local.userString)))
						&& ((kerberosRealm == null && local.kerberosRealm == null)
							|| (kerberosRealm != null && kerberosRealm.equals(local.kerberosRealm)))));
		}

		return result;
	}

    /**
	 * Returns a hash code that agrees with equals.
	 *
	 * @return The hash of userType, passwordProtect, userString and kerberosRealm.
	 */
    @Override
    public int hashCode()
    {
		return java.util.Objects.hash( userType, passwordProtect, userString, kerberosRealm );
	}
}
