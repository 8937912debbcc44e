package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object to be stored is already in the repository. The factories rethrow the repository's
 * exception with a message naming the object and keep it as the cause.
 */
public class EntityAlreadyExistsException extends Exception {

    public EntityAlreadyExistsException(final Throwable t, final MessageKey key, Object... args) {
        super(MessageBundle.getMessage(key, true, args), t);
    }
}
