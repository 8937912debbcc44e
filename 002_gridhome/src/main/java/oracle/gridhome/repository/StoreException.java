/*
 * Base checked exception for repository objects, built from a plain message, a message and cause,
 * a localized message key with arguments, or a key with arguments and a cause.
 */
package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class StoreException extends Exception {

	public StoreException(final String msg) {
		super(msg);
	}
	
	public StoreException(final String msg, final Throwable t) {
		super(msg, t);
	}
	
	public StoreException(final MessageKey msgKey, Object... args) {
		super(MessageBundle.getMessage(msgKey, true, args));
	}

	public StoreException(final Throwable t, final MessageKey key, Object... args) {
		super(MessageBundle.getMessage(key, true, args), t);
	}
}
