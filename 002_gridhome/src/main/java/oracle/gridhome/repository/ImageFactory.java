/*
 * Hands out one shared image factory that forwards every image operation (build, store, fetch,
 * delete, update, list all or by user, and seeding built-in images) to an ImageFactoryImpl created
 * around the repository given on first use. Callers obtain it only through getInstance. Each
 * method returns, or rethrows, whatever the implementation produces.
 */
package oracle.gridhome.repository;

import java.util.List;

import oracle.gridhome.impl.repository.ImageFactoryImpl;

public class ImageFactory {

	private static ImageFactory s_instance;
	private ImageFactoryImpl s_factoryImpl;
	private Repository m_rep;

	private ImageFactory(){
		
	}
	
	private ImageFactory(final Repository rep) throws ImageException {
		m_rep = rep;
		s_factoryImpl = new ImageFactoryImpl(rep);
	}
	
	/**
	 * Creates the single instance lazily. The repository passed on the first call is the one the
	 * implementation keeps, and later calls return that same instance whatever repository they
	 * pass.
	 */
	public static ImageFactory getInstance(final Repository rep) throws ImageException{
		if ( s_instance == null){
			s_instance = new ImageFactory(rep);
		}
		return s_instance;
	}
	
	public Image buildImage(final String name) throws ImageException{
		return s_factoryImpl.buildImage(name);
	}
	
	public void storeImage(Image image) throws ImageException, RepositoryException, ACEException, EntityAlreadyExistsException {
		s_factoryImpl.storeImage(image);
	}
	
	public Image fetchImage(final String imageName) throws ImageException, RepositoryException, EntityNotExistsException {
		return (s_factoryImpl.fetchImage(imageName));
	}
	
	public void deleteImage(final String imageName) throws ImageException, RepositoryException, ACEException, EntityNotExistsException {
		s_factoryImpl.deleteImage(imageName);
	}
	
	public void updateImage(Image image) throws ImageException, ACEException, RepositoryException {
		s_factoryImpl.updateImage(image);
	}

	public List<Image> fetchAllImages() throws ImageException, RepositoryException {
		return (s_factoryImpl.fetchAllImages());
	}

	public List<Image> fetchAllImages(final String userName) throws ImageException, RepositoryException {
		return (s_factoryImpl.fetchAllImages(userName));
	}

	public void storeBuiltInImages() throws ImageException, OSUserException, ACEException, RepositoryException {
		s_factoryImpl.storeBuiltInImages();
	}
}
