/*
 * When the web application starts, this listener sends tracing to ghserver.log under the CRS
 * home's oc4j/j2ee/home/log directory, creates a new MBean server, and builds and initializes a
 * GHController on it; when the application stops, it shuts that controller down. The controller is
 * kept in a static field so that the package-level isGHOK can reach it. isGHOK therefore depends
 * on contextInitialized having run first.
 */
package oracle.gridhome.container;

import java.io.File;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.gridhome.impl.container.GHController;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.trace.Trace;

public class GHWebLifeCycleCallBack implements ServletContextListener
{

  private Version m_GHVersion = null;

  private static GHController s_GHController = null;

  public void contextInitialized(ServletContextEvent sce)
  {
    System.out.println("[GH Class Path]" + System.getProperty("java.class.path"));
    try
    {
      String crsHome = new Util().getCRSHome();
      // Setup logging
      String traceFileName = crsHome + File.separator + "oc4j" + File.separator + "j2ee" + File.separator +
                             "home" + File.separator + "log" + File.separator + "ghserver.log";
      System.out.println("Trace file name: " + traceFileName);
      Trace.traceEnabled(true);
      Trace.setTraceLevel(2);
      Trace.enableLogging(traceFileName, true);
      // Logging has been setup
      Trace.out("Logging has been enabled at " + traceFileName);
      Trace.out("Tracing is enabled in environment");
 
      // Access the mbean server
      MBeanServer mbsr = MBeanServerFactory.newMBeanServer();

      // Create ghcontroller instance
      s_GHController = new GHController(mbsr);
      s_GHController.initialize();
    }
    catch (Exception e)
    {
      // The failure is rethrown unchecked so the container sees it; if initialize() threw,
      // s_GHController is already assigned.
      throw new RuntimeException(e);
    }
  }

  public void contextDestroyed(ServletContextEvent sce)
  {
    try
    {
      // The null check covers a start that failed before the controller was constructed.
      if (null != s_GHController)
        s_GHController.shutdown();
      else
        Trace.out("GH factory does not exist.");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  static void isGHOK()
  {
    s_GHController.isGHOK();
  }
}
