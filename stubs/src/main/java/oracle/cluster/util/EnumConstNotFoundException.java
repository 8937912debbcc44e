/*
 * Stand-in for the cluster stack's oracle.cluster.util.EnumConstNotFoundException: a text that
 * names no constant of an enum.
 */
package oracle.cluster.util;

import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

public class EnumConstNotFoundException extends Exception
{
  public EnumConstNotFoundException(PrCcMsgID key, Object[] args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }
}
