/*
 * Defines the persistence operations the repository layer relies on: storing, fetching by entity
 * class and key, listing by entity name, deleting and updating Store objects, and closing. It also
 * exposes the underlying JPA EntityManager and an initRepos step whose declared exceptions span
 * images, ACEs, users, sites, roles and holders.
 */
package oracle.gridhome.repository;

import java.util.List;

import javax.persistence.EntityManager;

public interface Repository {

	public abstract void store(final Store storable) throws RepositoryException, EntityAlreadyExistsException;

	public abstract Object fetch(final Class type, final Object key) throws RepositoryException, EntityNotExistsException;
	
	public abstract List<Object> fetchAll(final String entityName) throws RepositoryException;
	
	public abstract void delete(final Store storable) throws RepositoryException, EntityNotExistsException;

	public abstract Store update(final Store storable) throws RepositoryException;
	
	public abstract void close() throws RepositoryException;
	
	public EntityManager getEntityManager();

	public void initRepos() throws RepositoryException, ImageException, ACEException,
									OSUserException, SiteException, RoleException, HolderException;
}
