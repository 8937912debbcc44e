/*
 * Signals image-related repository failures, building the message from a plain string, from a
 * message key with arguments, or from a key with arguments plus a causing throwable.
 */
package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class ImageException extends StoreException {
	public ImageException(String msg) {
		super(msg);
	}
	
	public ImageException(MessageKey key, Object... args) {
		super (MessageBundle.getMessage(key, true, args));
	}

	public ImageException(final Throwable t, final MessageKey key, Object... args) {
		super(t, key, args);
	}
}
