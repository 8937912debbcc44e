/*
 * Implements the GHOperation management interface as a thin adapter over one GHOperationCommon
 * delegate. Each method saves the thread's context class loader and installs the loader that
 * defined GHOperationCommon. It then forwards its string arguments unchanged and returns the
 * delegate's string result. A GHException from the delegate is rethrown as a plain Exception
 * holding only its message, and a finally block restores the saved loader on every path. authStart
 * is the one method without that exception translation.
 */
package oracle.gridhome.impl.mbean;

import oracle.gridhome.container.GHException;
import oracle.gridhome.mbean.GHOperation;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.ops.mgmt.trace.Trace;

public class GHOperationImpl implements GHOperation
{
  /**
   * A single delegate shared by every method. It is protected so subclasses can reach it, and the
   * constructor accepts it without a null check, so a null delegate shows up as a
   * NullPointerException inside each try block.
   */
  protected GHOperationCommon m_GHOperationCommon;

  public GHOperationImpl(GHOperationCommon ghService)
  {
    m_GHOperationCommon = ghService;
  }

  /**
   * Must run before each delegate call, and its result must be kept. It returns the loader that
   * was current, which is the caller's only reference for putting it back.
   */
  private ClassLoader initOperation()
  {
    /*
     * Save the current class loader,
     * and then set to the corrent one
     * for G H operation.
     */
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    // Traces the caller's loader class and parent before the swap and the substitute after it, so
    // both loader chains appear side by side in the trace output.
    Trace.out("Context class loader is : " + cl.getClass()
      + "\nParent is : " + cl.getParent());
    // Code that looks up classes through the thread's context class loader, such as
    // ServiceLoader.load, will then use the loader that defined GHOperationCommon. The operation
    // can find its own classes even when the calling thread was set up by another loader.
    Thread.currentThread().setContextClassLoader(
      GHOperationCommon.class.getClassLoader());
    Trace.out("Substituted context classloader is : "
      + Thread.currentThread().getContextClassLoader()
      + "\nParent is : "
      + Thread.currentThread().getContextClassLoader().getParent());
    return cl;
  }

  @Override
  public String serverVersion()
    throws Exception
  {
    // serverVersion is the only method here that traces its own entry and its result, and it takes
    // no arguments.
    Trace.out("Start of serverVersion");
    // Declared before the try so that finally can see it; by the time the try starts, the swap has
    // already happened.
    ClassLoader initialCL = initOperation();
    try
    {
      // A null version from the delegate is traced as "version = null" and returned as null.
      String ver = m_GHOperationCommon.serverVersion();
      Trace.out("version = " + ver);
      return ver;
    }
    catch (GHException e)
    {
      // The message is traced here because the new Exception keeps no reference to e. Within this
      // class, this trace is the only record of the failure.
      String msg = getExceptionMessage(e);
      Trace.out("msg = " + msg);
      // Callers receive java.lang.Exception rather than GHException, so they only need the
      // standard exception class to read the failure.
      throw new Exception(msg);
    }
    finally
    {
      // Unlike the other methods, this one restores the loader without writing a trace line first.
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }
  
  @Override
  public String addDiskGroup(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // params and args go to the delegate untouched; this layer neither parses nor validates
      // them.
      return m_GHOperationCommon.addDiskGroup(params, args);
    }
    catch (GHException e)
    {
      // Only GHException is translated. A RuntimeException or any other exception from the
      // delegate leaves this method unchanged, after finally has restored the loader.
      String msg = getExceptionMessage(e);

      throw new Exception(msg);
    }
    finally
    {
      // The trace runs while the substituted loader is still installed. The restore follows it on
      // both the normal and the exceptional path.
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String removeDiskGroup(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.removeDiskGroup(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);

      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String addRole(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // The five role methods (add, config, delete, grant, revoke) use the same save, swap, call,
      // restore order and differ only in the delegate method they call.
      return m_GHOperationCommon.addRole(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String configRole(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.configRole(params, args);
    }
    catch (GHException e)
    {
      // For example, suppose the delegate throws a GHException with the message "role missing".
      // This method then throws new Exception("role missing"), and the thread's loader is back to
      // the saved one when the caller catches it.
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String deleteRole(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.deleteRole(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);

      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String grantRole(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // The returned string is passed back exactly as the delegate produced it, null included.
      return m_GHOperationCommon.grantRole(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);

      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String revokeRole(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.revokeRole(params, args);
    }
    catch (GHException e)
    {
      // Wrapping discards the GHException's cause and stack trace; only the string from
      // getExceptionMessage reaches the caller.
      String msg = getExceptionMessage(e);

      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String addImage(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // Every image method from here through modifyImage forwards to the GHOperationCommon method
      // of the same name under the substituted loader.
      return m_GHOperationCommon.addImage(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String importIntoImage(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.importIntoImage(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String deleteImage(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.deleteImage(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);

      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String configImage(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.configImage(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);

      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String exportFromImage(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // Nothing is cached between calls. Each call repeats the swap, so the substitute loader is
      // installed only while the delegate runs.
      return m_GHOperationCommon.exportFromImage(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String promoteImage(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.promoteImage(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String addImageVisibility(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.addImageVisibility(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String delImageVisibility(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.delImageVisibility(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String modifyImage(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.modifyImage(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String addSeries(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // The delegate may call back into another method of this class on the same thread. The inner
      // call then saves the already substituted loader and restores that one, so the outer finally
      // still puts back the original. The save and restore pairs nest correctly.
      return m_GHOperationCommon.addSeries(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String insertImageIntoSeries(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.insertImageIntoSeries(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String deleteSeries(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // The series methods share the same error rule: a GHException becomes an Exception with the
      // same message, and any other throwable passes through.
      return m_GHOperationCommon.deleteSeries(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String deleteImageFromSeries(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.deleteImageFromSeries(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String configSeries(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.configSeries(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String subscribeSeries(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // The finally clause also runs when the delegate returns normally, so the thread's loader
      // ends up exactly as the caller had it.
      return m_GHOperationCommon.subscribeSeries(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String unsubscribeSeries(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.unsubscribeSeries(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String addWorkingCopy(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // When the delegate returns normally, the catch block is skipped entirely, and only the
      // finally work runs before the result is handed back.
      return m_GHOperationCommon.addWorkingCopy(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String patchWorkingCopy(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.patchWorkingCopy(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String moveDatabase(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // moveDatabase here and moveDatabaseGHC in ClientMBeanImpl reach different delegates,
      // GHOperationCommon and ClientOperation, each under the loader of its own delegate class.
      return m_GHOperationCommon.moveDatabase(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String deleteWorkingCopy(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // Delete operations get no special handling; a failed deletion reported as a GHException
      // surfaces like any other operation's failure.
      return m_GHOperationCommon.deleteWorkingCopy(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String configWorkingCopy(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.configWorkingCopy(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String exportWorkingCopy(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.exportWorkingCopy(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String moveWorkingCopy(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.moveWorkingCopy(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String promoteWorkingCopy(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.promoteWorkingCopy(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String configServer(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // configServer follows the same loader and error handling as the rest, with no extra checks
      // before forwarding.
      return m_GHOperationCommon.configServer(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String addClient(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // The six client methods (add, export, import, delete, config, modify) keep the same
      // contract; only configClient also traces the message on failure.
      return m_GHOperationCommon.addClient(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String exportClient(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.exportClient(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String importClient(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.importClient(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String deleteClient(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.deleteClient(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String configClient(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.configClient(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      // Besides serverVersion, this is the only place that writes the failure message to the trace
      // before the stack trace is dropped by the rethrow.
      Trace.out("msg = " + msg);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String modifyClient(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.modifyClient(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String configUser(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      // configUser is the last method here that translates GHException; authStart below has no
      // catch block.
      return m_GHOperationCommon.configUser(params, args);
    }
    catch (GHException e)
    {
      String msg = getExceptionMessage(e);

      throw new Exception(msg);
    }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  /**
   * If the GHException has no message, this returns null and the rethrown Exception has a null
   * message too.
   */
  private String getExceptionMessage(GHException exception)
  {
    return exception.getMessage();
  }

  /**
   * Has no throws clause and no catch, so GHOperationCommon.authStart cannot throw a checked
   * exception here. Anything it raises is unchecked and reaches the caller unwrapped.
   */
  @Override
  public String authStart(String params, String args)
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHOperationCommon.authStart(params, args);
    }
    finally
    {
      // finally still restores the loader when an unchecked exception escapes, even though there
      // is no catch block.
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }
}
