/*
 * Software-home failure in the ManageableEntityException hierarchy, built from a cause, a message
 * key with arguments, or both.
 */
package oracle.gridhome.swhome;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Exception when working with a software home.
 *
 */

public class SoftwareHomeException extends ManageableEntityException
{
  public SoftwareHomeException(Throwable cause)
  {
    super(cause);
  }

  public SoftwareHomeException(MessageKey msgKey, Object... msgArgs)
  {
    super(msgKey, msgArgs);
  }

  public SoftwareHomeException(Throwable cause, MessageKey msgKey, Object... msgArgs)
  {
    // The parent constructor takes the key before the cause, so the order is swapped here.
    super(msgKey, cause, msgArgs);
  }
}
