/*
 * Supplies one shared role factory whose methods pass straight through to a RoleFactoryImpl built
 * over the repository on first use. It covers building, storing, fetching, updating and deleting a
 * single role, listing all roles or those of an owner, and seeding the built-in roles.
 * Construction steps are written to the trace output, so creation of the singleton can be
 * followed.
 */
package oracle.gridhome.repository;

import java.util.List;

import oracle.gridhome.impl.repository.RoleFactoryImpl;
import oracle.ops.mgmt.trace.Trace;

public class RoleFactory {
	
	private static RoleFactory s_instance;
	private RoleFactoryImpl s_factoryImpl;
	private Repository m_rep;

	private RoleFactory(){
		
	}

	private RoleFactory(Repository rep){
		m_rep = rep;
		// The two trace messages bracket the implementation constructor, so seeing the first
		// message without the second points to a failure inside it.
		Trace.out("Instantiating new RoleFactoryImpl...");
		s_factoryImpl = new RoleFactoryImpl(rep);
		Trace.out("New RoleFactoryImpl instantiated.");
	}
	
	/**
	 * Traces every call but constructs the factory only when no instance exists, so later
	 * repository arguments never replace the first one.
	 */
	public static RoleFactory getInstance(Repository rep){
		Trace.out("Instantiating new RoleFactory - getInstance...");
		if ( s_instance == null)	{
			Trace.out("Instantiating new RoleFactory...");

			s_instance = new RoleFactory(rep);
			Trace.out("New RoleFactory instantiated.");
		}
		return s_instance;
	}
	
	public Role buildRole(final String roleName) throws RoleException{
		return s_factoryImpl.buildRole(roleName);
	}
	
	public void storeRole(Role rs) throws RoleException, RepositoryException, EntityAlreadyExistsException {
		s_factoryImpl.storeRole(rs);
	}
	
	public Role fetchRole(final String roleName) throws RoleException, RepositoryException, EntityNotExistsException {
		return s_factoryImpl.fetchRole(roleName);	
	}
	
	public Role updateRole(Role role) throws RoleException, RepositoryException{
		return (s_factoryImpl.updateRole(role));
	}
	
	public void deleteRole(final String roleName) throws RoleException, RepositoryException, EntityNotExistsException{
		s_factoryImpl.deleteRole(roleName);
	}
	
	public List<Role> fetchAllRoles() throws RoleException, RepositoryException, EntityNotExistsException{
		return s_factoryImpl.fetchAllRoles();
	}
	
	public List<Role> fetchAllRoles(final String ownerName) throws RoleException, RepositoryException{
		return s_factoryImpl.fetchAllRoles(ownerName);
	}
	
	public void storeBuiltInRoles() throws RoleException, RepositoryException{
		s_factoryImpl.storeBuiltInRoles();
	}
}
