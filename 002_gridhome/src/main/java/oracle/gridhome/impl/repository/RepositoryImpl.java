/*
 * Wraps one JPA EntityManager to persist, find, list, merge and remove entities for the repository
 * factories, and seeds the built-in data on first use. Each write runs in its own resource-local
 * transaction, begun and committed on that manager. A finally block rolls back any transaction a
 * failure leaves open, so the next write can begin cleanly. JPA exceptions are traced and rethrown
 * as repository exceptions that carry a message ID and the entity's text.
 */
package oracle.gridhome.impl.repository;

import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.TransactionRequiredException;

import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.HolderException;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.Store;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 *
 * The implementation of the <code> Repository </code> interface
 */
public class RepositoryImpl implements Repository{
    // the underlying entity manager to interface with DB.
    private EntityManager m_em;
    /**
     * The persistence unit name and properties are held only to be handed back by the getters; the
     * methods here use just m_em.
     */
    private String m_puName;
    private Properties m_props;

    /**
     * The caller creates the entity manager and this class only uses it; close() is what ends it.
     */
    public RepositoryImpl(String puName, Properties props, EntityManager em) {
        m_puName = puName;
        m_props = props;
        m_em = em;
    }

    public EntityManager getEntityManager() {
        return m_em;
    }

    public String getPersistenceUnitName() {
        return m_puName;
    }

    public Properties getPersistenceUnitProperties() {
        return m_props;
    }

    // stores an entity
    public void store(Store data)
                         throws RepositoryException,
                                EntityAlreadyExistsException {

        // Creation time is set before persist so the insert writes it. The stored flag is set only
        // after commit returns, so a failed store leaves it unset.
        try {
            // set the creation time of the entity
            data.setCreationTime(new Date());
            // Persist the information
            m_em.getTransaction().begin();
            m_em.persist(data);
            m_em.getTransaction().commit();
            // set the stored flag
            data.setStored(true);
        } catch (EntityExistsException eee) {
            // The specific JPA exceptions are all RuntimeException subclasses, so they must be
            // caught before the generic RuntimeException clause below; Java rejects a subclass
            // catch placed after its superclass.
            Trace.out("EntityExistsException: "+eee.getMessage());
            throw new EntityAlreadyExistsException(eee,
                                                   PrGrMsgID.ENTITY_ALREADY_EXISTS,
                                                   data.toString());
        } catch (IllegalStateException ise) {
            Trace.out("IllegalStateException: "+ise.getMessage());
            throw new RepositoryException(ise,
                    PrGrMsgID.ENTITY_ILLEGAL_STATE,
                    data.toString());
        } catch (IllegalArgumentException iae) {
            Trace.out("IllegalArgumentException: "+iae.getMessage());
            throw new RepositoryException(iae,
                    PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT,
                    data.toString());
        } catch (TransactionRequiredException tre) {
            Trace.out("TransactionRequiredException: "+tre.getMessage());
            throw new RepositoryException(tre,
                    PrGrMsgID.ENTITY_TRANSACTION_REQUIRED,
                    data.toString());
        } catch (RuntimeException e) {
            // A duplicate key that the database reports at commit arrives wrapped in another
            // runtime exception, not as EntityExistsException. If its message holds ORA-00001
            // (Oracle's unique-constraint error), it is still reported as already existing;
            // anything else is rethrown wrapped.
            Trace.out("Exception occurs...." + e.getMessage());
            if (e.getMessage() != null && e.getMessage().contains("ORA-00001")) {
                Trace.out("EntityExistsException: " + e.getMessage());
                throw new EntityAlreadyExistsException(e,
                                        PrGrMsgID.ENTITY_ALREADY_EXISTS,
                                        data.toString());
            } else {
               throw (new RuntimeException(e));
            }
        } finally {
            // After a successful commit the transaction is no longer active and this does nothing.
            // After a failure between begin and commit, it ends the open transaction, because
            // EntityTransaction.begin throws IllegalStateException while one is active.
            rollbackActive();
        }
    }

    // fetch an entity
    public Object fetch(Class entityClass, Object primaryKey)
                        throws RepositoryException,
                               EntityNotExistsException {

        try {
            // find returns null for an unknown key rather than throwing, so that case is turned
            // into EntityNotExistsException here. An entity already loaded in this manager comes
            // back as that same instance.
            Object obj = m_em.find(entityClass, primaryKey);
            // the object is not found
            if(null == obj) {
                Trace.out("Find of "+primaryKey.toString()+" returned null. ");
                throw new EntityNotExistsException(PrGrMsgID.NO_SUCH_ENTITY,
                                                   primaryKey.toString());
            }
            return obj;
        } catch (IllegalStateException ise) {
            Trace.out("IllegalStateException: "+ise.getMessage());
            throw new RepositoryException(ise,
                    PrGrMsgID.ENTITY_ILLEGAL_STATE,
                    primaryKey.toString());
        } catch (IllegalArgumentException iae) {
            Trace.out("IllegalArgumentException: "+iae.getMessage());
            throw new RepositoryException(iae,
                    PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT,
                    primaryKey.toString());
        } catch (EntityNotFoundException enf) {
            Trace.out("EntityNotFoundException: "+enf.getMessage());
            throw new EntityNotExistsException(enf,
                                               PrGrMsgID.NO_SUCH_ENTITY,
                                               primaryKey.toString());
        }
    }

    // fetch all entities of the given entity name
    public List<Object> fetchAll(String entityName)
                         throws RepositoryException {
        List<Object> entList;
        try {
            // Builds a JPQL query from the entity name and returns every stored entity of that
            // type, or an empty list if there are none; for example, "RoleImpl" gives "Select e
            // from RoleImpl e".
            entList = m_em.createQuery("Select e from " +
                    entityName + " e").getResultList();
            Trace.out("Query execution completed :" + entList);
            return entList;
        } catch (IllegalStateException ise) {
            Trace.out("IllegalStateException: "+ise.getMessage());
            // Only the message is traced; the thrown exception carries the message ID and the
            // entity name, not the JPA exception.
            throw new RepositoryException(PrGrMsgID.ENTITY_ILLEGAL_STATE,
                    entityName);
        } catch (IllegalArgumentException iae) {
            Trace.out("IllegalArgumentException: "+iae.getMessage());
            throw new RepositoryException(PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT,
                    entityName);
        }
    }

    // delete an entity
    public void delete(Store entity)
                          throws RepositoryException,
                                 EntityNotExistsException {
        try {
            m_em.getTransaction().begin();
            // remove works only on an entity managed by this EntityManager; the factories here
            // pass the result of a fetch, not a freshly built object.
            m_em.remove(entity);
            m_em.getTransaction().commit();
        } catch (IllegalStateException ise) {
            Trace.out("IllegalStateException: "+ise.getMessage());
            throw new RepositoryException(PrGrMsgID.ENTITY_ILLEGAL_STATE,
                    entity.toString());
        } catch (IllegalArgumentException iae) {
            Trace.out("IllegalArgumentException: "+iae.getMessage());
            throw new RepositoryException(PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT,
                    entity.toString());
        } catch (TransactionRequiredException tre) {
            Trace.out("TransactionRequiredException: "+tre.getMessage());
            throw new RepositoryException(tre,
                    PrGrMsgID.ENTITY_TRANSACTION_REQUIRED,
                    entity.toString());
        } finally {
            rollbackActive();
        }
    }

    // update an entity
    public Store update(Store entity)
                              throws RepositoryException {
        try {
            m_em.getTransaction().begin();
            // merge copies the state onto a managed instance and returns that instance. The
            // argument stays unmanaged, so callers must use the returned object.
            Store storeObj = m_em.merge(entity);
            m_em.getTransaction().commit();
            return storeObj;
       } catch (IllegalStateException ise) {
           Trace.out("IllegalStateException: "+ise.getMessage());
           throw new RepositoryException(PrGrMsgID.ENTITY_ILLEGAL_STATE,
                   entity.toString());
       } catch (IllegalArgumentException iae) {
           Trace.out("IllegalArgumentException: "+iae.getMessage());
           throw new RepositoryException(PrGrMsgID.ENTITY_ILLEGAL_ARGUMENT,
                   entity.toString());
       } catch (TransactionRequiredException tre) {
           Trace.out("TransactionRequiredException: "+tre.getMessage());
           throw new RepositoryException(tre,
                   PrGrMsgID.ENTITY_TRANSACTION_REQUIRED,
                   entity.toString());
       } finally {
           rollbackActive();
       }

    }

    // rolls back a transaction left active on the shared entity manager
    private void rollbackActive() {
        // Failures during rollback are traced and dropped, so they never replace the exception
        // already leaving store, delete or update.
        try {
            if (m_em.getTransaction().isActive()) {
                m_em.getTransaction().rollback();
            }
        } catch (RuntimeException re) {
            Trace.out("Rollback failed: " + re.getMessage());
        }
    }

    // close the repository
    public void close()
                throws RepositoryException {
        try {
            // After this the entity manager, which all repositories share, is closed, so every
            // other repository method fails.
            m_em.close();
        } catch (IllegalStateException ise) {
            // The close failure is reported with its message only.
            throw new RepositoryException(PrGrMsgID.ENTITYMANAGER_CLOSE_FAILED,
                    ise.getMessage());
        }
    }

    public void initRepos() throws RepositoryException,
                                   ImageException,
                                   ACEException,
                                   OSUserException,
                                   SiteException,
                                   RoleException,
                                   HolderException {
            // create RoleFactory to determine if built in roles are persisted
            // else store them
            Trace.out("Storing built-in roles...");
            RoleFactoryImpl rsfi = new RoleFactoryImpl(this);
            // isBuiltInRoleExists returns false on any failure to fetch the GH_SA role, and
            // seeding then runs. Once that role is stored, this method does not store the site,
            // admin user or holders again.
            if(!rsfi.isBuiltInRoleExists()) {
                rsfi.storeBuiltInRoles();
                Trace.out("Build-in roles stored.");

                // store GridHome site, Admin user and built-in holders
                Trace.out("Storing GHS site...");
                // The site, admin user and holders are stored in this order after the roles. Each
                // factory is handed this repository, so all of them write through the same entity
                // manager.
                SiteFactoryImpl sfi = new SiteFactoryImpl(this);
                sfi.storeGHSSite();
                Trace.out("Admin user stored.");
                Trace.out("Storing Admin user...");
                OSUserFactoryImpl usfi = new OSUserFactoryImpl(this);
                usfi.storeAdminUser();
                Trace.out("Admin user stored.");
                Trace.out("Storing Holder object...");
                HolderFactoryImpl hfi = new HolderFactoryImpl(this);
                hfi.storeBuiltInHolders();
                Trace.out("Holder object stored.");
                // The seeded objects were built apart (the admin user holds a GH_SA object of its
                // own, without its included roles); later reads load them from the database.
                m_em.clear();
            }
        }
}
