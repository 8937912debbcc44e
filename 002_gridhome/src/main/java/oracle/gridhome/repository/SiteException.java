/*
 * Carries site failures as a plain message, a keyed message with arguments, or a keyed message
 * chained to a causing throwable, all built through StoreException.
 */
package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageKey;

public class SiteException extends StoreException {
    public SiteException (final String msg) {
        super(msg);
    }

    public SiteException( final MessageKey key, Object... args ) {
        super( key, args );
    }


    public SiteException( final Throwable t, final MessageKey key, Object... args ) {
        super( t, key, args );
    }    
}
