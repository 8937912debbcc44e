/*
 * JPA entity for a role stored in ROLES and keyed by its name, with its privileges kept as strings
 * in PRIVS and a many-to-many role hierarchy in PARENT_CHILD_ROLE. Only the parent list owns that
 * join table; the child list is its inverse and is read from it. Links therefore reach the
 * database only through setParentRole followed by a merge. Equality and hashing rest on the name
 * alone.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.repository.Role;
import oracle.gridhome.repository.RoleException;

import org.eclipse.persistence.annotations.BasicCollection;

/**
 * RoleImpl is the Plain-Java class corresponding to Role concept
 */
@Entity
@Table(name="ROLES")
public class RoleImpl extends StoreImpl implements Role {
    @Id
    @Column(name = "ROLE_NAME")
    private String m_roleName;

    /**
     * Each row of PARENT_CHILD_ROLE holds this role's name in CHILD_ID and an including role's
     * name in PARENT_ID; both lists load eagerly with the role.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    @JoinTable(
        name="PARENT_CHILD_ROLE",
        joinColumns={@JoinColumn(name="CHILD_ID", referencedColumnName="ROLE_NAME")},
        inverseJoinColumns={@JoinColumn(name="PARENT_ID", referencedColumnName="ROLE_NAME")}
    )
    private List<RoleImpl> m_parentRoles = new ArrayList<RoleImpl>();

    /**
     * Changes made only to this list, as setRoles makes, stay in memory and are not written, since
     * JPA writes join rows from the owning side.
     */
    @ManyToMany(fetch = FetchType.EAGER, mappedBy="m_parentRoles")
    private List<RoleImpl> m_childRoles = new ArrayList<RoleImpl>();

    @BasicCollection(valueColumn=@Column(name="PRIVS_DESC"))
    @CollectionTable(name="PRIVS")
    private List<String> m_privList = new ArrayList<String>();

    @Transient
    public static String GH_SA= "GH_SA";

    // for JPA
    public RoleImpl() {}

    public RoleImpl(String name) {
        m_roleName = name;
    }

    public void setRoleName(String rname) {
        m_roleName = rname;
    }

    public String getRoleName() {
        return m_roleName;
    }

    /**
     * Replaces the child list with a new list holding the given roles; each of them must be a
     * RoleImpl or the cast fails.
     */
    public void setRoles(List<Role> rlist) {
        m_childRoles = new ArrayList<RoleImpl>();
        for (Role rl : rlist) {
            m_childRoles.add((RoleImpl) rl);
        }
    }

    /**
     * Returns a copy, so changes to the returned list reach the role only through setRoles.
     */
    public List<Role> getRoles() {
        List<Role> rlist = new ArrayList<Role>();
        for (RoleImpl ri : m_childRoles) {
            rlist.add(ri);
        }
        return rlist;
    }

    public void setParentRole(Role prole) {
        m_parentRoles.add((RoleImpl) prole);
    }

    /**
     * List.remove matches with equals(Object), so a separately loaded instance with the same name
     * is removed too.
     */
    public void removeParentRole(Role prole) {
        m_parentRoles.remove(prole);
    }

    public List<Role> getParentRoles() throws RoleException {
        List<Role> rlist = new ArrayList<Role>();
        for (RoleImpl ri : m_parentRoles) {
            rlist.add(ri);
        }
        return rlist;
    }

    /**
     * Appends to the existing privileges without clearing them first. Each privilege is stored as
     * its toString() text and turned back into a Privilege by getPrivileges.
     */
    public void setPrivileges(List<Privilege> privEnumList) {
        for (Privilege prv : privEnumList) {
            m_privList.add(prv.toString());
        }
    }

    public List<Privilege> getPrivileges() throws ACEException {
        List<Privilege> privs = new ArrayList<Privilege>();
        for (String prv : m_privList) {
            privs.add(Privilege.getEnumMember(prv));
        }
        return privs;
    }

    public void makeAdminRole() {
        List<Privilege> privs = new ArrayList<Privilege>(3);
        setRoleName(GH_SA);
        privs.add(Privilege.READ);
        privs.add(Privilege.WRITE);
        privs.add(Privilege.DELETE);
        setPrivileges(privs);
    }

    public static String getAdminRoleName() {
        return GH_SA;
    }

    /**
     * For a role X with children A and B and privileges READ and WRITE, this gives "Role Name:X",
     * "RolesList:[A, B]", "number of privileges = 2" and "Privs=(READ,WRITE,)" on separate lines.
     */
    public String toRoleString() throws ACEException, RoleException {
        StringBuffer sb = new StringBuffer();
        sb.append("Role Name:" + getRoleName() + "\n");

        List<String> rList = new ArrayList<String>();
        for (Role rl : getRoles()) {
            rList.add(rl.getRoleName());
        }
        sb.append("RolesList:" + rList + "\n");

        List<Privilege> privileges = getPrivileges();
        sb.append("number of privileges = " + privileges.size() + "\n");
        sb.append("Privs=(");
        for (Privilege prv : privileges) {
            sb.append(prv.toString() + ",");
        }
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Role r1) {
        return (((RoleImpl) r1).getRoleName()).equals(m_roleName);
    }

    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        // Requires exactly the same class, so a subclass instance with the same name is not equal.
        if (obj.getClass() != getClass())
            return false;
        RoleImpl other = (RoleImpl) obj;
        return m_roleName.equals(other.m_roleName);
    }

    public int hashCode() {
        return m_roleName.hashCode();
    }

    public String toString() {
        return m_roleName;
    }

    /**
     * Gives the name line, then one INCLUDED_IN_ROLE line per parent and one HAS_ROLE line per
     * child.
     */
    public String toStringAll() {
        StringBuffer sb = new StringBuffer();
        sb.append("ROLE_NAME=" + m_roleName);
        sb.append("\n");
        Iterator parentIterator = m_parentRoles.iterator();
        while (parentIterator.hasNext()) {
            Role rl1 = (RoleImpl) parentIterator.next();
            sb.append("INCLUDED_IN_ROLE=" + rl1.getRoleName());
            sb.append("\n");
        }

        Iterator childIterator = m_childRoles.iterator();
        while (childIterator.hasNext()) {
            Role rl2 = (RoleImpl) childIterator.next();
            sb.append("HAS_ROLE=" + rl2.getRoleName());
            sb.append("\n");
        }
        return sb.toString();
    }
}
