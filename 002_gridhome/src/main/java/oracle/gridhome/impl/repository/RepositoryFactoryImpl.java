package oracle.gridhome.impl.repository;

import java.util.Properties;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryFactoryException;
import oracle.gridhome.resources.PrGrMsgID;

/* <p>
* The RepositoryFactoryImpl returns Repository objects backed by a JPA
* EntityManager. The persistence unit name and its properties are passed
* in during construction. */
public class RepositoryFactoryImpl
{
    private static String s_puName = null;
    private static Properties s_puProps = null; 
    private static EntityManager s_em = null; 

    public RepositoryFactoryImpl(String puName, Properties puProps)
    {
        s_puName = puName;
        s_puProps = puProps;
    }

    /**
     * The first call creates the EntityManagerFactory and EntityManager; every repository shares
     * that EntityManager, so all of them see one persistence context. Only IllegalStateException
     * becomes FAILED_CREATE_ENTITYMANAGER, and other runtime exceptions propagate unchanged.
     */
    public Repository getRepository()
            throws  RepositoryFactoryException
    {
        try {
            if (s_em == null) {
                EntityManagerFactory emf = 
                    Persistence.createEntityManagerFactory (s_puName, s_puProps);
                s_em = emf.createEntityManager();
            }
            RepositoryImpl repos = new RepositoryImpl(s_puName, s_puProps, s_em);
            return repos;
        } catch (IllegalStateException ise)
        {
            throw new RepositoryFactoryException(PrGrMsgID.FAILED_CREATE_ENTITYMANAGER,
                                                    s_puName);
        }
    }
}
