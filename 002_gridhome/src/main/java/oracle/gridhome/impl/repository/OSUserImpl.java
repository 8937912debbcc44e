/*
 * Maps an operating-system user to the USERS table, keyed by name, with its roles in the
 * USER_ROLES join table. The series, images and working copies whose owner column names this user
 * are loaded eagerly along with it. makeAdminUser builds the administrative identity from Util's
 * current user and the cluster name, and gives it one built-in role.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Role;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;

/* <p>
* Persistent OS user with its roles. The image series, images and
* working copies it owns are mapped by their owner field.
* <p>
* @see ImageSeriesImpl */

@Entity
@Table (name = "USERS")
public class OSUserImpl extends StoreImpl implements OSUser 
{
    @Id 
    @Column (name = "NAME") 
    private String m_userName;

    // Mapped by ImageSeriesImpl.m_owner, so this list holds the series this user owns, and writing
    // to it does not change ownership.
    @OneToMany (fetch = FetchType.EAGER, mappedBy = "m_owner")
    List <ImageSeriesImpl> m_subscribeImgSrsList = new ArrayList<ImageSeriesImpl>(); 

    @OneToMany (fetch = FetchType.EAGER, mappedBy = "m_owner")
    List <ImageImpl> m_images = new ArrayList<ImageImpl>(); 

    @OneToMany (fetch = FetchType.EAGER, mappedBy = "m_owner")
    List <WorkingCopyImpl> m_wcopies = new ArrayList<WorkingCopyImpl>(); 

    // Fetched eagerly, so a loaded user already carries its roles.
    @OneToMany (fetch = FetchType.EAGER)
    @JoinTable(
        name = "USER_ROLES",
        joinColumns = @JoinColumn(name = "USERNAME"),
        inverseJoinColumns = @JoinColumn(name = "ROLENAME")
    )
    private List <RoleImpl> m_roleList = new ArrayList<RoleImpl>();

    public OSUserImpl() {}

    public OSUserImpl(String name) 
    {
        this.m_userName = name;
    }

    public String getUserName ()
    {
        return this.m_userName;
    }

    public void setUserName (String username)
    {
        this.m_userName = username;
    }
    
    // Returns a new list of the same RoleImpl objects, so changing it leaves the user's roles as
    // they were.
    public List<Role> getRoles ()
    {
        List <Role> rl = new ArrayList<Role>(); 
        for (RoleImpl ri: m_roleList)
        {
            rl.add (ri);
        }
        return rl;
    }

    // Clears the list and then copies in, so the given roles replace the old ones; each must be a
    // RoleImpl, or ClassCastException is thrown.
    public void setRoles (List<Role> roles)
    {
        this.m_roleList.clear();
        for (Role rl : roles)
        {
            m_roleList.add ((RoleImpl) rl);
        }
    }

    private void setRolesInternal (List<RoleImpl> roles)
    {
        this.m_roleList = roles;
    }

    // If either lookup throws, no field changes: UtilException becomes FAIL_GET_CURRENT_USER and
    // ClusterUtilException becomes FAIL_GET_CLUSTER_NAME.
    public void makeAdminUser() throws OSUserException
    {
        String user; 
        String clusterName; 
        try 
        {
            Util utl = new Util(); 
            user = utl.getCurrentUser(); 
            ClusterUtil cu = new ClusterUtil();
            clusterName = cu.getClusterName();
        } catch (UtilException ue)
        {
            throw new OSUserException (ue, 
                PrGrMsgID.FAIL_GET_CURRENT_USER);
        } catch (ClusterUtilException cue) 
        {
            throw new OSUserException (cue, 
                PrGrMsgID.FAIL_GET_CLUSTER_NAME);
        }
        // For current user grid on cluster c1, the name becomes grid@c1.
        setUserName (user+"@"+clusterName); 
        List <RoleImpl> roleList = new ArrayList<RoleImpl>();
        // Existing roles are discarded, and the list holds only a new RoleImpl named after
        // BuiltInRoles.GH_SA.
        RoleImpl adminRole = new RoleImpl(BuiltInRoles.GH_SA.toString()); 
        roleList.add (adminRole); 
        this.setRolesInternal (roleList);
    }

    public String toString ()
    {
        return m_userName; 
    }
}
