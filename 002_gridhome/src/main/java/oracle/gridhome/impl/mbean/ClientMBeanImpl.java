/*
 * Exposes five client operations through the ClientMBean interface by forwarding each call to the
 * ClientOperation stored at construction. Each method runs the same steps in order. It swaps the
 * thread's context class loader, calls the delegate, turns a GHException into a plain Exception
 * with the same message, and restores the saved loader in a finally block.
 */
package oracle.gridhome.impl.mbean;

import oracle.gridhome.container.GHException;
import oracle.gridhome.mbean.ClientMBean;
import oracle.gridhome.operation.ClientOperation;
import oracle.ops.mgmt.trace.Trace;

public class ClientMBeanImpl implements ClientMBean
{
  /**
   * The constructor stores this delegate without a null check. A null here makes each method throw
   * NullPointerException, which is not caught, and finally still restores the loader.
   */
  protected ClientOperation m_clientOperation;

  public ClientMBeanImpl(ClientOperation clientOp)
  {
    m_clientOperation = clientOp;
  }

  /**
   * Returns the loader that was current so the caller can put it back. The substitute is the
   * loader that defined ClientOperation, so code that resolves classes through the context loader
   * finds the operation's classes.
   */
  private ClassLoader initOperation()
  {
    /*
    * Save the current class loader,
    * and then set to the corrent one
    * for G H operation.
    */
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    Trace.out("Context class loader is : " + cl.getClass()
      + "\nParent is : " + cl.getParent());
    Thread.currentThread().setContextClassLoader(
      ClientOperation.class.getClassLoader());
    Trace.out("Substituted context classloader is : "
      + Thread.currentThread().getContextClassLoader()
      + "\nParent is : "
      + Thread.currentThread().getContextClassLoader().getParent());
    return cl;
  }

  @Override
  public String addWorkingCopyGHC(String params, String args)
    throws Exception
  {
    // Taken before the try so that finally can restore it whether the delegate returns or throws.
    ClassLoader initialCL = initOperation();
    try
    {
      return m_clientOperation.addWorkingCopyGHC(params, args);
    }
    catch(GHException e)
    {
      // Only the message survives, so callers see a plain java.lang.Exception. The GHException's
      // type, cause and stack trace are dropped, and a null message stays null.
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String deleteWorkingCopyGHC(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_clientOperation.deleteWorkingCopyGHC(params, args);
    }
    catch(GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }
  @Override
  public String validateWCArgsGHC(String listFlag, String validateArgsStr)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_clientOperation.validateWCArgsGHC(listFlag, validateArgsStr);
    }
    catch(GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String moveDatabaseGHC(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_clientOperation.moveDatabaseGHC(params, args);
    }
    catch(GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  @Override
  public String fetchDBInfoGHC(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_clientOperation.fetchDBInfoGHC(params, args);
    }
    catch(GHException e)
    {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  private String getExceptionMessage(GHException exception)
  {
    return exception.getMessage();
  }
}
