/*
 * Stand-in for the cluster stack's cluster queries (oracle.ops.mgmt.has.ClusterUtil), read from
 * the facts file $ORACLE_HOME/cluster.properties (standin.State): the cluster name (cluster.name),
 * its nodes (nodes, by default this node alone), every node active; the hub nodes are those in
 * nodes.hub (by default all nodes) and the rim nodes the others.
 */
package oracle.ops.mgmt.has;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.State;

public class ClusterUtil
{
  private final String m_name;

  /** Fails when this cluster has no name, that is, no facts file with cluster.name. */
  public ClusterUtil() throws ClusterUtilException
  {
    try {
      m_name = State.fact("cluster.name", null);
    }
    catch (IllegalStateException e) {
      throw new ClusterUtilException(e.getMessage());
    }
    if (m_name == null)
      throw new ClusterUtilException("no cluster is configured: cluster.name is not set in "
                                     + State.home() + "/" + State.FACTS_FILE);
  }

  public String getClusterName()
  {
    return m_name;
  }

  public String[] getNodeNames() throws ClusterUtilException
  {
    String local;
    try {
      local = State.localNode();
    }
    catch (IOException e) {
      throw new ClusterUtilException("cannot get the local node name: " + e.getMessage());
    }
    return list(State.fact("nodes", local)).toArray(new String[0]);
  }

  /** Every node is up here. */
  public String[] getActiveNodes() throws ClusterUtilException
  {
    return getNodeNames();
  }

  public String[] getHUBNodes() throws ClusterUtilException
  {
    return hubOrRim(true);
  }

  public String[] getRIMNodes() throws ClusterUtilException
  {
    return hubOrRim(false);
  }

  private String[] hubOrRim(boolean hub) throws ClusterUtilException
  {
    String[] nodes = getNodeNames();
    List<String> hubs = list(State.fact("nodes.hub", String.join(",", nodes)));
    List<String> result = new ArrayList<String>();
    for (String n : nodes)
      if (hubs.contains(n) == hub)
        result.add(n);
    return result.toArray(new String[0]);
  }

  private static List<String> list(String commaList)
  {
    List<String> result = new ArrayList<String>();
    for (String s : Arrays.asList(commaList.split(",")))
      if (!s.trim().isEmpty())
        result.add(s.trim());
    return result;
  }
}
