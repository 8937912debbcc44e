/*
 * Creates ACE objects and, through aceListHelper, applies a whole list of ACEs to a repository by
 * storing or deleting each one with the ACEFactory obtained for that repository, turning
 * entity-existence failures into ACEException.
 */
package oracle.gridhome.impl.repository;

import java.util.List;

import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEFactory;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;

/*
 DESCRIPTION

   This class is a helper to the ACEFactory interface
 */

public class ACEFactoryImpl {

    private Repository m_rep;

    public ACEFactoryImpl(Repository rep) {
        m_rep = rep;
    }

    public ACE buildACE(String name) throws ACEException {
        return new ACEImpl(name);
    }

    public void storeACE(ACE ace) throws ACEException, RepositoryException, 
                                         EntityAlreadyExistsException
    {
    }

    public void deleteACE(ACE ace)
    throws ACEException, RepositoryException,
           EntityNotExistsException
    {
    }    

    /**
     * Processes aceList in order and stops at the first failure, so entries before the failing one
     * stay stored or deleted; insert true stores each ACE, false deletes each one.
     */
    protected static void aceListHelper(List<ACE> aceList, boolean insert,
                                        Repository rep)
    throws ACEException, RepositoryException
    {
        ACEFactory aceFact= ACEFactory.getInstance(rep);
        try {
            for (ACE ace: aceList) {
                if (insert)
                    aceFact.storeACE(ace);
                else                                        
                    aceFact.deleteACE(ace);
            }
        } catch (EntityAlreadyExistsException eae) {
            // A duplicate on insert, or a missing entry on delete below, becomes an ACEException
            // carrying only the original message, without the original exception as its cause.
            throw new ACEException(eae.getMessage());
        }
        catch (EntityNotExistsException eae) {
            throw new ACEException(eae.getMessage());
        }
    }

}
