/*
 * Describes an operating-system user known to the repository by name, together with the roles
 * granted to it, persisted as a Store.
 */
package oracle.gridhome.repository;

import java.util.List;

public interface OSUser extends Store {

	public abstract String getUserName() throws OSUserException;

	public abstract void setUserName(String userName) throws OSUserException;

	public abstract List<Role> getRoles() throws OSUserException;

	public abstract void setRoles(List<Role> roles) throws OSUserException;

	public abstract String toString();
}
