/*
 * Decides whether a grid-home client may run an operation by checking role-based ACL privileges.
 * Operation types map, through s_opAccessMap, to a table from command option names to pairs of
 * holder type and required privileges. allowOperation resolves the caller's client ID and collects
 * its roles transitively through getAllRolesForUser and expandRoles. Then, for each option present
 * in the arguments, it checks each listed holder: against a caller-supplied object ACE list when
 * the holder type matches, otherwise against the ACL of the holder fetched from the repository.
 * The first failed check returns false, and repository and ACL errors are rethrown as
 * OperationException.
 */
package oracle.gridhome.impl.operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Holder;
import oracle.gridhome.repository.HolderException;
import oracle.gridhome.repository.HolderFactory;
import oracle.gridhome.repository.HolderType;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.OSUserFactory;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Role;
import oracle.gridhome.repository.RoleException;
import oracle.ops.mgmt.trace.Trace;

public class OperationAccess
{
    /**
     * Each constant carries a lowercase command label that toString and getEnumMember use; the
     * access table below is keyed by the constant's name(), not by this label.
     */
    public static enum OperationType { 
        ADD_CLIENT("add client"), ADD_ROLE("add role"), ADD_IMAGE("add image"),
        ADD_SERIES("add series"), ADD_WC("add workingcopy"), 
        CONFIG_CLIENT("config client"), CONFIG_ROLE("config role"), CONFIG_SERVER("config server"), 
        CONFIG_IMAGE("config image"), CONFIG_SERIES("config series"), CONFIG_WC("config workingcopy"), 
        IMPORT_CLIENT("import client"), IMPORT_IMAGE("import image"), 
        DELETE_CLIENT("delete client"), DELETE_IMAGE("delete image"), DELETE_ROLE("delete role"), 
        DELETE_SERIES("delete series"), DELETE_WC("delete workingcopy"),
        PROMOTE_IMAGE("promote image"),
        INSERTIMG_SERIES("insertimage series"), DELETEIMG_SERIES("deleteimage series"),
        ALLOW_IMAGE("allow image"), DISALLOW_IMAGE("disallow image"),
        MODIFY_CLIENT("modify client"), GRANT_ROLE("grant role"), REVOKE_ROLE("revoke role"),
        EXPORT_CLIENT("export client");

        private String m_type;

        /**
         * Resolves a command label such as "add workingcopy" by a linear, case-insensitive match
         * against the labels, so "ADD WORKINGCOPY" matches but the constant name "ADD_WC" does
         * not; an unmatched string, null included, raises EnumConstNotFoundException carrying the
         * input.
         */
        public static OperationType getEnumMember(String type) throws EnumConstNotFoundException {
            for (OperationType ot : OperationType.values()) {
                if (ot.m_type.equalsIgnoreCase(type)) {
                    return ot;
                } 
            }
            throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]{type});
        } 

        OperationType(String type){
            m_type = type;
        }

        public String toString() {
            return m_type;
        }
    }

    /**
     * Shared privilege sets that the tables below wrap with Arrays.asList; a check passes only
     * when the granted privileges contain every element of the set.
     */
    private static final Privilege[] s_createPriv = new Privilege[]{Privilege.CREATE_CHILD};
    private static final Privilege[] s_readPriv = new Privilege[]{Privilege.READ};
    private static final Privilege[] s_readExecPriv = new Privilege[]{Privilege.READ, Privilege.EXECUTE};
    private static final Privilege[] s_writePriv = new Privilege[]{Privilege.WRITE};
    private static final Privilege[] s_writeExecPriv = new Privilege[]{Privilege.WRITE, Privilege.EXECUTE};
    private static final Privilege[] s_readMetaPriv = new Privilege[]{Privilege.READ_META};
    private static final Privilege[] s_readWriteMetaPriv = new Privilege[]{Privilege.READ_META, Privilege.WRITE_META};
    private static final Privilege[] s_maprolesPriv = new Privilege[]{Privilege.READ_META, Privilege.WRITE_META, Privilege.CREATE_CHILD};
    private static final Privilege[] s_delMaprolesPriv = new Privilege[]{Privilege.READ_META, Privilege.WRITE_META, Privilege.DELETE_CHILD};
    private static final Privilege[] s_delChildPriv = new Privilege[]{Privilege.DELETE_CHILD};
    private static final Privilege[] s_deletePriv = new Privilege[]{Privilege.DELETE};
    private static final Privilege[] s_readDelrwACLPriv = new Privilege[]{Privilege.READ, Privilege.DELETE, Privilege.READ_ACL, Privilege.WRITE_ACL};
    private static final Privilege[] s_readWriteACLPriv = new Privilege[]{Privilege.READ_ACL, Privilege.WRITE_ACL};

    /////////////////////////////////////////////////////////////////////////////
    //
    // Map the option within an operation and privileges required for the
    // operation.
    //
    /////////////////////////////////////////////////////////////////////////////
    private static final HashMap<String, Object[]> s_addClientMap = new HashMap<String, Object[]>() {{
        // Each value is a flat array of alternating entries: a HolderType at an even index and its
        // required privilege list at the next odd index. allowOperation reads length / 2 such
        // pairs, and all of them must pass.
        put(GridHomeOption.CLIENT.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_createPriv)});
        put(GridHomeOption.TOCLIENTDATA.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_readMetaPriv)});
        put(GridHomeOption.MAPROLES.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_maprolesPriv)});
        // Two pairs: cloning a client needs READ_META and WRITE_META on the site holder and also
        // the role-mapping privileges on the role holder.
        put(GridHomeOption.CLONECLIENT.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_readWriteMetaPriv), 
                                                                HolderType.ROLE, Arrays.asList(s_maprolesPriv)});
    }};
    private static final HashMap<String, Object[]> s_exportClientMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.CLIENT.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_readExecPriv)});
        put(GridHomeOption.CLIENTDATA.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_readMetaPriv)});
    }};
    private static final HashMap<String, Object[]> s_addRoleMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.ROLE.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_createPriv)});
    }};
    private static final HashMap<String, Object[]> s_addImgMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_createPriv)});
        put(GridHomeOption.WORKINGCOPY.toString(), new Object[]{HolderType.WORKINGCOPY, Arrays.asList(s_readPriv)});
        put(GridHomeOption.SERIES.toString(), new Object[]{HolderType.IMAGESERIES, Arrays.asList(s_writeExecPriv)});
    }};
    private static final HashMap<String, Object[]> s_addSeriesMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.SERIES.toString(), new Object[]{HolderType.IMAGESERIES, Arrays.asList(s_createPriv)});
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_readPriv)});
    }};
    private static final HashMap<String, Object[]> s_addWCMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.WORKINGCOPY.toString(), new Object[]{HolderType.WORKINGCOPY, Arrays.asList(s_createPriv)});
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_readPriv)});
    }};
    private static final HashMap<String, Object[]> s_configClientMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.CLIENT.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_readExecPriv)});
    }};
    private static final HashMap<String, Object[]> s_configRoleMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.ROLE.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_readExecPriv)});
    }};
    private static final HashMap<String, Object[]> s_configImgMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_readExecPriv)});
        put(GridHomeOption.CLIENT.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_readPriv)});
    }};
    private static final HashMap<String, Object[]> s_configSeriesMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.SERIES.toString(), new Object[]{HolderType.IMAGESERIES, Arrays.asList(s_readExecPriv)});
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_readPriv), 
                                                          HolderType.IMAGESERIES, Arrays.asList(s_readExecPriv)});
    }};
    private static final HashMap<String, Object[]> s_configWCMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.WORKINGCOPY.toString(), new Object[]{HolderType.WORKINGCOPY, Arrays.asList(s_readExecPriv)});
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_readExecPriv), 
                                                          HolderType.WORKINGCOPY, Arrays.asList(s_readExecPriv)});
    }};
    private static final HashMap<String, Object[]> s_importImgMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_createPriv)});
    }};
    private static final HashMap<String, Object[]> s_delClientMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.CLIENT.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_delChildPriv)});
    }};
    private static final HashMap<String, Object[]> s_delImgMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_delChildPriv), 
                                                          HolderType.IMAGESERIES, Arrays.asList(s_deletePriv)});
    }};
    private static final HashMap<String, Object[]> s_delRoleMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.ROLE.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_delChildPriv)});
    }};
    private static final HashMap<String, Object[]> s_delSeriesMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.SERIES.toString(), new Object[]{HolderType.IMAGESERIES, Arrays.asList(s_delChildPriv)});
    }};
    private static final HashMap<String, Object[]> s_delWCMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.WORKINGCOPY.toString(), new Object[]{HolderType.WORKINGCOPY, Arrays.asList(s_delChildPriv)});
    }};
    private static final HashMap<String, Object[]> s_promoteImgMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_readDelrwACLPriv)});
    }};
    private static final HashMap<String, Object[]> s_insertImgSeriesMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGESERIES, Arrays.asList(s_writeExecPriv)});
    }};
    private static final HashMap<String, Object[]> s_delImgSeriesMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGESERIES, Arrays.asList(s_deletePriv)});
    }};
    private static final HashMap<String, Object[]> s_allowImgMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_readWriteACLPriv)});
    }};
    private static final HashMap<String, Object[]> s_disallowImgMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.IMAGE.toString(), new Object[]{HolderType.IMAGE, Arrays.asList(s_readWriteACLPriv)});
    }};
    private static final HashMap<String, Object[]> s_modifyClientMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.ENABLED.toString(), new Object[]{HolderType.SITE, Arrays.asList(s_writePriv)});
        put(GridHomeOption.MAPROLES.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_maprolesPriv)});
    }};
    private static final HashMap<String, Object[]> s_grantRoleMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.ROLE.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_readWriteMetaPriv)});
        put(GridHomeOption.MAPROLES.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_maprolesPriv)});
    }};
    private static final HashMap<String, Object[]> s_revokeRoleMap = new HashMap<String, Object[]>() {{
        put(GridHomeOption.ROLE.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_readWriteMetaPriv)});
        put(GridHomeOption.MAPROLES.toString(), new Object[]{HolderType.ROLE, Arrays.asList(s_delMaprolesPriv)});
    }};

    /**
     * Keyed by OperationType.name(), for example "ADD_WC", which allowOperation looks up with
     * opType.name(); CONFIG_SERVER and IMPORT_CLIENT have no entry here.
     */
    private static final HashMap<String, HashMap<String, Object[]>> s_opAccessMap = 
        new HashMap<String, HashMap<String, Object[]>>() {{
            put(OperationType.ADD_CLIENT.name(), s_addClientMap);
            put(OperationType.ADD_ROLE.name(), s_addRoleMap);
            put(OperationType.ADD_IMAGE.name(), s_addImgMap);
            put(OperationType.ADD_SERIES.name(), s_addSeriesMap);
            put(OperationType.ADD_WC.name(), s_addWCMap);
            put(OperationType.CONFIG_CLIENT.name(), s_configClientMap);
            put(OperationType.CONFIG_ROLE.name(), s_configRoleMap);
            put(OperationType.CONFIG_IMAGE.name(), s_configImgMap);
            put(OperationType.CONFIG_SERIES.name(), s_configSeriesMap);
            put(OperationType.CONFIG_WC.name(), s_configWCMap);
            put(OperationType.IMPORT_IMAGE.name(), s_importImgMap);
            put(OperationType.DELETE_CLIENT.name(), s_delClientMap);
            put(OperationType.DELETE_IMAGE.name(), s_delImgMap);
            put(OperationType.DELETE_ROLE.name(), s_delRoleMap);
            put(OperationType.DELETE_SERIES.name(), s_delSeriesMap);
            put(OperationType.DELETE_WC.name(), s_delWCMap);
            put(OperationType.PROMOTE_IMAGE.name(), s_promoteImgMap);
            put(OperationType.INSERTIMG_SERIES.name(), s_insertImgSeriesMap);
            put(OperationType.DELETEIMG_SERIES.name(), s_delImgSeriesMap);
            put(OperationType.ALLOW_IMAGE.name(), s_allowImgMap);
            put(OperationType.DISALLOW_IMAGE.name(), s_disallowImgMap);
            put(OperationType.MODIFY_CLIENT.name(), s_modifyClientMap);
            put(OperationType.GRANT_ROLE.name(), s_grantRoleMap);
            put(OperationType.REVOKE_ROLE.name(), s_revokeRoleMap);
            put(OperationType.EXPORT_CLIENT.name(), s_exportClientMap); }};

    /**
     * Adds role to allRoles and then, depth first, every role reachable through getRoles, mutating
     * and returning that same list. A role already in the list is neither added nor expanded
     * again, which keeps repeated or cyclic role references from recursing forever; membership
     * relies on Role.equals.
     */
    private static List<Role> expandRoles(List<Role> allRoles, Role role) throws RoleException {
        if (!allRoles.contains(role)) {
            Trace.out("All roles does not contain role " + role.getRoleName());
            // Added before recursing, so a child role that refers back to this one finds it
            // already present and stops.
            allRoles.add(role);
            List<Role> roles = role.getRoles();
            for (Role r : roles) {
                Trace.out("Recursive checking of role " + r.getRoleName());
                List<Role> newroles = expandRoles(allRoles, r);
                for (Role nw : newroles) {
                    if(!allRoles.contains(nw)) {
                        Trace.out("Recursively adding role %s to the list", 
                            nw.getRoleName());
                        allRoles.add(nw);
                    }
                }
            }
        }
        return allRoles;
    }

    /**
     * Builds the transitive role set of the OS user registered under clientID by expanding each
     * directly assigned role into one shared list, so a role inherited through several paths
     * appears once. The four repository exceptions are wrapped with the cause-only constructor, so
     * the resulting message is the cause's message alone.
     */
    private static List<Role> getAllRolesForUser(String clientID, Repository repos)
        throws OperationException
    {
        try {
            Trace.out("Retrieving client id " + clientID + " information");
            OSUserFactory osfact = OSUserFactory.getInstance(repos);
            OSUser osuser = osfact.fetchUser(clientID);
            List<Role> roles = osuser.getRoles();
            List<Role> allRoles = new ArrayList<Role>();
            for (Role r : roles) {
                Trace.out("os user role = " + r.getRoleName());
                List<Role> newroles = expandRoles(allRoles, r);
                for (Role nw : newroles) {
                    Trace.out("new role = " + nw.getRoleName());
                    if (!allRoles.contains(nw)) {
                        Trace.out("Adding new role %s to the list", 
                            nw.getRoleName());
                        allRoles.add(nw);
                    }
                }
            }
            return allRoles;
        } catch (EntityNotExistsException e) {
            throw new OperationException(e);
        } catch (RepositoryException e) {
            throw new OperationException(e);
        } catch (RoleException e) {
            throw new OperationException(e);
        } catch (OSUserException e) {
            throw new OperationException(e);
        }
    }

    /**
     * Role-based check used for holders fetched from the repository. For each role it takes the
     * privileges of the first ROLE-type ACE whose name equals the role name, merges them into one
     * union, and then requires that union to contain all requested privileges; USER-type ACEs are
     * not consulted. Example: role A with ACE [READ] and role B with ACE [EXECUTE] give the union
     * [READ, EXECUTE], so a READ plus EXECUTE request passes although no single ACE grants both.
     * An empty request list always passes.
     */
    private static boolean hasPrivilege(List<ACE> acelist, List<Role> roles, 
        List<Privilege> privileges) throws ACEException 
    {
        List<Privilege> rolePrivs = new ArrayList<Privilege>();
        for (Role role : roles) {
            Trace.out("Checking for role " + role.getRoleName());
            for (ACE ace : acelist) {
                Trace.out("Checking ACE: "  + ace.toString());
                // Only the first matching ACE per role counts, because both branches break; later
                // ACEs with the same name are ignored.
                if (ace.getACEType() == ACEType.ROLE && 
                    ace.getName().equals(role.getRoleName())) {
                    Trace.out("ACE name is the same as role name");
                    // The first match seeds the union directly; later matches add only privileges
                    // not yet collected.
                    if (rolePrivs.size() == 0) {
                        rolePrivs.addAll(ace.getPrivileges());
                        break;
                    }
                    
                    List<Privilege> acePrivs = ace.getPrivileges();
                    for (Privilege p : acePrivs) {
                        if (!rolePrivs.contains(p)) {
                            rolePrivs.add(p);
                        }
                    }
                    break;
                }
            }
        }
        Trace.out("Roles privileges = " + rolePrivs.toString());
        Trace.out("Expected privileges = " + privileges.toString());
        return rolePrivs.containsAll(privileges);
    }

    /**
     * Object-level check against a supplied ACE list. Unlike the role-union overload, a single ACE
     * must grant every expected privilege on its own. It matches either as a USER ACE naming
     * clientID or, for any other ACE type, when its name equals one of the user's role names.
     * Example: ACEs role A=[READ] and role B=[EXECUTE] fail a READ plus EXECUTE request here,
     * though the other overload passes them; an empty list yields false.
     */
    private static boolean hasPrivilege(String clientID, List<ACE> acelist, 
        List<Role> allRoles, List<Privilege> expectedPrivs) throws ACEException 
    {
        // Role names are collected once so each ACE can be matched by plain string comparison.
        List<String> roleStrs = new ArrayList<String>(allRoles.size());
        for (Role r : allRoles) {
            roleStrs.add(r.getRoleName());
        }

        for (ACE ace : acelist) {
            String aceName = ace.getName();
            List<Privilege> acePrivs = ace.getPrivileges();
            // Privileges are tested before the identity, so an ACE that lacks any expected
            // privilege is skipped whatever its name.
            if (acePrivs.containsAll(expectedPrivs)) {
                if (ace.getACEType() == ACEType.USER) {
                    if (aceName.equals(clientID)) {
                        return true;
                    }
                } else {
                    if (roleStrs.contains(aceName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * With no holder type and no object ACE list, every pair goes through the role-union check on
     * a holder fetched from the repository.
     */
    static boolean allowOperation(OperationType opType, String userName, 
        String clusterName, Map<String, String> argsMap)
        throws OperationException {
        return allowOperation(opType, userName, clusterName, argsMap, null, null);
    }

    /**
     * Returns true only if every holder and privilege pair listed for each option present in
     * argsMap passes. Options absent from argsMap add no check, so an argument map naming none of
     * the table's options yields true. When holderType is given, pairs of that type are checked
     * against objACEList with the per-ACE overload, which also honours USER ACEs, while other
     * pairs use the ACL of the holder fetched by type. An OperationException from
     * getAllRolesForUser propagates unchanged.
     */
    static boolean allowOperation(OperationType opType, String userName, 
        String clusterName, Map<String, String> argsMap, HolderType holderType, List<ACE> objACEList)
        throws OperationException
    {
        try {
            Repository repos = ServerCommon.getCurrRepository();
            // This ID is both the key for fetching the OS user and the name that USER-type ACEs
            // are compared with in the object check.
            String clientID = ServerCommon.getClientID(userName, clusterName); 
            Trace.out("Checking whether " + clientID + 
                " is allowed to run " + opType.toString());


            // Roles are resolved once here and reused for every pair below.
            List<Role> allRoles = getAllRolesForUser(clientID, repos);
            Trace.out("Displaying all the role");
            for (Role r : allRoles) {
                Trace.out("user role = " + r.getRoleName());
            }
            HashMap<String, Object[]> accessMap = s_opAccessMap.get(opType.name());
            boolean isAllow=true;
            // HashMap key order is unspecified, so which check fails first, and which holders are
            // fetched before that, can vary; the boolean result does not depend on it.
            for (String opt : accessMap.keySet()) {
                Trace.out("opt = " + opt);
                // An option counts only if the arguments map it to a non-null value; a key mapped
                // to null is treated as absent.
                if (argsMap.get(opt) != null) {
                    Object[] accessObjs = accessMap.get(opt);
                    // Pairs sit at indexes 2i and 2i+1. For example, CONFIG_SERIES with an IMAGE
                    // argument has four entries, giving two pairs: IMAGE needing READ, and
                    // IMAGESERIES needing READ and EXECUTE.
                    int numHolder = accessObjs.length / 2;
                    Trace.out("number of holder = " + numHolder);
                    for (int i = 0; i < numHolder; i++) {
                        HolderType htype = (HolderType)accessObjs[i*2];
                        Trace.out("htype = " + htype);
                        // The cast relies on the tables placing a List<Privilege> at each odd
                        // index.
                        List<Privilege> privs = (List<Privilege>)accessObjs[i*2+1];
                        // Example: with holderType IMAGESERIES, that pair is checked against
                        // objACEList, while the IMAGE pair still fetches the image holder from the
                        // repository.
                        if (holderType != null && holderType == htype) {
                            isAllow = hasPrivilege(clientID, objACEList, allRoles, privs);
                            Trace.out("holdType = " + holderType + ", isAllow = " + isAllow);
                        } else {
                            // The holder is fetched by type alone, so this checks the type-level
                            // ACL rather than the ACL of any particular object.
                            HolderFactory hFact = HolderFactory.getInstance(repos);
                            Holder holder = hFact.fetchHolder(htype);
                            List<ACE> acelist = holder.getACEList();
                            isAllow = hasPrivilege(acelist, allRoles, privs);
                            Trace.out("isAllow = " + isAllow);
                        }

                        // The first failure ends the method, skipping the remaining pairs, the
                        // remaining options and any further repository fetches.
                        if (!isAllow) {
                            return isAllow;
                        }
                    }
                }
            }
            // Still true when no option of the table appeared in argsMap.
            return isAllow;
        } catch (ACEException e) {
            throw new OperationException(e);
        } catch (EntityNotExistsException e) {
            throw new OperationException(e);
        } catch (HolderException e) {
            throw new OperationException(e);
        } catch (RepositoryException e) {
            throw new OperationException(e);
        }
    }
}
