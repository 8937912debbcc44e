/*
 * Maps one stored software image to the IMGS table as a JPA entity. The entity records the image's
 * name key, site, owner, roles, access-control entries, home path, disk group, volume, state,
 * type, size and software version. State, type, version and ACEs are kept as strings and converted
 * back on every read, so their getters can throw. Roles live in a join table, and the series link
 * is written from the ImageSeriesImpl side. makeBootStrapImage fills the core fields for the
 * built-in administrative image and marks it complete only when every lookup succeeds.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageState;
import oracle.gridhome.repository.ImageType;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Role;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;

@Entity
@Table ( name = "IMGS")

public class ImageImpl extends StoreImpl implements Image
{
    @Id 
    @Column (name = "NAME")
    private String m_imageName;

    @Basic 
    @Column (name = "SITE")
    private String m_siteName;

    // Role links are kept in the IMAGE_ROLES join table, which pairs an image name with a role
    // name.
    @OneToMany
    @JoinTable(
        name = "IMAGE_ROLES",
        joinColumns = @JoinColumn(name = "IMAGE_NAME"),
        inverseJoinColumns = @JoinColumn(name = "ROLE_NAME")
        )
        private List <RoleImpl> m_roleList = new ArrayList<RoleImpl>();

    // Each ACE is held here in its ACE2String form, one row per entry in IMGACE, and getACEList
    // parses them back.
    @CollectionTable (name = "IMGACE")
    private List  <String> m_aceList = new ArrayList<String>();

    @ManyToOne
    @JoinColumn (name = "OWNER") 
    private OSUserImpl m_owner;

    @Basic 
    private boolean m_onACFS;

    @Basic 
    @Column (name = "PREVIMG")
    private String m_prevImageName;

    @Basic 
    @Column (name = "HOME")
    private String m_homePath;

    @Column (name = "STATE")
    private String m_imageState;
    
    @Column (name = "TYPE")
    private String m_imageType;
    
    // This is the inverse side of ImageSeriesImpl.m_imagesList, so adding to this list alone
    // writes no join rows.
    @ManyToMany (mappedBy = "m_imagesList")
    private List<ImageSeriesImpl> m_imgsrsList = new ArrayList<ImageSeriesImpl>();

    @Basic
    @Column (name = "IMGSIZE")
    private int m_imageSize;

    @Basic
    @Column (name = "DG")
    private String m_dg;
    
    @Basic
    @Column (name = "VOL")
    private String m_vol;
    
    @Basic
    @Column (name = "DBSOFTWARE_VERSION")
    private String m_dbswversion;

    @Transient
    private static String BOOTSTRAP_IMAGE = "BOOTSTRAP_IMAGE";

    // A new image starts incomplete, and makeBootStrapImage sets this flag only after both cluster
    // lookups have returned.
    @Basic
    @Column (name = "COMPLETE")
    private boolean m_complete = false;

    public ImageImpl() {}

    public ImageImpl(String name)
    {
        this.m_imageName = name;
    }

    public void setImageName(String imageName)
    {
        this.m_imageName = imageName;
    }

    public String getImageName()
    {
        return this.m_imageName;
    }

    public void setOwner(OSUser owner) throws ImageException
    {
        this.m_owner = (OSUserImpl) owner;
    }

    public OSUser getOwner() throws ImageException
    {
        return this.m_owner;
    }

    public void setSiteName(String siteName)
    {
        this.m_siteName = siteName;
    }

    public String getSiteName()
    {
        return this.m_siteName;
    }

    // Appends to the current roles without clearing them, and casts each role to RoleImpl, so a
    // Role of another class throws ClassCastException.
    public void setRoles(List<Role> roles)
    {
        for (Role rl : roles)
        {
            m_roleList.add ((RoleImpl) rl);
        }
    }

    // Replaces the list reference itself, so later changes to the caller's list show up in this
    // image.
    public void setRolesInternal(List<RoleImpl> roles)
    {
        m_roleList = roles;
    }

    // Returns a new list of the same RoleImpl objects, so adding to it or removing from it leaves
    // the stored roles unchanged.
    public List<Role> getRoles()
    {
        List <Role> rlist = new ArrayList<Role>();
        for (RoleImpl ri: m_roleList)
        {
            rlist.add (ri);
        }
        return rlist;
    }

    public void setIsOnACFS(boolean onACFS)
    {
        this.m_onACFS = onACFS;
    }

    public boolean isOnACFS()
    {
        return this.m_onACFS;
    }

    public void setPrevImage(String imageName)
    {
        this.m_prevImageName = imageName;
    }

    public String getPrevImage()
    {
        return this.m_prevImageName;
    }

    public void setHomePath(String homePath)
    {
        this.m_homePath = homePath;
    }

    public String getHomePath()
    {
        return this.m_homePath;
    }

    // A null column means no version was recorded and yields null. Text that Version.getVersion
    // cannot parse becomes an ImageException with INVALID_VERSION and the raw string.
    public Version getdbswVersion() throws ImageException
    {
	try {
	  if (m_dbswversion == null)
	    return null; 
	  else
	    return  Version.getVersion(m_dbswversion);
	} catch (ConfigurationException ce) {
	    throw new ImageException(ce, PrGrMsgID.INVALID_VERSION, m_dbswversion); 
	}
    }

    public void setdbswVersion(Version v)
    {
	// Stores the version's toString text, which getdbswVersion parses back.
	this.m_dbswversion  = v.toString(); 
    }

    public void setImageState(ImageState state)
    {
        this.m_imageState = state.toString();
    }

    public ImageState getImageState() throws ImageException
    {
        // The state is stored as its toString text and mapped back through getEnumMember on every
        // call.
        return (ImageState.getEnumMember (m_imageState));
    }

    public void setImageType(ImageType itype)
    {
        this.m_imageType = itype.toString();
    }

    public ImageType getImageType() throws ImageException
    {
        return (ImageType.getEnumMember (m_imageType));
    }

    public void setImageSize(int size)
    {
        this.m_imageSize = size;
    }

    public int getImageSize()
    {
        return this.m_imageSize;
    }

    // The list is cleared first, so the new entries replace the old ones rather than merge with
    // them; an empty argument leaves the image with no ACEs.
    public void setACEList (List<ACE> aceList)
    {
        this.m_aceList.clear();
        if (aceList.size() > 0 )
        {
            for (ACE rl : aceList)
            {
                m_aceList.add (((ACEImpl)rl).ACE2String());
            }
        }
    }

    public void setACEListInternal (List<ACEImpl> aceList)
    {
        this.m_aceList.clear();
        for (ACEImpl acei : aceList)
        {
            m_aceList.add(acei.ACE2String());
        }
    }

    // Builds fresh ACEImpl objects from the stored strings on each call, so edits to the returned
    // ACEs are lost unless passed back through setACEList. A malformed string raises ACEException.
    public List<ACE> getACEList() throws ACEException
    {
        List <ACE> rlist = new ArrayList<ACE>();
        for (String ri: m_aceList)
        {
            ACEImpl aci = new ACEImpl();
            aci.string2ACE(ri);
            rlist.add (aci);
        }
        return rlist;
    }

    public void makeBootStrapImage () throws ImageException, OSUserException
    {
        this.setImageName (BOOTSTRAP_IMAGE); 
        List <RoleImpl> roleList = new ArrayList<RoleImpl>(); 
        RoleImpl adminRole = new RoleImpl();
        adminRole.makeAdminRole(); 
        roleList.add (adminRole); 
        this.setRolesInternal (roleList);
        // makeAdminUser names the owner current-user@cluster, and it can throw OSUserException
        // before the cluster block below runs.
        OSUserImpl owner = new OSUserImpl(); 
        owner.makeAdminUser(); 
        this.setOwner (owner); 
        this.setImageState (ImageState.RESTRICTED);
        this.setImageType (ImageType.SOFTWARE);
        try 
        {
            // A ClusterUtilException from this block becomes FAIL_GET_CLUSTER_NAME. The fields set
            // above stay on the object, and m_complete is left as it was.
            ClusterUtil cu = new ClusterUtil(); 
            String clusterName = cu.getClusterName(); 
            this.setSiteName(clusterName);
            Version ver = Cluster.getVersion();
            this.setdbswVersion(ver);
        } catch (ClusterUtilException ue)
        {
            throw new ImageException (ue,
                PrGrMsgID.FAIL_GET_CLUSTER_NAME);
        }
        setIsComplete (true);
    }

    public void setDiskGroup (String dgName)
    {
        m_dg = dgName;
    }

    public String getDiskGroup()
    {
        return m_dg;
    }

    public void setVolume(String vol)
    {
        m_vol = vol;
    }

    public String getVolume()
    {
        return m_vol;
    }

    // Returns only the image name, which is null for an instance built with the no-argument
    // constructor until a name is set.
    public String toString ()
    {
        return m_imageName;
    }

    public void setIsComplete (boolean isComplete)
    {
        this.m_complete = isComplete;
    }

    public boolean isComplete()
    {
        return this.m_complete;
    }

}
