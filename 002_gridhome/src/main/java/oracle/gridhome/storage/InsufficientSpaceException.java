package oracle.gridhome.storage;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * The disk group has no room for a new volume; the caller then tries the next disk group.
 */
public class InsufficientSpaceException extends Exception
{
    public InsufficientSpaceException(MessageKey key, Throwable t, Object... args)
    {
        super(MessageBundle.getMessage(key, true, args), t);
    }
}
