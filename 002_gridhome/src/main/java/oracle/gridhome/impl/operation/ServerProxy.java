package oracle.gridhome.impl.operation;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * <p>
 * A client engine needs to communicate with server engine to complete
 * some chunk of work. ServerProxy provides the corresponding abstraction.
 * </p>
 */

public class ServerProxy
{
    // suffix appended to every method name invoked on GHS MBean.
    private static String METHOD_SUFFIX = "GHS";

    // MBean Server Connection
    private MBeanServerConnection m_mbsc;

    // Object name of MBean
    private ObjectName m_mbeanName;

    /*
     * An enumeration of server use cases
     */
    public enum ServerMethod
    {
        /* LUI - Role related operations */
        ADD_ROLE("addRole"),
        CONFIG_ROLE("configRole"),
        DELETE_ROLE("deleteRole"),
        GRANT_ROLE("grantRole"),
        REVOKE_ROLE("revokeRole"),

        /* LUI - Image related operations */
        ADD_IMAGE("addImage"),
        IMPORT_IMAGE("importIntoImage"),
        DELETE_IMAGE("deleteImage"),
        CONFIG_IMAGE("configImage"),
        EXPORT_IMAGE("exportFromImage"),
        PROMOTE_IMAGE("promoteImage"),
        ALLOW_IMAGE("addImageVisibility"),
        DISALLOW_IMAGE("delImageVisibility"),

        /* LUI - Series related oerations. */
        ADD_SERIES("addSeries"),
        INSERTIMAGE_SERIES("insertImageIntoSeries"),
        DELETE_SERIES("deleteSeries"),
        DELETEIMAGE_SERIES("deleteImageFromSeries"),
        CONFIG_SERIES("configSeries"),

        /* LUI - Working Copy related operations */
        ADD_WORKINGCOPY("addWorkingCopy"),
        DELETE_WORKINGCOPY("deleteWorkingCopy"),
        CONFIG_WORKINGCOPY("configWorkingCopy"),
        EXPORT_WORKINGCOPY("exportWorkingCopy"),

        /* LUI - GH server related operations */
        CONFIG_SERVER("configServer"),
        CONFIG_CLIENT("configClient"),

        /* Miscellaneous */
        FETCH_WC_INFO("fetchWCInfo"),
        CLEANUP_IMG_EXPORTFS("cleanupImgExportFS"),
        GATE_OPERATION("gateOperation"),
        UPDATE_GHC_INFO("updateGHCinfo"),

        /* Checkpoint related */
        WRITE_CKPT("writeGHCheckpoint"),
        READ_CKPT("readGHCheckpoint"),

        CONFIG_USER("configUser"),

        /* prelim check for delWCFromSer op */
        CHECK_PERM_FOR_DEL_WC("checkPermForDelWC"),
        AUTH_START("authStart");

        /**
         * This is the operation name sent to the server, not the constant name. For example,
         * ADD_ROLE gives "addRole", so valueOf(toString()) does not round-trip.
         */
        private String m_method;

        ServerMethod(String method)
        {
            m_method = method;
        }

        public String toString()
        {
            return m_method;
        }
    }

    /**
     * Private ctor
     */
    private ServerProxy(MBeanServerConnection mbsc,
                        ObjectName objName) throws OperationException
    {
        // Instances come only from newInstance, after the MBean name has been resolved.
        m_mbsc = mbsc;
        m_mbeanName = objName;
    }

    /**
     * Creates a new proxy object that sits between client engine and server engine.
     *
     * @param dnsName Dns name of the system on which server side objects resides.
     *
     * @param port The port number on which server side objects are listening.
     * @param userID The user name that should be used for authentication.
     * @param password The password that should be used for authentication.
     * @param mbeanName The name that was used at MBean registration.
     *
     * @param locale The command line locale used for performing this operation.
     *
     * @return A ServerProxy object which knows how to communicate with GHS. The
     *          return value will null, if it unable to return a proxy object.
     *
     * @throws OperationException if creation of a proxy fails.
     */
    public static ServerProxy newInstance(String dnsName, int port, String userID,
                                          String password, String mbeanName,
                                          Locale locale) throws OperationException
    {
        // A null host is rejected before any connection is tried. The other arguments are passed
        // on unchecked.
        if (dnsName == null)
            throw new OperationException(PrCcMsgID.INVALID_PARAM_VALUE,
                                         "dnsName");
        Trace.out("dnsName = " + dnsName);
        Trace.out("port = " + port);
        Trace.out("userId = " + userID);
        // The password value is never written to the trace, only a fixed mask.
        Trace.out("password = ********");
        Trace.out("mbeanName = " + mbeanName);

        MBeanServerConnection mbsc = null;
        ObjectName on = null;
        QueryExp qe = null;

        try {
            mbsc = GHSJMXConnector.getConnector(dnsName, port, userID, password, locale);
            on = new ObjectName(mbeanName);

            // Query msbc for the actual registered object name.
            Trace.out("before query msbc");
            // The given name acts as a query pattern with no extra filter. If anything matches,
            // the first name from the returned Set replaces it, and which one comes first among
            // several matches is not fixed. If nothing matches, the name stays as given, and a
            // later invoke then fails with InstanceNotFoundException.
            Set onset=  mbsc.queryNames(on, qe);
            Trace.out("after query msbc");
            Iterator iter = onset.iterator();
            if( iter.hasNext() )
                on = (ObjectName)iter.next();
        }
        catch(Exception e) {

            // Any failure here (connection, malformed name, query) becomes the same message 1068.
            // The cause and its stack go only to the trace and are not chained into the thrown
            // exception.
            Trace.out("ServerProxy.newInstance(): " + e.getMessage());
            Trace.out("ClientProxy.newInstance(): " + e.getMessage());
            String errmsg = MessageBundle.getMessageBundle("PrGo").getMessage("1068", true);
            StringBuilder sb = new StringBuilder();
            sb.append(e.getMessage());
            StackTraceElement[] stElem = e.getStackTrace();
            for(StackTraceElement ste : stElem) {
                sb.append("\n"+ste.toString());
            }
            Trace.out("GHS not reachable:"+sb.toString());
            throw new OperationException(errmsg);
        }

        // Callers must handle a null return as well as an exception.
        if (mbsc == null || on == null) {
            Trace.out("Not able to return a proxy");
            return null;
        }

        return new ServerProxy(mbsc, on);
    }

    /**
     * Creates a new proxy object that sits between client engine and server engine,
     * using the default locale.
     *
     * @param dnsName Dns name of the system on which server side objects resides.
     *
     * @param port The port number on which server side objects are listening.
     * @param userID The user name that should be used for authentication.
     * @param password The password that should be used for authentication.
     * @param mbeanName The name that was used at MBean registration.
     *
     * @return A ServerProxy object which knows how to communicate with GHS. The
     *          return value will null, if it unable to return a proxy object.
     *
     * @throws OperationException if creation of a proxy fails.
     */
    public static ServerProxy newInstance(String dnsName, int port,
                                          String userID, String password,
                                          String mbeanName) throws OperationException
    {
        // Uses the JVM default locale for the connection.
        return newInstance(dnsName, port, userID, password, mbeanName,
                           Locale.getDefault());
    }

    /**
     * Invoke an action on remote system.
     *
     * @param methodName Name of the remote method to be invoked.
     * @param objs Array of Objects passed to the method being invoked.
     * @param objTypes Array of Strings containing the signature of the
     *                  method being invoked.
     *
     * @return The object returned by the method, which represents the
     *          result of invoking the method on specified result.
     *
     * @throws OperationException if urable to invoke operation or invocation fails.
     */
    public String invokeAction(String methodName,
                              Object[] objs,
                              String[] objTypes) throws OperationException
    {

        try
        {
          // The remote operation is methodName plus "GHS", so "addRole" is invoked as
          // "addRoleGHS". The result must be a String or null. Any other type raises
          // ClassCastException, which is not wrapped.
          String retVal =
              (String) m_mbsc.invoke(m_mbeanName,
                                     methodName + ServerProxy.METHOD_SUFFIX,
                                     objs, objTypes);
          return retVal;
        }
        catch (MBeanException e)
        {
          // An exception thrown by the server operation itself is passed on as the cause.
          Trace.out("MBeanException enountered: " + e.getMessage());
          throw new OperationException(e);
        }
        catch (IOException e)
        {
          // A lost or failed connection is reported with the same unreachable message as
          // newInstance. The cause is only traced.
          Trace.out("IOException enountered: " + e.getMessage());
          String errmsg = MessageBundle.getMessageBundle("PrGo").getMessage("1068", true);
          StringBuilder sb = new StringBuilder();
          sb.append(e.getMessage());
          StackTraceElement[] stElem = e.getStackTrace();
          for(StackTraceElement ste : stElem) {
              sb.append("\n"+ste.toString());
          }
          Trace.out("INVOKE ACTION: GHS not reachable:"+sb.toString());
          throw new OperationException(errmsg);
        }
        catch (InstanceNotFoundException e)
        {
          // An MBean that is no longer registered is also reported as unreachable, without the
          // cause.
          Trace.out("InstanceNotFoundException enountered: " + e.getMessage());
          String errmsg = MessageBundle.getMessageBundle("PrGo").getMessage("1068", true);
          throw new OperationException(errmsg);        }
        catch (ReflectionException e)
        {
          // This is raised when no operation matches the name and signature, and it is passed on
          // with its cause.
          Trace.out("ReflectionException enountered: " + e.getMessage());
          throw new OperationException(e);
        }
    }
}
