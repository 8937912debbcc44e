/*
 * Stand-in for the cluster stack's oracle.cluster.gridhome.client.InvalidActionArgumentException:
 * an action argument that is missing, malformed or not a known option.
 */
package oracle.cluster.gridhome.client;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;

public class InvalidActionArgumentException extends SoftwareModuleException
{
  public InvalidActionArgumentException(EnumConstNotFoundException cause)
  {
    super(cause.getMessage(), cause);
  }

  public InvalidActionArgumentException(PrCcMsgID key, Object[] args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }
}
