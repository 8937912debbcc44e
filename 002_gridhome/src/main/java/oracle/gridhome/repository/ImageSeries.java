/*
 * Describes a named series of images owned by an OS user. It holds the series' images, the last
 * image added and a list of subscribed users. Being a Store, it also carries version and creation
 * data for persistence.
 */
package oracle.gridhome.repository;

import java.util.List;

public interface ImageSeries extends Store {

	public abstract void setSeriesName(final String seriesName) throws ImageSeriesException;

	public abstract String getSeriesName() throws ImageSeriesException;

	public abstract void setOwner(final OSUser owner) throws ImageSeriesException;

	public abstract OSUser getOwner() throws ImageSeriesException;

	public abstract void addImageToSeries(final Image isimage) throws ImageSeriesException;

	/**
	 * Also receives the previously added image alongside the new one.
	 */
	public abstract void addImageToSeries(final Image isimage, Image lastAddedImage)
			throws ImageSeriesException;

	public abstract void removeImageFromSeries(Image isimage) throws ImageSeriesException;

	public abstract List<Image> getImages() throws ImageSeriesException;

	public abstract Image getLastImage() throws ImageSeriesException;

	public abstract void addUserToSeries(final OSUser osUser) throws ImageSeriesException;

	public abstract void removeUserFromSeries(final OSUser osUser) throws ImageSeriesException;

	public abstract List<OSUser> getSubscribedUsers() throws ImageSeriesException;

	public abstract String toString();
}
