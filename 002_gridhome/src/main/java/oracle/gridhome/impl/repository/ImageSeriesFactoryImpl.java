/*
 * Stores, loads, updates and deletes image series through the Repository given at construction,
 * and casts each result to ImageSeries. Duplicate and missing-entity errors from the repository
 * are rethrown as the same exception types, carrying series-specific message ids and the series
 * name. Lookup by image name loads every stored series and scans each one's images in memory.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageSeries;
import oracle.gridhome.repository.ImageSeriesException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.resources.PrGrMsgID;

public class ImageSeriesFactoryImpl
{
    private Repository m_rep;

    public ImageSeriesFactoryImpl(Repository rep)
    {
        this.m_rep = rep;
    }

    /**
     * This only creates the object; nothing is persisted until storeImageSeries is called.
     */
    public ImageSeries buildImageSeries(String name)
            throws ImageSeriesException
    {
        return new ImageSeriesImpl(name);
    }

    public void storeImageSeries(ImageSeries iss)
            throws ImageSeriesException, RepositoryException,
            EntityAlreadyExistsException
    {
        try {
            this.m_rep.store(iss);
        } catch (EntityAlreadyExistsException eaee)
        {
            throw new EntityAlreadyExistsException(eaee,
                       PrGrMsgID.IMAGESERIES_ALREADY_EXISTS,
                       iss.getSeriesName());
        }
    }

    public ImageSeries fetchImageSeries(String name)
            throws ImageSeriesException, RepositoryException, 
            EntityNotExistsException
    {
        ImageSeries ims = null;
        try {
            ims = (ImageSeries) m_rep.fetch(ImageSeriesImpl.class, name);
        } catch (EntityNotExistsException enee)
        {
            throw new EntityNotExistsException(enee,
                    PrGrMsgID.NO_SUCH_IMAGESERIES,
                    name);
        }
        return ims;
    }

    public List<ImageSeries> fetchAllImageSeries()
            throws ImageSeriesException, RepositoryException
    {
        // Passes the ImageSeriesImpl entity name to fetchAll and casts each returned object.
        List <Object> olist = m_rep.fetchAll("ImageSeriesImpl");
        List <ImageSeries> imList = new ArrayList<ImageSeries>();
        for (Object obj : olist)
        {
            imList.add ((ImageSeries)obj);
        }
        return imList;
    }

    public List<ImageSeries> fetchImageSeriesImage(String name)
            throws ImageSeriesException, RepositoryException, 
            ImageException 
    {
        // Keeps each series that holds an image whose name matches the argument, ignoring case;
        // for example, "prod1" matches an image named PROD1. The break stops the scan at the first
        // match, so a series is added only once.
        List <Object> olist = m_rep.fetchAll("ImageSeriesImpl");
        List <ImageSeries> imList = new ArrayList<ImageSeries>();
        for (Object obj : olist)
        {
            List <Image> images = ((ImageSeries)obj).getImages();
            for (Image im : images)
            {
                if (name.equalsIgnoreCase (im.getImageName()))
                {
                    imList.add ((ImageSeries)obj);
                    break;
                }
            }
        }
        return imList;
    }

    public List<ImageSeries> fetchImageSeriesForUser(String userName)
            throws ImageSeriesException, RepositoryException
    {
        throw new RuntimeException ("Not implemented");
    }

    public ImageSeries updateImageSeries(ImageSeries iss)
            throws ImageSeriesException, RepositoryException
    {
        return (ImageSeries) m_rep.update(iss);
    }

    public void deleteImageSeries(String imageSeriesName)
            throws ImageSeriesException, RepositoryException, 
            EntityNotExistsException
    {
        // Fetching first means a missing name fails with NO_SUCH_IMAGESERIES before any delete is
        // attempted.
        m_rep.delete(this.fetchImageSeries(imageSeriesName));
    }

}
