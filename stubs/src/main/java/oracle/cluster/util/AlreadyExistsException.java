/*
 * Stand-in for the cluster stack's oracle.cluster.util.AlreadyExistsException: thrown when a cluster entity already exists.
 */
package oracle.cluster.util;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyExistsException extends Exception
{
  public AlreadyExistsException(String msg)
  {
    super(msg);
  }

  public AlreadyExistsException(MessageKey key, Throwable cause, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args), cause);
  }
}
