/*
 * Stand-in for the cluster stack's oracle.cluster.util.NotExistsException: thrown when a cluster entity does not exist.
 */
package oracle.cluster.util;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class NotExistsException extends Exception
{
  public NotExistsException(String msg)
  {
    super(msg);
  }

  public NotExistsException(MessageKey key, Throwable cause, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args), cause);
  }
}
