package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * An access control entry that cannot be built or read back, such as a stored ACE string, ACE type
 * or privilege name that is not valid.
 */
public class ACEException extends StoreException {
    public ACEException(final String msg) {
        super(msg);
    }

    public ACEException(final MessageKey key, Object... args) {
        super(key, args);
    }
}
