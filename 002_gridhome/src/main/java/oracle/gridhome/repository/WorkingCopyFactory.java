/*
 * Offers one shared working copy factory that forwards building, storing, fetching, updating,
 * deleting by name or by object, and listing all working copies or one user's, to a
 * WorkingCopyFactoryImpl bound to a repository. The implementation is created with the instance on
 * the first getInstance call, which declares no checked exception.
 */
package oracle.gridhome.repository;

import java.util.List;

import oracle.gridhome.impl.repository.WorkingCopyFactoryImpl;

public class WorkingCopyFactory {
	
	private static WorkingCopyFactory s_instance;
	private WorkingCopyFactoryImpl s_factoryImpl;
	private Repository m_rep;

	/**
	 * This is the only constructor, so instances arise only through getInstance.
	 */
	private WorkingCopyFactory(final Repository rep) {
		m_rep = rep;
		s_factoryImpl = new WorkingCopyFactoryImpl(rep);
	}

	public WorkingCopy buildWorkingCopy(final String workingCopyName)
			throws WorkingCopyException {
		return s_factoryImpl.buildWorkingCopy(workingCopyName);
	}

	/**
	 * The first call fixes the repository, and later calls return that same instance.
	 */
	public static WorkingCopyFactory getInstance(Repository rep) {
		if (s_instance == null) {
			s_instance = new WorkingCopyFactory(rep);
		}
		return s_instance;
	}
	
	public void storeWorkingCopy(WorkingCopy wcs) throws WorkingCopyException, RepositoryException, ACEException, EntityAlreadyExistsException {
		s_factoryImpl.storeWorkingCopy(wcs);
	}
	
	public WorkingCopy fetchWorkingCopy(final String workingCopyName) throws WorkingCopyException, RepositoryException, EntityNotExistsException {
		return s_factoryImpl.fetchWorkingCopy(workingCopyName);
	}
	
	public void deleteWorkingCopy(final String workingCopyName) throws WorkingCopyException, RepositoryException, ACEException, EntityNotExistsException {
		s_factoryImpl.deleteWorkingCopy(workingCopyName);
	}
	
	/**
	 * Passes the working copy object itself instead of its name.
	 */
	public void deleteWorkingCopy(final WorkingCopy workingCopy) throws WorkingCopyException, RepositoryException, ACEException, EntityNotExistsException {
	   s_factoryImpl.deleteWorkingCopy(workingCopy);
	}
	
	public void updateWorkingCopy(WorkingCopy workingCopy) throws WorkingCopyException, ACEException, RepositoryException {
		s_factoryImpl.updateWorkingCopy(workingCopy);
	}
	
	public List<WorkingCopy> fetchAllWorkingCopies() throws WorkingCopyException, RepositoryException {
		return (s_factoryImpl.fetchAllWorkingCopies());
	}
	
	public List<WorkingCopy> fetchAllWorkingCopies(final String userName) throws WorkingCopyException, RepositoryException{
		return (s_factoryImpl.fetchAllWorkingCopies(userName));
	}
}
