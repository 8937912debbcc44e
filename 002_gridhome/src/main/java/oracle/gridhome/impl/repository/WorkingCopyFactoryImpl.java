/*
 * Wraps a Repository to build, store, fetch, update, delete and list working copies, all held as
 * WorkingCopyImpl entities. Most methods pass straight through to the repository. The "already
 * exists" and "not exists" errors are rethrown with working-copy message IDs and the name
 * involved, so callers get a message about the working copy rather than a generic entity.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.resources.PrGrMsgID;

public class WorkingCopyFactoryImpl {

    /**
     * Every store, fetch, update, delete and list call goes through this repository.
     */
    private Repository m_rep;
    
    public WorkingCopyFactoryImpl(Repository rep) {
        m_rep = rep;
    }
    
    /**
     * Creates the object in memory only; nothing is persisted until storeWorkingCopy is called.
     */
    public WorkingCopy buildWorkingCopy(String name) throws WorkingCopyException {
        return new WorkingCopyImpl(name);
    }
    
    /**
     * A duplicate key is rethrown as WORKINGCOPY_ALREADY_EXISTS with the working copy's name;
     * every other exception passes through unchanged.
     */
    public void storeWorkingCopy(WorkingCopy wcs) throws WorkingCopyException, RepositoryException, ACEException, EntityAlreadyExistsException {
        try {
            m_rep.store(wcs);
        } catch (EntityAlreadyExistsException eaee) {
            throw new EntityAlreadyExistsException(eaee, PrGrMsgID.WORKINGCOPY_ALREADY_EXISTS, wcs.getWorkingCopyName());
        }
    }
    
    /**
     * Looks up the row by entity class and primary key (the name). A missing row becomes
     * NO_SUCH_WORKINGCOPY with the requested name.
     */
    public WorkingCopy fetchWorkingCopy(String workingCopyName) throws WorkingCopyException, RepositoryException, EntityNotExistsException {
        WorkingCopy wc = null;
        try {
            wc = (WorkingCopy)m_rep.fetch(WorkingCopyImpl.class, workingCopyName);
        } catch(EntityNotExistsException enee) {
            throw new EntityNotExistsException(enee, PrGrMsgID.NO_SUCH_WORKINGCOPY, workingCopyName);
        }
        return wc;
    }

    /**
     * Fetches first, so an unknown name fails with NO_SUCH_WORKINGCOPY before any delete is tried.
     */
    public void deleteWorkingCopy(String workingCopy) throws WorkingCopyException, RepositoryException, ACEException, EntityNotExistsException {
        deleteWorkingCopy(fetchWorkingCopy(workingCopy));
    }

    public void deleteWorkingCopy(WorkingCopy workingCopy) throws WorkingCopyException, RepositoryException, ACEException, EntityNotExistsException {
        m_rep.delete(workingCopy);
    }
    
    /**
     * Returns whatever the repository's update hands back, cast to WorkingCopy.
     */
    public WorkingCopy updateWorkingCopy(WorkingCopy workingCopy) throws WorkingCopyException, ACEException, RepositoryException {
        return (WorkingCopy)m_rep.update(workingCopy);
    }
    
    public List<WorkingCopy> fetchAllWorkingCopies() throws WorkingCopyException, RepositoryException {
        // The string must match the entity name, which JPA defaults to the class's simple name
        // because @Entity gives none. Each element is cast, and an empty result gives an empty
        // list.
        List<Object> olist = m_rep.fetchAll("WorkingCopyImpl");
        List<WorkingCopy> wcList = new ArrayList<WorkingCopy>();
        for(Object obj : olist) {
            wcList.add((WorkingCopy)obj);
        }
        return wcList;
    }
    
    
    public List<WorkingCopy> fetchAllWorkingCopies(String userName) throws WorkingCopyException, RepositoryException {
        throw new RuntimeException("Not implemented");
    }
}
