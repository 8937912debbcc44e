/*
 * Stand-in for the cluster stack's oracle.cluster.common.ManageableEntityException: the checked exception of a managed cluster entity, with its message looked up by key.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class ManageableEntityException extends Exception
{
  public ManageableEntityException(Throwable cause)
  {
    super(cause);
  }

  public ManageableEntityException(MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }

  public ManageableEntityException(MessageKey key, Throwable cause, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args), cause);
  }
}
