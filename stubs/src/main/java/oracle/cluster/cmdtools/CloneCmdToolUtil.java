/*
 * Stand-in for the cluster stack's clone tool runner (oracle.cluster.cmdtools.CloneCmdToolUtil):
 * executeLocally(clone.pl and its arguments) records the cloned home in the inventory through the
 * stand-in AdminHelper's GH_Clone.
 */
package oracle.cluster.cmdtools;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperFactory;

import standin.State;

public class CloneCmdToolUtil
{
  private final String m_home;

  /** perl is the Perl interpreter relative to the Oracle home oracleHome. */
  public CloneCmdToolUtil(String perl, String oracleHome)
  {
    m_home = oracleHome;
  }

  /** args: clone.pl and its arguments; envs: the environment (KEY=value), unused here. */
  public void executeLocally(String[] args, String[] envs) throws CmdToolUtilException
  {
    String[] a = args.clone();
    a[0] = m_home;
    try {
      AdminHelperFactory.getInstance().getAdminHelper()
        .executeAction(null, Collections.singletonList(State.localNode()), 0, "GH_Clone",
                       a.length, a);
    }
    catch (AdminHelperException | IOException e) {
      throw new CmdToolUtilException("clone of " + m_home + " " + Arrays.toString(args)
                                     + " failed: " + e.getMessage());
    }
  }
}
