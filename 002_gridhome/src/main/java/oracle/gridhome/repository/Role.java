/*
 * Describes a named role that can contain other roles, have parent roles and carry privileges,
 * with an equality check and string forms for display.
 */
package oracle.gridhome.repository;

import java.util.List;

public interface Role extends Store {

	public abstract void setRoleName(final String roleName) throws RoleException;

	public abstract String getRoleName();

	public abstract void setRoles(final List<Role> roles) throws RoleException;

	public abstract List<Role> getRoles() throws RoleException;

	public abstract void setParentRole(final Role parentRole);

	public abstract void removeParentRole(final Role parentRole);

	public abstract List<Role> getParentRoles() throws RoleException;

	public abstract void setPrivileges(final List<Privilege> privileges);

	public abstract List<Privilege> getPrivileges() throws ACEException;

	/**
	 * Takes a Role rather than an Object, so it is chosen only when the argument's static type is
	 * Role.
	 */
	public abstract boolean equals(Role role);

	public abstract String toRoleString() throws ACEException, RoleException;

	public abstract String toString();
	
	public String toStringAll();
}
