/*
 * Provides one shared access point for image series persistence, passing each call straight to an
 * ImageSeriesFactoryImpl bound to a repository: building, storing, fetching by name, by image or
 * by user, listing, updating and deleting. The instance and its implementation are created
 * together on the first getInstance call, so the first repository given is the one used from then
 * on.
 */
package oracle.gridhome.repository;

import java.util.List;

import oracle.gridhome.impl.repository.ImageSeriesFactoryImpl;

public class ImageSeriesFactory {
	
	private static ImageSeriesFactory s_instance;
	private ImageSeriesFactoryImpl s_factoryImpl;
	private Repository m_rep;

	private ImageSeriesFactory(){

	}
	
	private ImageSeriesFactory(Repository rep) throws ImageSeriesException {
		m_rep = rep;
		s_factoryImpl = new ImageSeriesFactoryImpl(rep);
	}
	
	/**
	 * Later calls skip construction and return the existing instance, so the repository argument
	 * then has no effect.
	 */
	public static ImageSeriesFactory getInstance(Repository rep) throws ImageSeriesException{
		if ( s_instance == null){
			s_instance = new ImageSeriesFactory(rep);
		}
		return s_instance;
	}
	
	public ImageSeries buildImageSeries(final String name) throws ImageSeriesException{
		return s_factoryImpl.buildImageSeries(name);
	}
	
	public void storeImageSeries(ImageSeries iss) throws ImageSeriesException, RepositoryException, EntityAlreadyExistsException {
		s_factoryImpl.storeImageSeries(iss);
	}
	
	public ImageSeries fetchImageSeries(final String name) throws ImageSeriesException, RepositoryException, EntityNotExistsException {
		return s_factoryImpl.fetchImageSeries(name);		
	}
	
	public List<ImageSeries> fetchAllImageSeries() throws ImageSeriesException, RepositoryException {
		return (s_factoryImpl.fetchAllImageSeries());
	}
	
	/**
	 * Looks up series by an image name that is passed unchanged to the implementation; unlike the
	 * other lookups here, it may also raise ImageException.
	 */
	public List<ImageSeries> fetchImageSeriesImage(final String name) throws ImageSeriesException, RepositoryException, ImageException{
		return(s_factoryImpl.fetchImageSeriesImage(name));
	}
	
	public List<ImageSeries> fetchImageSeriesForUser(final String userName) throws ImageSeriesException, RepositoryException{
		return (s_factoryImpl.fetchImageSeriesForUser(userName));
	}
	
	public void updateImageSeries(ImageSeries iss) throws ImageSeriesException, RepositoryException {
		s_factoryImpl.updateImageSeries(iss);
	}

	public void deleteImageSeries(final String imageSeriesName) throws ImageSeriesException, RepositoryException, EntityNotExistsException {
		 s_factoryImpl.deleteImageSeries(imageSeriesName);		
	}
}
