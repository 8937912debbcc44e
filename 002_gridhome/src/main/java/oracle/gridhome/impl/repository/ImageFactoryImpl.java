/*
 * Manages Image entities in the Repository given at construction: it builds ImageImpl objects by
 * name, then stores, fetches, deletes, updates and lists them. Existence errors are thrown again
 * with image-specific messages that name the image. storeBuiltInImages adds a bootstrap image and
 * tolerates one already present.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEFactory;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/*
 DESCRIPTION

   This class is a helper to the ImageFactory interface
 */
public class ImageFactoryImpl {

    private Repository m_rep;

    public ImageFactoryImpl(Repository rep) {
        m_rep = rep;
    }

    public Image buildImage(String name) throws ImageException {
        return new ImageImpl(name);
    }

    public void storeImage(Image image)
    throws ImageException, RepositoryException, ACEException,
           EntityAlreadyExistsException
    {
        try {
            // Reads the Image's ACE list before storing
            ACEFactory.getInstance(m_rep);
            // The ACE list is read before storing, so any exception from getACEList stops the
            // method before the repository is touched.
            image.getACEList();
            
            /* Store the image */
            m_rep.store(image);
        } catch (EntityAlreadyExistsException eaee) {
            // Rewraps the repository error with IMAGE_ALREADY_EXISTS and the image name, keeping
            // the original as the cause, so callers learn which image clashed.
            throw new EntityAlreadyExistsException(eaee, 
                      PrGrMsgID.IMAGE_ALREADY_EXISTS, 
                      image.getImageName());
        }
    }

    public Image fetchImage(String imageName) 
    throws ImageException, RepositoryException,
           EntityNotExistsException
    {     
        Image im= null;
        ImageImpl newImg= null;

        try {
            // The image name is the lookup key; a miss is rethrown with NO_SUCH_IMAGE and that
            // name.
            im= (Image) m_rep.fetch(ImageImpl.class, imageName);
        } catch (EntityNotExistsException enee) {
            throw new EntityNotExistsException(enee, PrGrMsgID.NO_SUCH_IMAGE, imageName);
        }
        
        return im;
    }

    public void deleteImage(String imageName) 
    throws ImageException, RepositoryException, 
           ACEException, EntityNotExistsException
    {
        // Deleting by name fetches first, so a missing image yields the NO_SUCH_IMAGE error from
        // fetchImage rather than a repository delete failure.
        deleteImage(fetchImage(imageName));
    }

    public void deleteImage(Image image)
    throws ImageException, RepositoryException, 
           ACEException, EntityNotExistsException
    {
        m_rep.delete(image);
    }

    public Image updateImage(Image image)
    throws ImageException, ACEException, RepositoryException
    {
        return (Image) m_rep.update(image);
    }

    public List<Image> fetchAllImages()
    throws ImageException, RepositoryException
    {
        // As with holders, fetchAll is keyed by the entity class's simple name, and each returned
        // object is cast to Image.
        List<Object> olist= m_rep.fetchAll("ImageImpl");
        List<Image> imList= new ArrayList<Image>();
        for (Object obj: olist)
            imList.add((Image) obj);
        return imList;
    }
    
    public List<Image> fetchAllImages(String userName) 
    throws ImageException, RepositoryException
    {
        throw new RuntimeException("Not implemented");
    }
    
    /**
     * Programmatically adds the boot image to the backing store.
     */
    public void storeBuiltInImages() 
        throws ImageException, OSUserException, ACEException, RepositoryException {
        ImageImpl bootImage= new ImageImpl();
        // makeBootStrapImage fills in the boot image, which then goes through storeImage,
        // including the ACE-list read.
        bootImage.makeBootStrapImage();
        
        try {
            storeImage(bootImage);
        } catch (EntityAlreadyExistsException eae) {
            // An existing boot image is only traced, so calling this again leaves the stored image
            // as it was and returns normally.
            Trace.out("Boot image already exists.");
        }
    }                                   
}
