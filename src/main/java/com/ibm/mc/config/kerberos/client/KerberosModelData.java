package com.ibm.mc.config.kerberos.client;

import com.ibm.mc.client.McEnvironmentIfc;
import com.ibm.mc.client.util.McException;
import com.ibm.mc.client.util.McService;
import com.ibm.mc.client.util.McTrace;
import com.ibm.mc.config.client.PropagationIfc;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class holds extra Model data for the Kerberos Client function.
 * <p>
 * This class is used on iSeries only.
 */
public class KerberosModelData implements PropagationIfc {

    /**
     * Fixed so that previously serialized instances still deserialize. Changing it, or renaming a
     * serialized field, breaks reading saved data.
     */
    static final long serialVersionUID = 1630039411091963556L;

    private static String getCopyright() {
        return "(C) Copyright Example Vendor 2002,2004";
    }

    private String functionId = "com.ibm.mc.config.client.kerberos";

    /**
     * Named verification status constants
     */
    public static final int CONFIGURED = 1;
    public static final int NOT_VERIFIED = -1;
    public static final int NOT_CONFIGURED = -2;
    public static final int NOT_SUPPORTED = -10;

    /**
     * @serial The name of the verification action class
     */
    private String method = null;

    /**
     * Creates an object of the class whose action is KerberosModelAction.
     */
    public KerberosModelData() {
        super();
    }

    /**
     * Creates an object of the class whose action is KerberosModelAction.
     *
     * @param functionId  The function id
     */
    public KerberosModelData(String functionId) {
        super();
        this.functionId = functionId;
    }

    /**
     * Get the action name for this object.
     *
     * @return The class name
     */
    public String getActionClass() {
        return "com.ibm.mc.config.kerberos.server.KerberosModelAction";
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
        // ignoring case. A null OS name fails both tests and counts as unsupported. A null env
        // throws here.
        if ((env.getMcVersion() >= 5.3)&& ( "OS400".equalsIgnoreCase(osName) || "OS/400".equalsIgnoreCase(osName))){
            return true;
        }
        return false;
    }

    /**
     * Return a status value indicating if this action is supported on a given
     * system
     *
     * @param env
     *            the default McEnvironmentIfc that has been read from the model
     *            for this function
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
        // If not a supported OS, then notify verification that current
        // cfg data is not configuration - return NOT_SUPPORTED
        if (!isActionSupported(env)) {
            // The result has the function id at index 0, followed by NOT_SUPPORTED at index 1, in
            // that order.
            Vector notSupportedResult = new Vector(3);
            notSupportedResult.add(0, getFunctionId());
            notSupportedResult.add(1, new Integer(NOT_SUPPORTED));
            return notSupportedResult;
        }
        // Supported systems get null, meaning no substitute result is supplied.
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
            // super.clone is Object.clone, not the clone override below, so this does not loop
            // back through clone.
            KerberosModelData mydata = (KerberosModelData) super.clone();

            // Strings are copied above
            mydata.functionId = functionId;
            mydata.method = method;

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
                McTrace.logError("KerberosModelData.clone", this.toString(), t);
            }
            // We really can't recover from this.
            throw new CloneNotSupportedException("KerberosModelData.clone has failed");
        }
    }

}// Class
