/*
 * Stand-in for the cluster stack's oracle.cluster.adminhelper.AdminHelperFactory: hands out the
 * stand-in AdminHelper, which carries out privileged actions on this machine.
 */
package oracle.cluster.adminhelper;

public class AdminHelperFactory
{
  private AdminHelperFactory() {
  }

  public static AdminHelperFactory getInstance()
  {
    return new AdminHelperFactory();
  }

  public AdminHelper getAdminHelper()
  {
    return new AdminHelper();
  }
}
