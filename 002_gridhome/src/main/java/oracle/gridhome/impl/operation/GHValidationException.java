package oracle.gridhome.impl.operation;

/**
 * A failed check of the arguments of an operation. The message becomes the OUTPUT text of the
 * operation's EXCEPTION result, so an exception built from a cause takes the cause's own message.
 * It is not an OperationException: the validation code catches OperationException around calls
 * that throw this.
 */
public class GHValidationException extends Exception {

    public GHValidationException(String msg) {
        super(msg);
    }

    public GHValidationException(Exception e) {
        super(e.getMessage(), e);
    }
}
