package oracle.gridhome.repository;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * An image series operation that failed, such as an image that is not in the series.
 */
public class ImageSeriesException extends StoreException {
    public ImageSeriesException(final MessageKey key, Object... args) {
        super(key, args);
    }
}
