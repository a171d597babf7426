package com.ibm.mc.config.kerberos.client;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McProtectedData;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McTrace;
import com.ibm.mc.client.util.McUtilities;
import com.ibm.mc.config.client.PropagationIfc;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This class is used for the Kerberos Client function. It holds a
 * list of principal/password keytab entries, with the passwords kept
 * as protected data.
 * <p>
 * This class is used on iSeries only.
 */
public class KerberosTargetData implements PropagationIfc {

    static final long serialVersionUID = -6534127136044064987L;

    private static String getCopyright() {
        return "(C) Copyright Example Vendor 2002,2004";
    }

    /**
     * @serial The function id which this object holds data for
     */
    private String functionId = "com.ibm.mc.config.client.kerberos";

    /**
     * @serial The name of the verification action class
     */
    private String method = null;

    /**
     * @serial A Map of keys, a principal/password combination
     * for each object in the list.
     */
    protected Hashtable keytabEntries = new Hashtable(10);

    /**
     * @serial A Map of keys, a special principal/password combination
     * for each object in the list.
     */
    protected Hashtable specialKeytabEntries = new Hashtable(10);

    /**
     * Special principal names; entries added under these are kept in the
     * special keytab list.
     */
    public static final String ISERIES_PRINCIPAL = "@@ISERIES_PRINCIPAL@@";
    public static final String LDAP_PRINCIPAL = "@@LDAP_PRINCIPAL@@";
    public static final String NETSERVER_PRINCIPALS = "@@NETSERVER_PRINCIPALS@@";
    public static final String HTTP_PRINCIPAL = "@@HTTP_PRINCIPAL@@";

    /**
     * Creates an object of the class whose action is KerberosTargetAction.
     * @throws McException
     */
    public KerberosTargetData() throws McException {
        super();
    }

    /**
     * Creates an object of the class whose action is KerberosTargetAction.
     *
     * @param functionId  The function id
     * @throws McException
     */
    public KerberosTargetData(String functionId) throws McException {
        // this() runs the field initializers first, so both tables exist before the default
        // function id is replaced.
        this();
        this.functionId = functionId;
    }

    /**
     * Add an account password pair to the list.
     * The name is set to the server principal name and the password
     * is set to the server principal password.
     *
     * @param  principal  The server principal to be added to the list
     * @param  password   The server principal password to be added to the list
     * @throws McException
     */
    public void addKeytabEntry(String principal, String password)
        throws McException {
        // Hashtable rejects null keys and values with NullPointerException, so both arguments are
        // checked before either put below.
        McUtilities.verifyNotNull(principal, "1", getClass().getName(), "addKeytabEntry");
        McUtilities.verifyNotNull(password, "2", getClass().getName(), "addKeytabEntry");

        // Principals wrapped in "@@" are special keys
        if (principal.startsWith("@@") && principal.endsWith("@@")) {
            // A name counts as special only when it both starts and ends with "@@", as in
            // "@@LDAP_PRINCIPAL@@". The bare "@@" also qualifies. Adding a principal that is
            // already present replaces its stored password.
            specialKeytabEntries.put(principal, new McProtectedData(password));
        } else {
            // Every other name goes here, including one with "@@" at only one end.
            keytabEntries.put(principal, new McProtectedData(password));
        }
    }

    /**
     * Returns all current specified name password pairs in a hashtable.
     *
     * @return  The hashtable containing principal - password pairs
     */
    public Hashtable getKeytabList() {
        // Returns the live table, not a copy, so changes made by the caller change this object.
        return keytabEntries;
    }

    /**
     * Returns all current specified name password pairs in a hashtable.
     *
     * @return  The hashtable containing special principal - password pairs
     */
    public Hashtable getSpecialKeytabList() {
        // Returns the live table, not a copy, so changes made by the caller change this object.
        return specialKeytabEntries;
    }
    /**
     * Get the action name for this object.
     *
     * @return The class name
     */
    public String getActionClass() {
        return "com.ibm.mc.config.kerberos.server.KerberosTargetAction";
    }

    /**
     * Determine which systems servicelevels support this action.
     *
     * @param env
     *            the default McEnvironmentIfc that has been read from the model
     *            for this function
     */
    public boolean isActionSupported(McEnvironmentIfc env) {
        String osName = env.getOperatingSystemName();
        // Supported only when the version is at least 5.3 and the OS name matches either spelling,
        // ignoring case. A null OS name counts as unsupported.
        if ((env.getMcVersion() >= 5.3) && ( "OS400".equalsIgnoreCase(osName) || "OS/400".equalsIgnoreCase(osName))){
            return true;
        }
        return false;
    }

    /**
     * Return a status value indicating if this action is supported on a given
     * system
     *
     * @param env
     *            the target's McEnvironmentIfc object that describes
     *            the hw and sw of the current system is passed.
     */
    public int getActionNotSupportedStatus(McEnvironmentIfc env) {
        if (!isActionSupported(env)) {
            // Nonzero only when isActionSupported is false. Supported systems always get 0.
            return -107;
        }
        return 0;
    }

    /**
     * Returns an object to allow configuration to continue when an
     * <code>Action</code> is not supported on a given OS and Service level.
     *
     * @param env
     *            the McEnvironmentIfc from the global section of the model
     */
    public Serializable getVerificationNotSupportedResult(
            McEnvironmentIfc env) {
        // Always null, even on systems where isActionSupported is false.
        return null;
    }

    /**
     * getVerificationMethod - gets the name of the verification action class
     *
     * @return String
     */
    public String getVerificationMethod() {
        return method;
    }

    /**
     * setVerificationMethod - sets the name of the verification action class
     *
     * @param v
     */
    public void setVerificationMethod(String v) {
        method = v;
    }

    /**
     * Returns the function id
     *
     * @return the function id
     */
    public String getFunctionId() {
        return functionId;
    }

    /**
     * Sets the function id for this object
     *
     * @param v
     *            String The id
     */
    public void setFunctionId(String v) {
        functionId = v;
    }

    // JavaDoc inherited from PropagationIfc
    public Object deepCopy() throws McException {

        try {
            // Object.clone copies field references only, so both tables would be shared with the
            // original. They are reassigned below from McUtilities.deepCopy instead.
            KerberosTargetData mydata = (KerberosTargetData) super.clone();

            // Strings are copied above
            mydata.functionId = functionId;
            mydata.method = method;

            // Hashtable copy
            mydata.keytabEntries = McUtilities.deepCopy(keytabEntries);
            mydata.specialKeytabEntries = McUtilities.deepCopy(specialKeytabEntries);

            return mydata;

        } catch (Throwable t) {
            Object[] subs = { getClass().getName() };
            // Any failure, including runtime errors, is rethrown as an McException naming this
            // class.
            McException ce = new McException(McService.getMessage("CPFB9B4", 2, subs), t);
            throw ce;
        }
    }

    /**
     * Create a deep copy of this object.
     *
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // clone may only throw CloneNotSupportedException. Failures from deepCopy are
            // therefore logged here and converted to that type.
            return deepCopy();

        } catch (Throwable t) {
            Object[] subs = { getClass().getName() };
            McException ce = new McException(McService.getMessage("CPFB9B4", 2, subs), t);
            McService.log(ce);
            if (McTrace.isTraceErrorOn()) {
                McTrace.logError("KerberosTargetData.clone", this.toString(), t);
            }
            // We really can't recover from this.
            throw new CloneNotSupportedException("KerberosTargetData.clone has failed");
        }
    }


}
