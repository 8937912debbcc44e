/*
 * Maps one working copy onto the SWHOMES table, keyed by its name. It records the site, owner,
 * roles, access-control entries, image, home path, size, disk group, volume, base and mount path.
 * Setters that take interface types cast them to the Impl classes, so only those implementations
 * can be stored. Access-control entries are kept as strings: ACEImpl.ACE2String writes them and
 * string2ACE rebuilds them on every read. Roles and entries are returned as fresh lists, so
 * changing a returned list does not change the entity.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.Role;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;

@Entity
@Table(name="SWHOMES")
public class WorkingCopyImpl extends StoreImpl implements WorkingCopy{

    @Id
    @Column(name="NAME")
    private String m_wcName;
    
    @Basic
    @Column(name="SITE")
    private String m_siteName;
    
    /**
     * Roles are linked through the WCOPY_ROLES join table, which pairs WCOPY_NAME with ROLE_NAME.
     */
    @OneToMany
    @JoinTable(name = "WCOPY_ROLES", 
            joinColumns = @JoinColumn(name = "WCOPY_NAME"), 
            inverseJoinColumns = @JoinColumn(name = "ROLE_NAME"))
    private List<RoleImpl> m_roleStoreList = new ArrayList<RoleImpl>();

    
    /**
     * Each element is one entry's ACE2String text, stored in the WCACE collection table.
     */
    @CollectionTable(name = "WCACE")
    private List<String> m_aceList = new ArrayList<String>();

    
    /**
     * The OWNER column references one OSUserImpl row, and many working copies may share that
     * owner.
     */
    @ManyToOne
    @JoinColumn(name="OWNER")
    private OSUserImpl m_owner;
    
    @Basic
    @Column(name="ONACFS")
    private boolean m_onACFS;
    
    @Basic
    @Column(name="IMAGE")
    private String m_imageName;

    @Basic
    @Column(name="HOME")
    private String m_homePath;
    
    @Basic
    @Column(name="WCSIZE")
    private int m_wcSize;
    
    @Basic
    @Column(name="DG")
    private String m_dg;

    @Basic
    @Column(name="VOL")
    private String m_vol;

    @Basic
    @Column(name="OBASE")
    private String  m_obase;

    @Basic
    @Column(name="MNTPATH")
    private String  m_mntpath;

    /**
     * JPA needs this no-argument constructor to build instances from rows.
     */
    public WorkingCopyImpl(){
        
    }
    public WorkingCopyImpl(String name) {
        m_wcName = name;
    }
    
    @Override
    public void setWorkingCopyName( String workingCopyName ) throws WorkingCopyException {
        m_wcName = workingCopyName;
    }

    @Override
    public String getWorkingCopyName() throws WorkingCopyException {
        return m_wcName;
    }

    @Override
    public void setOwner( OSUser owner ) throws WorkingCopyException {
        // The cast means an OSUser that is not an OSUserImpl raises ClassCastException; null is
        // stored as null.
        m_owner = (OSUserImpl) owner;
    }

    @Override
    public OSUser getOwner() throws WorkingCopyException {
        return m_owner;
    }
    
    @Override
    public void setSiteName( String siteName ) throws WorkingCopyException {
        m_siteName = siteName;
    }
    
    @Override
    public String getSiteName() throws WorkingCopyException {
        return m_siteName;
    }

    /**
     * Appends to the current roles without clearing them, so calling this twice with [r] leaves
     * [r, r]. Each element must be a RoleImpl.
     */
    @Override
    public void setRoles( List<Role> roles ) throws WorkingCopyException {
        for(Role rl : roles) {
            m_roleStoreList.add((RoleImpl)rl);
        }
    }

    @Override
    public List<Role> getRoles() throws WorkingCopyException {
        // Copies the roles into a new list.
        List<Role> rlist = new ArrayList<Role>();
        for(RoleImpl ri : m_roleStoreList) {
            rlist.add(ri);
        }
        return rlist;
    }
    
    @Override
    public void setIsOnACFS( boolean onACFS ) throws WorkingCopyException {
        m_onACFS = onACFS;
    }

    @Override
    public boolean isOnACFS() throws WorkingCopyException {
        return m_onACFS;
    }

    @Override
    public void setImageName( String image ) throws WorkingCopyException {
        m_imageName = image;
    }
    
    @Override
    public String getImageName() throws WorkingCopyException {
        return m_imageName;
    }

    @Override
    public void setHomePath( String workingCopyPath ) throws WorkingCopyException {
        m_homePath = workingCopyPath;
    }

    @Override
    public String getHomePath() throws WorkingCopyException {
        return m_homePath;
    }

    @Override
    public void setWorkingCopySize( int size ) throws WorkingCopyException {
        m_wcSize = size;
    }

    @Override
    public int getWorkingCopySize() throws WorkingCopyException {
        return m_wcSize;
    }

    /**
     * Replaces every stored entry: a current list of [a, b] set with [c] becomes [c]. Each element
     * must be an ACEImpl or the cast throws ClassCastException.
     */
    @Override
    public void setACEList(List<ACE> aceList) {
        m_aceList.clear();
        for(ACE rl : aceList) {
            m_aceList.add(((ACEImpl)rl).ACE2String());
        }
    }

    @Override
    public void setDiskGroup(String dgName){
        m_dg = dgName;
    }

    /**
     * The same replacement as setACEList, but it takes ACEImpl directly, so no cast is needed.
     */
    public void setACEListInternal(List<ACEImpl> aceList) {
        m_aceList.clear();
        for(ACEImpl acei : aceList) {
            m_aceList.add(acei.ACE2String());
        }
    }

    /**
     * Builds a new ACEImpl from each stored string. An ACEException from any entry stops the loop,
     * and no partial list is returned.
     */
    @Override
    public List<ACE> getACEList() throws ACEException {
        List<ACE> rlist = new ArrayList<ACE>();
        for(String ri : m_aceList) {
            ACEImpl aci = new ACEImpl();
            aci.string2ACE(ri);
            rlist.add(aci);
        }
        return rlist;
    }

    @Override
    public String getDiskGroup() {
        return m_dg;
    }

    @Override
    public void setVolume( String vol ) {
        m_vol = vol;

    }

    @Override
    public String getVolume() {
        return m_vol;

    }

    @Override
    public void setOBase( String obase ) {
        m_obase = obase;
    }

    @Override
    public String getOBase() {
        return m_obase;
    }

    @Override
    public void setMntPath( String mntPath ) {
        m_mntpath = mntPath;
    }

    @Override
    public String getMntPath() {
        return m_mntpath;
    }

    /**
     * Returns only the key, which is null for an instance built with the no-argument constructor.
     */
    @Override
    public String toString() {
        return m_wcName;
    }
}
