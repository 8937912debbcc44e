package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A holder that cannot be built or read, such as a holder type text that names no HolderType.
 */
public class HolderException extends StoreException {
    public HolderException(final MessageKey key, Object... args) {
        super(key, args);
    }
}
