/*
 * Stand-in for the cluster stack's oracle.ops.util.ClusterwareCkptException: a checkpoint file
 * that cannot be read or written, or a checkpoint that is not there.
 */
package oracle.ops.util;

public class ClusterwareCkptException extends Exception
{
  public ClusterwareCkptException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
