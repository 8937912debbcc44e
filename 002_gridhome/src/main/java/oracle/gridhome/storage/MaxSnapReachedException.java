package oracle.gridhome.storage;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * The file system already holds the most snapshots it can. It is not a GHStorageException: the
 * snapshot code lets it through a catch of GHCommonException so that its callers report it with
 * their own message.
 */
public class MaxSnapReachedException extends Exception
{
    public MaxSnapReachedException(MessageKey key, Throwable t, Object... args)
    {
        super(MessageBundle.getMessage(key, true, args), t);
    }
}
