/*
 * Stand-in for the cluster stack's oracle.cluster.network.Subnet: a subnet, its address and prefix
 * length.
 */
package oracle.cluster.network;

public interface Subnet
{
  /** The subnet address, for example 10.1.0.0. */
  String getName();

  /** The prefix length, for example 16. */
  String getSubnetPrefix();
}
