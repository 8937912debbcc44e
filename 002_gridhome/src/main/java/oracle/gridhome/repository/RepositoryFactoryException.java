package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * The repository could not be opened, for example when no entity manager can be made for the
 * persistence unit.
 */
public class RepositoryFactoryException extends Exception {

    public RepositoryFactoryException(final MessageKey key, Object... args) {
        super(MessageBundle.getMessage(key, true, args));
    }
}
