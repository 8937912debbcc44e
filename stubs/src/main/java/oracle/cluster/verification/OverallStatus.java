/*
 * Stand-in for the cluster stack's oracle.cluster.verification.OverallStatus: the outcome of a
 * verification over the nodes.
 */
package oracle.cluster.verification;

public enum OverallStatus
{
  /** The check passed on every node. */
  SUCCESSFUL,
  /** The check ran and failed on some node. */
  VERIFICATION_FAILED,
  /** The check could not be run. */
  OPERATION_FAILED
}
