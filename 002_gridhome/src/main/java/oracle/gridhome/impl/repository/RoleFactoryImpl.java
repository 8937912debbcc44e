package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Role;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * The factory for objects of type <code> Role </code>
 */
public class RoleFactoryImpl {
    private Repository m_rep;

    /**
     * All operations go through the given repository; this factory keeps no state of its own.
     */
    public RoleFactoryImpl(Repository rep) {
        m_rep = rep;
    }

    // build a role with a role name
    public Role buildRole(String name)
            throws RoleException {
        return new RoleImpl(name);
    }

    // store a role
    public void storeRole(Role rs)
            throws RoleException,
            RepositoryException,
            EntityAlreadyExistsException {
        // The role is persisted first so that it exists before any child row refers to it as a
        // parent.
        try {
            Trace.out("Persisting role..." + rs.getRoleName());
            m_rep.store(rs);
            Trace.out("Role persisted.");
            List<Role> rlist = rs.getRoles();
            // update the parent information (additionally) for the combined
            // roles..
            for (Role role : rlist) {
                role.setParentRole(rs);
                // Each child is merged in its own transaction. The child objects keep their
                // earlier parents in memory, so a child listed by several combined roles gets one
                // more parent with each merge.
                updateRole(role);
            }
        } catch (EntityAlreadyExistsException eaee) {
            // Only the duplicate case is rewrapped with a role-specific message; other exceptions
            // pass through unchanged.
            throw new EntityAlreadyExistsException(eaee,
                    PrGrMsgID.ROLE_ALREADY_EXISTS,
                    rs.getRoleName());
        }
    }

    // fetch a role
    public Role fetchRole(String rname)
            throws RoleException,
            RepositoryException,
            EntityNotExistsException {
        Role rl = null;
        try {
            // The role name is the primary key. A missing role throws here, so this never returns
            // null.
            rl = (Role) m_rep.fetch(RoleImpl.class, rname);
        } catch (EntityNotExistsException enee) {
            throw new EntityNotExistsException(enee,
                    PrGrMsgID.NO_SUCH_ROLE,
                    rname);
        }
        return rl;
    }

    // update a role
    public Role updateRole(Role role) throws RoleException, RepositoryException {
        return (Role) m_rep.update(role);
    }

    // delete a role
    public void deleteRole(String rname)
            throws RoleException,
            RepositoryException,
            EntityNotExistsException {
        // The role is fetched first so that delete gets a managed instance; an unknown name throws
        // EntityNotExistsException.
        Role rl = fetchRole(rname);
        // No role may keep a link to the deleted one, or a later merge of that role stores it
        // again: the included roles drop it as parent (the owning side, which storeRole sets),
        // the including roles drop it from their role lists.
        for (Role role : rl.getRoles()) {
            role.removeParentRole(rl);
            updateRole(role);
        }
        for (Role role : rl.getParentRoles()) {
            List<Role> rlist = role.getRoles();
            rlist.remove(rl);
            role.setRoles(rlist);
            updateRole(role);
        }
        m_rep.delete(rl);
    }

    // fetch all roles
    public List<Role> fetchAllRoles()
            throws RoleException,
            RepositoryException {
        List<Object> oList = m_rep.fetchAll("RoleImpl");
        List<Role> rList = new ArrayList<Role>();
        for (Object ob : oList) {
            rList.add((Role) ob);
        }
        return rList;
    }

    // fetch all roles visible to a specific user
    public List<Role> fetchAllRoles(String user)
            throws RoleException,
            RepositoryException {
        throw new RuntimeException("Not implemented");
    }

    // check to see if the role exists
    public boolean isBuiltInRoleExists()
            throws RoleException, RepositoryException {
        // Any exception from the lookup, not only a missing row, is treated as "not present".
        boolean ret = false;
        // Only the name from getAdminRoleName() is checked, not the full set of built-in roles.
        String adminName = RoleImpl.getAdminRoleName();
        try {
            Trace.out("Checking if ADMIN role exists...");
            fetchRole(adminName);
            Trace.out("ADMIN role already exists.");
            ret = true;
        } catch (Exception ex) {
            ret = false;
        }
        return ret;
    }

    // store the built-in roles
    public void storeBuiltInRoles()
            throws RoleException, RepositoryException {
        // Plain roles are stored before the combined roles that list them, because storing a
        // combined role merges each of its children.
        Trace.out("Storing Built in roles...");
        // stored admin role with privilege only when
        // there is no such role in GH repository
        try {
            // When done, saRoles holds 11 roles, caRoles 7 and associatedRoles 3 (WC_ADMIN,
            // SERIES_CONTRIB, IMG_TESTABLE).
            List<Role> saRoles = new ArrayList<Role>(); //the list of roles included by admin
            List<Role> caRoles = new ArrayList<Role>(); //the list of roles included by container admin
            List<Role> associatedRoles = new ArrayList<Role>(); //the list of to be associated roles included in other roles

            // build and persist various roles and build up the containing roles at the same time
            Role role = buildRole(BuiltInRoles.GH_ROLE_ADMIN.toString());
            storeBuiltInRole(role);
            saRoles.add(role);

            role = buildRole(BuiltInRoles.GH_SITE_ADMIN.toString());
            storeBuiltInRole(role);
            saRoles.add(role);
            caRoles.add(role);

            role = buildRole(BuiltInRoles.GH_WC_ADMIN.toString()); //associated role
            storeBuiltInRole(role);
            saRoles.add(role);
            caRoles.add(role);
            associatedRoles.add(role);

            role = buildRole(BuiltInRoles.GH_IMG_ADMIN.toString());
            storeBuiltInRole(role);
            saRoles.add(role);
            caRoles.add(role);

            role = buildRole(BuiltInRoles.GH_SERIES_ADMIN.toString());
            storeBuiltInRole(role);
            saRoles.add(role);

            role = buildRole(BuiltInRoles.GH_SERIES_CONTRIB.toString()); //associated role
            storeBuiltInRole(role);
            saRoles.add(role);
            caRoles.add(role);
            associatedRoles.add(role);

            role = buildRole(BuiltInRoles.GH_IMG_TESTABLE.toString()); //associated role
            storeBuiltInRole(role);
            saRoles.add(role);
            caRoles.add(role);
            associatedRoles.add(role);

            role = buildRole(BuiltInRoles.GH_IMG_RESTRICT.toString());
            storeBuiltInRole(role);
            saRoles.add(role);
            caRoles.add(role);

            role = buildRole(BuiltInRoles.GH_IMG_PUBLISH.toString());
            storeBuiltInRole(role);
            saRoles.add(role);

            role = buildRole(BuiltInRoles.GH_IMG_RETRACT.toString());
            storeBuiltInRole(role);
            saRoles.add(role);

            role = buildRole(BuiltInRoles.GH_IMG_VISIBILITY.toString());
            storeBuiltInRole(role);
            saRoles.add(role);
            caRoles.add(role);

            //update associatied roles
            role = buildRole(BuiltInRoles.GH_CRS.toString()); //combined role
            // setRoles copies the elements, so the same associatedRoles list can be shared by all
            // four combined roles. Each associated role ends up with six parents: CRS, ORACLE,
            // DBA, ASM, CA and SA.
            role.setRoles(associatedRoles);
            storeBuiltInRole(role);

            role = buildRole(BuiltInRoles.GH_ORACLE.toString()); //combined role
            role.setRoles(associatedRoles);
            storeBuiltInRole(role);

            role = buildRole(BuiltInRoles.GH_DBA.toString()); //combined role
            role.setRoles(associatedRoles);
            storeBuiltInRole(role);

            role = buildRole(BuiltInRoles.GH_ASM.toString()); //combined role
            role.setRoles(associatedRoles);
            storeBuiltInRole(role);

            //has been assumed as simply a set of basic roles for now.
            role = buildRole(BuiltInRoles.GH_CA.toString());//combined role
            role.setRoles(caRoles);
            storeBuiltInRole(role);

            //has been assumed as simply a set of basic roles for now.
            role = buildRole(BuiltInRoles.GH_SA.toString());
            role.setRoles(saRoles);
            storeBuiltInRole(role);

            role = buildRole(BuiltInRoles.OTHER.toString());
            storeBuiltInRole(role);
        } catch (EntityAlreadyExistsException eae) {
            Trace.out("Admin role already exists in repository.");
        }
    }

    // store one built-in role, keeping the copy already in the repository if there is one
    private void storeBuiltInRole(Role role)
            throws RoleException, RepositoryException, EntityAlreadyExistsException {
        try {
            storeRole(role);
        } catch (EntityAlreadyExistsException eae) {
            Trace.out("Role already exists in repository: " + role.getRoleName());
        }
    }
}
