/*
 * Holds a series as a row in IMGSRS with one owner column, plus two join tables. IMGSRS_IMAGES
 * holds the ordered image membership and IMGSRS_USERS holds the subscribers. Methods change only
 * the in-memory lists, and the changes reach the database when the series is stored or updated
 * through the repository. Incoming images and users are cast to their Impl classes, and the
 * getters hand out copies of the lists.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageSeries;
import oracle.gridhome.repository.ImageSeriesException;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.resources.PrGrMsgID;

/* <p>
* Persistent image series: an ordered list of images together with
* the series owner and the users subscribed to it.
* <p>
* @see OSUser */
@Entity
@Table ( name = "IMGSRS")
public class ImageSeriesImpl extends StoreImpl implements ImageSeries
{
    @Id 
    @Column (name = "IMGSRSNAME")
    private String m_seriesName;
    
    // Subscriber links are kept in IMGSRS_USERS, where each row pairs a series name with a user
    // name.
    @ManyToMany 
    @JoinTable( name = "IMGSRS_USERS", 
        joinColumns = @JoinColumn (name = "IMGSRSNAME"), 
        inverseJoinColumns =  @JoinColumn (name = "USERNAME"))
        private List <OSUserImpl> m_subscribedUsers = new ArrayList<OSUserImpl>();

    @ManyToOne 
    @JoinColumn (name = "OWNER")
    private OSUserImpl m_owner;

    // This is the owning side of IMGSRS_IMAGES. ImageImpl.m_imgsrsList is mapped by it, so
    // membership changes must be made here to be stored. IMGORDER keeps the images' order.
    @ManyToMany
    @JoinTable (name = "IMGSRS_IMAGES",
        joinColumns = @JoinColumn (name = "IMGSRSNAME"),
        inverseJoinColumns = @JoinColumn (name = "IMAGENAME"))
    @OrderColumn (name = "IMGORDER")
        private List <ImageImpl> m_imagesList = new ArrayList<ImageImpl>();

    public ImageSeriesImpl () {}

    public ImageSeriesImpl (String name)
    {
        this.m_seriesName = name;
    }
    
    public void setSeriesName (String seriesName)
    {
        this.m_seriesName = seriesName;
    }

    public String getSeriesName ()
    {
        return this.m_seriesName;
    }
        
    public void setOwner (OSUser owner) throws ImageSeriesException
    {
        this.m_owner = (OSUserImpl) owner;
    }

    public OSUser getOwner () throws ImageSeriesException
    {
        return this.m_owner;
    }

    // Appends at the end, so this image becomes what getLastImage returns.
    public void addImageToSeries (Image image) throws ImageSeriesException
    {
        m_imagesList.add((ImageImpl) image);
    }

    public void addImageToSeries (Image image, Image                       beforeImage) throws ImageSeriesException
    {
        // indexOf matches by equals, so beforeImage must already be in this list. Inserting at its
        // index shifts it right: [A,B,C] with X before B gives [A,X,B,C].
        int index = m_imagesList.indexOf (beforeImage);

        if (index == -1)
        {
          String imgName;
          // The name is needed only for the error message. If it cannot be read,
          // FAILED_TO_GET_IMAGE_NAME is thrown instead, without the original cause.
          try {
               imgName = beforeImage.getImageName();
          } catch (ImageException ie)
          {
            throw new ImageSeriesException (PrGrMsgID.FAILED_TO_GET_IMAGE_NAME);
          } 
          throw new ImageSeriesException (PrGrMsgID.IMAGE_NOT_FOUND, imgName);
        }

        m_imagesList.add (index, (ImageImpl)image);
    }

    public void removeImageFromSeries (Image image) throws ImageSeriesException
    {
        // Removes only the first equal entry, and an image that is not in the series is ignored
        // without error.
        m_imagesList.remove((ImageImpl)image);
    }

    public List<Image> getImages ()
    {
        List <Image> imlist = new ArrayList<Image>();
        for (ImageImpl imi: m_imagesList)
        {
            imlist.add (imi);
        }
        return imlist;
    }

    // Appends to the current images rather than replacing them.
    public void setImages (List <Image> images)
    {
        for (Image im : images)
        {
            m_imagesList.add((ImageImpl)im);
        }
    }

    public Image getLastImage() throws ImageSeriesException
    {
        // On an empty series, size() - 1 is -1, and get throws IndexOutOfBoundsException rather
        // than ImageSeriesException.
        return m_imagesList.get(m_imagesList.size() - 1);
    }
    
    public void addUserToSeries (OSUser user) throws ImageSeriesException
    {
        m_subscribedUsers.add ((OSUserImpl)user);
    }

    public void removeUserFromSeries (OSUser user) throws ImageSeriesException
    {
        // Removes only the first equal entry, and a user who is not subscribed is ignored.
        m_subscribedUsers.remove ((OSUserImpl)user);
    }

    public List<OSUser> getSubscribedUsers ()
    {
        List <OSUser> usrlist = new ArrayList <OSUser> ();
        for (OSUserImpl ui : m_subscribedUsers)
        {
            usrlist.add (ui);
        }
        return usrlist;
    }

    // Appends to the list, so existing subscribers are kept and duplicates are not filtered out.
    public void setSubscribedUsers (List<OSUser> users)
    {
       for (OSUser usr : users)
       {
           m_subscribedUsers.add((OSUserImpl) usr);
       } 
    }

    public String toString ()
    {
        return m_seriesName; 
    }

}
