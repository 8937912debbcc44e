package oracle.gridhome.impl.util;

import oracle.gridhome.container.GHException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Facts about the system the grid home runs on.
 */
public class SystemInfo
{
  /**
   * The name of this cluster, as the cluster stack gives it. It is the system ID of the grid home
   * instance.
   */
  public static String getClusterName() throws GHException
  {
    try
    {
      String clusterName = new ClusterUtil().getClusterName();
      Trace.out("cluster name = " + clusterName);
      return clusterName;
    }
    catch (ClusterUtilException e)
    {
      throw new GHException(e);
    }
  }
}
