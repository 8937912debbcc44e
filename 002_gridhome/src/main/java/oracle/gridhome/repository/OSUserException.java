/*
 * Reports OS-user failures either from a plain message or from a keyed message followed by a line
 * separator and the cause's own message text.
 */
package oracle.gridhome.repository;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class OSUserException extends StoreException {
	public OSUserException(final String msg) {
		super(msg);
	}
	
	public OSUserException(final Throwable t, final MessageKey key, Object... args) {
		super(MessageBundle.getMessage(key, true, args)+Constants.LINE_SEPARATOR+t.getMessage());
	}
}
