/*
 * Describes a stored image record, extending Store, as matching setter and getter pairs over its
 * attributes: naming and site, roles and access entries, ACFS placement with disk group and
 * volume, home path, state, type, size, software version, owner and completeness. Most accessors
 * declare ImageException, so callers must handle it even for plain reads.
 */
package oracle.gridhome.repository;

import java.util.List;

import oracle.ops.mgmt.cluster.Version;

/**
 * @class Image
 * An GH Image object which holds the information
 * of the saved image.
 */

public interface Image extends Store {

    //setters
    public void setImageName(String m_imgName) throws ImageException;
    public void setSiteName(String m_siteName) throws ImageException;
    public void setRoles(List<Role> roles) throws ImageException;
    /**
     * Unlike most setters, this one, setdbswVersion and setIsComplete declare no checked
     * exception.
     */
    public void setACEList(List<ACE> aces);
    public void setIsOnACFS(boolean m_onACFS) throws ImageException;
    public void setPrevImage(String m_prevImg) throws ImageException;
    public void setHomePath(String homePath) throws ImageException;
    public void setImageState(ImageState m_state) throws ImageException;
    public void setImageType(ImageType imgType) throws ImageException;
    public void setImageSize(int m_imgSize) throws ImageException;
    public void setDiskGroup(String m_diskgroup) throws ImageException;
    public void setVolume(String m_volume) throws ImageException;
    public void setdbswVersion(Version version);
    public void setOwner(OSUser m_owner) throws ImageException;
    public void setIsComplete(boolean isComplete);


    //getters
    public String getImageName() throws ImageException;
    public String getSiteName() throws ImageException;
    public List<Role> getRoles() throws ImageException;
    /**
     * This getter declares ACEException rather than ImageException, so callers need a separate
     * handler for it.
     */
    public List<ACE> getACEList() throws ACEException;
    public boolean isOnACFS() throws ImageException;
    public String getPrevImage() throws ImageException;
    public String getHomePath() throws ImageException;
    public ImageState getImageState() throws ImageException;
    public ImageType getImageType() throws ImageException;
    public int getImageSize() throws ImageException;
    public String getDiskGroup() throws ImageException;
    public String getVolume() throws ImageException;
    public Version getdbswVersion() throws ImageException;
    public OSUser getOwner() throws ImageException;
    /**
     * Declares no checked exception, unlike most getters here.
     */
    public boolean isComplete();


    /*
     * Dump Image object's contents to string
     *
     * @return Image object contents in string format
     */
    public String toString();
}
