/*
 * Stand-in for the cluster stack's oracle.cluster.common.Cluster: this cluster, from its facts
 * file (standin.State): its name is the fact cluster.name; it is a big cluster when the fact
 * cluster.big is true.
 */
package oracle.cluster.common;

import standin.State;

public class Cluster
{
  Cluster() {
  }

  public String getName()
  {
    return State.fact("cluster.name", null);
  }

  public CSSMode getCSSMode() throws ClusterException
  {
    try {
      return Boolean.parseBoolean(State.fact("cluster.big", "false")) ? CSSMode.cssBCCLUSTERED
                                                                       : CSSMode.cssNULL;
    }
    catch (IllegalStateException e) {
      throw new ClusterException(e.getMessage(), e);
    }
  }
}
