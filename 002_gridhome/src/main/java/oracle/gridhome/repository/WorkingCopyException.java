/*
 * Signals working copy failures from a plain message only.
 */
package oracle.gridhome.repository;

public class WorkingCopyException extends StoreException {
	public WorkingCopyException(final String msg) {
		super(msg);
	}
}
