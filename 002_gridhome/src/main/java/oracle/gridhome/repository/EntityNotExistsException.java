package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An object looked up by its key is not in the repository. The factories rethrow the repository's
 * exception with a message naming the object and keep it as the cause.
 */
public class EntityNotExistsException extends Exception {

    public EntityNotExistsException(final MessageKey key, Object... args) {
        super(MessageBundle.getMessage(key, true, args));
    }

    public EntityNotExistsException(final Throwable t, final MessageKey key, Object... args) {
        super(MessageBundle.getMessage(key, true, args), t);
    }
}
