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
 * JMX client for the remote server. It calls "<action>GHC" operations on one MBean over a single
 * connection.
 */
public class ClientProxy
{
  /**
   * This is appended in invokeAction, e.g. "addWorkingCopy" becomes "addWorkingCopyGHC".
   */
  private static String METHOD_SUFFIX =  "GHC";
  private MBeanServerConnection m_mbsc;
  private ObjectName            m_mbeanName;

  
  /**
   * Client enumeration of method
   */
  public enum ClientMethod 
  {
    
    ADD_WORKINGCOPY("addWorkingCopy"),
    DELETE_WORKINGCOPY("deleteWorkingCopy"),
    VALIDATE_ADDWCARGS("validateWCArgs"),
    MOVE_DATABASE("moveDatabase"),
    FETCH_DBINFO("fetchDBInfo");
    
    
    private String m_method;
    
    private ClientMethod (String method)
    {
      m_method = method;
    }

    /**
     * Returns the bare operation name without the suffix, the form invokeAction expects.
     */
    @Override
    public String toString() 
    {
      return m_method;
    }
  }
  
  /**
   * Private, so instances come only from newInstance.
   */
  private ClientProxy(MBeanServerConnection mbsc, ObjectName objName) throws OperationException
  {
    m_mbsc = mbsc;
    m_mbeanName = objName;
  }
  
  /**
   * Returns an instance of ClientProxy constructed with the input parameters
   * 
   * @param dnsName The server name to connect
   * @param port The server port to use
   * @param userID The userID to use
   * @param password The password to use
   * @param mbeanName The MBean name to look up
   * @param locale The locale to use
   * @return The newly constructed ClientProxy 
   * @throws OperationException 
   */
  public static ClientProxy newInstance(String dnsName, int port, String userID, String password, String mbeanName, Locale locale) throws OperationException
  {
    if (dnsName == null)
    {
      throw new OperationException(PrCcMsgID.INVALID_PARAM_VALUE, "dnsName");
    }

    MBeanServerConnection mbsc = null;
    ObjectName on = null;
    QueryExp qe = null; 
    try
    {
      mbsc = GHSJMXConnector.getConnector(dnsName, port, userID, password, locale);
      on = new ObjectName(mbeanName);

      Trace.out("before query msbc");
      // A null query applies no filter, so every name matching the pattern is returned.
      Set onset = mbsc.queryNames(on, qe);
      Trace.out("after query msbc");
      Iterator iter = onset.iterator();
      // The first match replaces the given name. With several matches the pick is arbitrary, since
      // Set order is unspecified. With none, the given name is kept.
      if (iter.hasNext())
      {
        on = (ObjectName)iter.next();
      }
    } 
    catch (Exception e)
    {
      Trace.out("ClientProxy.newInstance(): " + e.getMessage());
      // close skips a connection that was never opened
      GHSJMXConnector.close(mbsc);
      String errmsg = MessageBundle.getMessageBundle("PrGo").getMessage("1129", true);
      StringBuilder sb = new StringBuilder();
      sb.append(e.getMessage());
      //chain all entries of stacktrace into stringBuilder
      StackTraceElement[] stElem = e.getStackTrace();
      for (StackTraceElement ste: stElem) {
        sb.append("\n" + ste.toString());
      }
      Trace.out("GHC not reachable: " + sb.toString());
      // Any failure becomes message 1129. The cause and its stack appear only in the trace, not in
      // the thrown exception.
      throw new OperationException(errmsg);
    }
    
    if (mbsc == null || on == null)
    {
      return null;
    }
    else
    {
      return new ClientProxy(mbsc, on);
    }    
  }
  
  /**
   * Returns an instance of ClientProxy constructed with the input parameters
   * 
   * @param dnsName The server name to connect
   * @param port The server port to use
   * @param userID The userID to use
   * @param password The password to use
   * @param mbeanName The MBean name to look up
   * @return The newly constructed ClientProxy 
   * @throws OperationException 
   */
  public static ClientProxy newInstance(String dnsName, int port, String userID, String password, String mbeanName) throws OperationException 
  {
    // Uses the JVM default locale.
    return newInstance(dnsName, port, userID, password, mbeanName, Locale.getDefault());
  }
  
  /**
   * Close all the Mbean connections for the client
   */
  void close()
  {
    // Clearing the field makes a second close a no-op.
    if (m_mbsc != null)
    {
      Trace.out("Closing client JMX server connection");
      GHSJMXConnector.close(m_mbsc);
      m_mbsc = null;
    }
  }

  /**
   * Invoke the framework action with the supplied arguments, returning a string having the result
   * 
   * @param methodName The action to invoke
   * @param objs The array of arguments for this invoke
   * @param objTypes The array of String type for each argument
   * @return A string holding the result of this invoke  
   * @throws OperationException
   */
  String invokeAction(String methodName, Object[] objs, String[] objTypes) throws OperationException 
  {
    try
    {
      // The operation must return a String; any other type throws ClassCastException, which is not
      // caught here.
      String retVal = (String)m_mbsc.invoke(m_mbeanName, methodName+METHOD_SUFFIX, objs, objTypes);
      return retVal;
    }
    
    catch (MBeanException e)
    {
      Trace.out("MBeanException enountered: " + e.getMessage());
      // MBeanException wraps an exception thrown by the remote operation itself, so it is rethrown
      // with its cause.
      throw new OperationException(e);
    } 
    catch (IOException e)
    {
      Trace.out("IOException enountered: " + e.getMessage());
      String errmsg = MessageBundle.getMessageBundle("PrGo").getMessage("1129", true);
      StringBuilder sb = new StringBuilder();
      sb.append(e.getMessage());
      //chain all entries of stacktrace into stringBuilder
      StackTraceElement[] stElem = e.getStackTrace();
      for (StackTraceElement ste: stElem) {
        sb.append("\n" + ste.toString());
      }
      Trace.out("INVOKE ACTION: GHC not reachable: " + sb.toString());
      // I/O and missing-instance errors are both reported as message 1129, the server-unreachable
      // message.
      throw new OperationException(errmsg);      
    } 
    catch (InstanceNotFoundException e)
    {
      Trace.out("InstanceNotFoundException enountered: " + e.getMessage());
      String errmsg = MessageBundle.getMessageBundle("PrGo").getMessage("1129", true);
      throw new OperationException(errmsg);      
    } 
    catch (ReflectionException e)
    {
      Trace.out("ReflectionException enountered: " + e.getMessage());
      throw new OperationException(e);
    } 

  }

}
