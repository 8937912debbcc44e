package oracle.gridhome.repository;

/**
 * The connection details of the repository database (name, schema password, node, listener port)
 * could not be found. An exception built from a cause takes the cause's own message.
 */
public class PersistenceException extends Exception {

    public PersistenceException(final String msg) {
        super(msg);
    }

    public PersistenceException(final Throwable t) {
        super(t.getMessage(), t);
    }
}
