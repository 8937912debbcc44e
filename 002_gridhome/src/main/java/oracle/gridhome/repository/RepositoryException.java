package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * A repository database operation that failed. The keyed message is resolved here; the Throwable
 * variant also chains the cause.
 */
public class RepositoryException extends Exception {

    public RepositoryException(final MessageKey key, Object... args) {
        super(MessageBundle.getMessage(key, true, args));
    }

    public RepositoryException(final Throwable t, final MessageKey key, Object... args) {
        super(MessageBundle.getMessage(key, true, args), t);
    }
}
