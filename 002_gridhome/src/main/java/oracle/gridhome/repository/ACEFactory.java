package oracle.gridhome.repository;

import oracle.gridhome.impl.repository.ACEFactoryImpl;

/**
 * @class ACEFactory
 * The singleton ACEFactory instance to manipulate ACE(s)
 */

public class ACEFactory {

    private static ACEFactory s_instance;
    /**
     * Set only by the repository constructor; every ACE operation below delegates to it.
     */
    private ACEFactoryImpl s_factoryImpl;
    private Repository m_rep;

    private ACEFactory () {
        super();
    }

    private ACEFactory (Repository rep) throws ACEException {
        m_rep = rep;
        s_factoryImpl = new ACEFactoryImpl(rep);
    }

    /*
     * Get an instance of ACE factory
     *
     * @param rep -Repository instance
     * @return an instance of ACEFactory
     * @throws ACEException on error
     */
    public static ACEFactory getInstance(Repository rep) throws ACEException {
        // The first call fixes the repository. Later calls return the same instance and ignore
        // their rep argument. If the first construction throws, s_instance stays null and the next
        // call tries again.
        if(s_instance == null)
            s_instance = new ACEFactory(rep);
        return s_instance;
    }

    /*
     * Create an ACE entity passing the ACE name
     *
     * @param ACE name
     * @return empty ACE instance
     * @throws ACEException on error
     */
    public ACE buildACE(String name) throws ACEException {
        return s_factoryImpl.buildACE(name);
    }

    /*
     * Create an ACE entity
     *
     * @param ACE
     * @throws ACEException, RepositoryException, EntityAlreadyExistsException
     */
    public void storeACE(ACE ACE) throws ACEException, RepositoryException, EntityAlreadyExistsException {
        s_factoryImpl.storeACE(ACE);
    }

    /*
     * Delete an ACE entity
     *
     * @param ACE
     * @throws ACEException, RepositoryException, EntityNotExistsException
     */
    public void deleteACE(ACE ACE) throws ACEException, RepositoryException, EntityNotExistsException {
        s_factoryImpl.deleteACE(ACE);
    }
}
