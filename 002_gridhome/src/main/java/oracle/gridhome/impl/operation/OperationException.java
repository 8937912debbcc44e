/*
 * Checked exception for operation failures. getMessage returns only its own text when there is no
 * cause, only the cause's message when it was built from a cause alone, and otherwise both joined
 * by a newline; toString returns that message.
 */
package oracle.gridhome.impl.operation;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class OperationException extends Exception {
    private boolean m_isNoMsg = false;

    public OperationException(String msg) {
        super(msg);
    }

    public OperationException(MessageKey msgKey, Object... objs) {    
        super(MessageBundle.getMessage(msgKey, true, objs));    
    }

    public OperationException(String msg, Throwable t) {
        super(msg, t);
    }

    public OperationException(Throwable cause) {
        super(cause);
        // Throwable(cause) sets the message to cause.toString(); this flag makes getMessage return
        // the cause's plain message instead.
        m_isNoMsg = true;
    }

    public String toString() {
        return getMessage();
    }

    public String getMessage() {
        Throwable causedBy = super.getCause();

        if (causedBy == null) {
            return super.getMessage();
        }

        String supermsg = super.getMessage();
        String causedmsg = causedBy.getMessage();

        if (m_isNoMsg) {
            return causedmsg;
        }

        return supermsg + "\n" + causedmsg;
    }
}
