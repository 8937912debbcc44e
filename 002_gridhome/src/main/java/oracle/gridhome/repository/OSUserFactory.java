/*
 * Exposes a single shared entry point for OS user records; each method delegates directly to an
 * OSUserFactoryImpl created over the repository on the first getInstance call. updateUser returns
 * the user object produced by the implementation, while store and delete return nothing.
 */
package oracle.gridhome.repository;

import java.util.List;

import oracle.gridhome.impl.repository.OSUserFactoryImpl;

public class OSUserFactory {
	
	private static OSUserFactory s_instance;
	private OSUserFactoryImpl s_factoryImpl;
	private Repository m_rep;

	private OSUserFactory(){
	
	}
	
	private OSUserFactory(Repository rep) throws OSUserException {
		m_rep = rep;
		s_factoryImpl = new OSUserFactoryImpl(rep);
	}

	/**
	 * Creates the instance only when none exists, so a different repository passed later is
	 * ignored.
	 */
	public static OSUserFactory getInstance(Repository rep) throws OSUserException{
		if(s_instance == null){
			s_instance = new OSUserFactory(rep);
		}
		return s_instance;
	}
	
	public OSUser buildUser(final String name) throws OSUserException{
		return (s_factoryImpl.buildUser(name));
	}
	
	public void storeUser(OSUser us) throws OSUserException, RepositoryException, EntityAlreadyExistsException {
		s_factoryImpl.storeUser(us);
	}
	
	public OSUser fetchUser(final String username) throws OSUserException, RepositoryException, EntityNotExistsException{
		return s_factoryImpl.fetchUser(username);
	}
	
	public List<OSUser> fetchAllUsers() throws OSUserException, RepositoryException {
		return (s_factoryImpl.fetchAllUsers());
	}
	
	public OSUser updateUser(OSUser user) throws OSUserException, RepositoryException{
		return s_factoryImpl.updateUser(user);
	}
	
	public void deleteUser(final String name) throws OSUserException, RepositoryException, EntityNotExistsException {
		s_factoryImpl.deleteUser(name);
	}
}
