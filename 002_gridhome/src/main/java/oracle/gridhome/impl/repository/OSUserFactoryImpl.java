/*
 * Builds OS users and hands them to the Repository for storing, fetching, updating and deleting.
 * Duplicate and missing-user errors are rethrown with user-specific message ids and the user name.
 * storeAdminUser seeds the administrative user and accepts that it may already exist, so repeated
 * calls return normally.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.OSUser;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/* <p>
* The OSUserFactoryImpl helper is responsible for the creation of OSUserImpl
* instances as well as the storing and retrieval of those instances. A
* Repository object is passed in during construction. */
public class OSUserFactoryImpl
{
    private Repository m_rep;

    public OSUserFactoryImpl(Repository rep)
    {
        this.m_rep = rep;
    }

    /**
     * The user is not persisted until storeUser is called.
     */
    public OSUser buildUser(String name) throws OSUserException
    {
        return new OSUserImpl(name);
    }

    public void storeUser(OSUser us) 
            throws OSUserException, RepositoryException, 
            EntityAlreadyExistsException
    {
        try {
            m_rep.store(us);
        } catch (EntityAlreadyExistsException eaee)
        {
            throw new EntityAlreadyExistsException( eaee,
                       PrGrMsgID.OSUSER_ALREADY_EXISTS, us.getUserName());
        }
    }

    public OSUser fetchUser(String username) 
             throws OSUserException, RepositoryException, 
             EntityNotExistsException
    {
        OSUser osu = null;
        try {
            osu = (OSUser) m_rep.fetch(OSUserImpl.class, username);
        } catch (EntityNotExistsException enee)
        {
            throw new EntityNotExistsException( enee, 
                       PrGrMsgID.NO_SUCH_OSUSER, username);
        }
        return osu;
    }

    public List<OSUser> fetchAllUsers() 
             throws OSUserException, RepositoryException
    {
        // Loads every row of the OSUserImpl entity and casts each one to OSUser.
        List <Object> olist = m_rep.fetchAll ("OSUserImpl"); 
        List <OSUser> usrList = new ArrayList <OSUser>();
        for (Object obj : olist) 
        {
            usrList.add ((OSUser) obj);
        }
        return usrList;
    }

    public void storeAdminUser () 
            throws OSUserException, RepositoryException
    {
        // makeAdminUser names the user current-user@cluster and gives it the GH_SA role, and its
        // lookup failures propagate as OSUserException.
        OSUserImpl usi = new OSUserImpl();
        usi.makeAdminUser();
        try {
            storeUser (usi); 
        } catch (EntityAlreadyExistsException eae)
        {
            // A duplicate is only traced, so a call made after the admin user exists returns
            // normally, while other repository failures still propagate.
            Trace.out ("Admin user already exists in repository");
        }
    }

    public OSUser updateUser(OSUser user) 
            throws OSUserException, RepositoryException
    {
        return (OSUser) m_rep.update(user);
    }

    public void deleteUser(String uname)
        throws OSUserException, RepositoryException, 
               EntityNotExistsException
    {
        // Fetching first means a missing name fails with NO_SUCH_OSUSER before delete runs.
        m_rep.delete(fetchUser(uname));
    }
}
