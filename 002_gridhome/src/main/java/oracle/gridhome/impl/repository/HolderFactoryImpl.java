/*
 * Manages Holder entities in the Repository given at construction: it builds HolderImpl objects
 * keyed by HolderType, then stores, fetches, deletes, updates and lists them through that
 * repository. storeBuiltInHolders seeds one holder for each of five built-in types, each with ACEs
 * naming a built-in role. The first four are skipped if they already exist, while an existing
 * working-copy holder ends the method quietly.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEFactory;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.BuiltInRoles;
import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Holder;
import oracle.gridhome.repository.HolderException;
import oracle.gridhome.repository.HolderType;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.RoleException;
import oracle.gridhome.repository.RoleFactory;
import oracle.ops.mgmt.trace.Trace;

/*
 DESCRIPTION

   This class is a helper to the HolderFactory interface
 */

public class HolderFactoryImpl {

    private Repository m_rep;

    public HolderFactoryImpl(Repository rep) {
        m_rep = rep;
    }

    public Holder buildHolder(HolderType name) throws HolderException {
        return new HolderImpl(name);
    }

    public void storeHolder(Holder holder)
    throws HolderException, RepositoryException,
           EntityAlreadyExistsException
    {
        m_rep.store(holder);
    }

    /**
     * Lets seeding keep a holder that is already stored instead of aborting; any other repository
     * or holder error still propagates to the caller.
     */
    private void storeHolderIfAbsent(Holder holder)
    throws HolderException, RepositoryException
    {
        try {
            storeHolder(holder);
        } catch (EntityAlreadyExistsException eae) {
            Trace.out("Boot holder already exists.");
        }
    }

    public Holder fetchHolder(HolderType holderName) 
    throws HolderException, RepositoryException,
           EntityNotExistsException
    {
        // The key is the HolderType's string form, the same value HolderImpl stores as its TYPE
        // id, so fetch and store agree on identity.
        return (Holder) m_rep.fetch(HolderImpl.class, holderName.toString());
    }

    public void deleteHolder(HolderType holderName)
    throws HolderException, RepositoryException,
           EntityNotExistsException
    {
        // Fetching first means a missing holder surfaces as EntityNotExistsException from
        // fetchHolder before any delete is attempted.
        m_rep.delete(fetchHolder(holderName));
    }

    public void deleteHolder(Holder holder)
    throws HolderException, RepositoryException,
           EntityNotExistsException
    {
        m_rep.delete(holder);
    }

    public Holder updateHolder(Holder holder)
    throws HolderException, RepositoryException
    {
        return (Holder) m_rep.update(holder);
    }

    public List<Holder> fetchAllHolders()
        throws HolderException, RepositoryException
    {
        // fetchAll takes the entity class's simple name as a string, unlike fetch, which takes the
        // Class; each result is cast, so an object that is not a Holder would raise
        // ClassCastException.
        List<Object> olist= m_rep.fetchAll("HolderImpl");
        List<Holder> hList= new ArrayList<Holder>();
        for (Object obj: olist)
            hList.add((Holder) obj);
        return hList;
    }

    /**
     * Builds built-in holder objects and adds them into backing store.
     * @throws HolderException 
     * @throws ACEException 
     * @throws RoleException 
     */
    public void storeBuiltInHolders() 
        throws HolderException, ACEException, RoleException, RepositoryException {
        
        try {
            // The returned role factory is not kept; only the ACE factory below is used to build
            // entries.
            RoleFactory.getInstance(m_rep);
            ACEFactory aceFact= ACEFactory.getInstance(m_rep);
            
            List<Privilege> allPrivs= new ArrayList<Privilege>();
            // allPrivs holds every Privilege constant in declaration order and is shared by each
            // admin ACE below.
            for (Privilege p: Privilege.values())
                allPrivs.add(p);
            
            Holder holder= buildHolder(HolderType.SITE);
            List<ACE> acelist= new ArrayList<ACE>(1);
            ACE ace= aceFact.buildACE(BuiltInRoles.GH_SITE_ADMIN.toString());
            ace.setACEType(ACEType.ROLE);
            ace.setPrivileges(allPrivs);
            acelist.add(ace);
            // HolderImpl.setACEList converts each ACE to its string form at this call, so reusing
            // ace, acelist and allPrivs for the next holder does not change this one.
            holder.setACEList(acelist);
            storeHolderIfAbsent(holder);
            
            holder= buildHolder(HolderType.ROLE);
            acelist= new ArrayList<ACE>(1);
            ace= aceFact.buildACE(BuiltInRoles.GH_ROLE_ADMIN.toString());
            ace.setACEType(ACEType.ROLE);
            ace.setPrivileges(allPrivs);
            acelist.add(ace);
            holder.setACEList(acelist);
            storeHolderIfAbsent(holder);
            
            holder= buildHolder(HolderType.IMAGE);
            acelist= new ArrayList<ACE>(1);
            ace= aceFact.buildACE(BuiltInRoles.GH_IMG_ADMIN.toString());
            ace.setACEType(ACEType.ROLE);
            ace.setPrivileges(allPrivs);
            acelist.add(ace);
            holder.setACEList(acelist);
            storeHolderIfAbsent(holder);
            
            holder= buildHolder(HolderType.IMAGESERIES);
            // IMAGESERIES is the only holder with two ACEs: the series admin gets every privilege,
            // while the series contributor is limited to READ, EXECUTE, WRITE and READ_META.
            acelist= new ArrayList<ACE>(2);
            ace= aceFact.buildACE(BuiltInRoles.GH_SERIES_ADMIN.toString());
            ace.setACEType(ACEType.ROLE);
            ace.setPrivileges(allPrivs);
            acelist.add(ace);
            ace= aceFact.buildACE(BuiltInRoles.GH_SERIES_CONTRIB.toString());
            ace.setACEType(ACEType.ROLE);
            List<Privilege> privs= new ArrayList<Privilege>(4);
            privs.add(Privilege.READ);
            privs.add(Privilege.EXECUTE);
            privs.add(Privilege.WRITE);
            privs.add(Privilege.READ_META);
            ace.setPrivileges(privs);
            acelist.add(ace);
            holder.setACEList(acelist);
            storeHolderIfAbsent(holder);
            
            holder= buildHolder(HolderType.WORKINGCOPY);
            acelist= new ArrayList<ACE>(1);
            ace= aceFact.buildACE(BuiltInRoles.GH_WC_ADMIN.toString());
            ace.setACEType(ACEType.ROLE);
            ace.setPrivileges(allPrivs);
            acelist.add(ace);
            holder.setACEList(acelist);
            storeHolder(holder);
            
        } catch (EntityAlreadyExistsException eae) {
            // Only the last holder in the order above reaches here when it already exists; earlier
            // ones are skipped individually. The condition is only traced.
            Trace.out("Boot holder already exists.");
        }
    }
                                                                             
}
