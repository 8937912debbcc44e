package oracle.gridhome.impl.mbean;

import javax.management.ObjectName;

import oracle.gridhome.container.GHException;
import oracle.gridhome.container.GHMBeanCommon;
import oracle.ops.mgmt.trace.Trace;

/**
 * The GH factory MBean object that GHController registers. Its public methods become the MBean's
 * operations: start and stop the grid home instance of a system and report on it. Each one
 * follows the pattern of the operation MBeans: swap the thread's context class loader, delegate
 * to GHMBeanCommon, turn a GHException into a plain Exception with its message, and restore the
 * loader in finally.
 */
public class GHMBeanFactoryImpl
{
  /**
   * Every operation delegates to this object.
   */
  protected GHMBeanCommon m_GHMBeanCommon;

  public GHMBeanFactoryImpl(GHMBeanCommon factoryCommon)
  {
    m_GHMBeanCommon = factoryCommon;
  }

  /**
   * Replaces this thread's context class loader with the loader that defined GHMBeanCommon and
   * returns the one it replaced, for the caller to restore in finally.
   */
  private ClassLoader initOperation()
  {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    Thread.currentThread().setContextClassLoader(GHMBeanCommon.class.getClassLoader());
    return cl;
  }

  public ObjectName startGHInstance(String systemID)
    throws Exception
  {
    Trace.out("Start of startGHInstance for " + systemID);
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHMBeanCommon.startGHInstance(systemID);
    }
    catch (GHException e)
    {
      throw new Exception(e.getMessage());
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  public void stopGHInstance(String systemID)
    throws Exception
  {
    Trace.out("Start of stopGHInstance for " + systemID);
    ClassLoader initialCL = initOperation();
    try
    {
      m_GHMBeanCommon.stopGHInstance(systemID);
    }
    catch (GHException e)
    {
      throw new Exception(e.getMessage());
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  public void destroyGHInstance(String systemID)
    throws Exception
  {
    Trace.out("Start of destroyGHInstance for " + systemID);
    ClassLoader initialCL = initOperation();
    try
    {
      m_GHMBeanCommon.destroyGHInstance(systemID);
    }
    catch (GHException e)
    {
      throw new Exception(e.getMessage());
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  public void stopAllGHInstances()
    throws Exception
  {
    Trace.out("Start of stopAllGHInstances");
    ClassLoader initialCL = initOperation();
    try
    {
      m_GHMBeanCommon.stopAllGHInstances();
    }
    catch (GHException e)
    {
      throw new Exception(e.getMessage());
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  public String[] fetchGHManagedSystems()
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHMBeanCommon.fetchGHManagedSystems();
    }
    catch (GHException e)
    {
      throw new Exception(e.getMessage());
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  public String getGHVersion()
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
    {
      return m_GHMBeanCommon.getGHVersion();
    }
    catch (GHException e)
    {
      throw new Exception(e.getMessage());
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }
}
