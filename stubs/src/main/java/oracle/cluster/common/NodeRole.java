/*
 * Stand-in for the cluster stack's oracle.cluster.common.NodeRole: the role of a node in a big
 * cluster.
 */
package oracle.cluster.common;

public enum NodeRole
{
  HUB
}
