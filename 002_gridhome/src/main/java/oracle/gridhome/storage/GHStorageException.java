package oracle.gridhome.storage;

import oracle.gridhome.common.GHCommonException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A storage operation (volume, file system, snapshot, mount) that failed. The keyed variant
 * resolves the PrGs message and chains the tool's exception.
 */
public class GHStorageException extends GHCommonException
{
    public GHStorageException(String msg)
    {
        super(msg);
    }

    public GHStorageException(Exception e)
    {
        super(e);
    }

    public GHStorageException(MessageKey key, Throwable t, Object... args)
    {
        super(MessageBundle.getMessage(key, true, args), t);
    }
}
