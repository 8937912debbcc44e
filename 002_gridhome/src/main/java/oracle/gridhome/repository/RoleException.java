package oracle.gridhome.repository;

/**
 * A role that cannot be built or read. Has only a plain-text message constructor.
 */
public class RoleException extends StoreException {
    public RoleException(final String msg) {
        super(msg);
    }
}
