/*
 * Creates site objects and passes them to the repository to store, fetch, merge, delete and list.
 * The generic already-exists and not-exists exceptions are rethrown with site-specific message IDs
 * and the site name. storeGHSSite seeds the GHS site and tolerates it being there already.
 */
package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.repository.EntityAlreadyExistsException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * The factory for object of type <code> Site </code>
 */

public class SiteFactoryImpl {
    private Repository m_rep;

    public SiteFactoryImpl(Repository rep) {
        m_rep = rep;
    }

    public Site buildSite(String name) throws SiteException {
        return new SiteImpl(name);
    }

    public void storeSite(Site site)
        throws SiteException,
               RepositoryException,
               EntityAlreadyExistsException {
        try {
            m_rep.store(site);
        } catch (EntityAlreadyExistsException eaee) {
            throw new EntityAlreadyExistsException(eaee,
                                                   PrGrMsgID.SITE_ALREADY_EXISTS,
                                                   site.getSiteName());
        }
    }

    public Site fetchSite(String sitename)
               throws SiteException,
                      RepositoryException,
                      EntityNotExistsException {
        Site sn = null;
        try {
            // The site name is the primary key handed to the repository's fetch.
            sn = (Site) m_rep.fetch(SiteImpl.class, sitename);
        } catch (EntityNotExistsException enee) {
            throw new EntityNotExistsException(enee,
                                               PrGrMsgID.NO_SUCH_SITE,
                                               sitename);
        }
        return sn;
    }

    // update a site
    public Site updateSite(Site site)
               throws SiteException,
                      RepositoryException,
                      EntityNotExistsException {
        // Returns the managed copy from merge; the site passed in stays unmanaged.
        return (Site) m_rep.update(site);
    }

    public void deleteSite(String siteName)
               throws SiteException,
                      RepositoryException,
                      EntityNotExistsException {
        // Fetching first gives delete a managed instance and turns a missing site into
        // NO_SUCH_SITE.
        m_rep.delete(fetchSite(siteName));
    }

    public List<Site> fetchAllSites()
                    throws SiteException, RepositoryException {
        // "SiteImpl" is the JPQL entity name, so every stored site is returned, or an empty list
        // if there are none.
        List<Object> olist = m_rep.fetchAll("SiteImpl");
        List<Site> usrList = new ArrayList<Site>();
        for (Object obj : olist) {
            usrList.add((Site) obj);
        }
        return usrList;
    }

    // store the GHS site unless it already exists
    public void storeGHSSite()
         throws SiteException, RepositoryException {
        SiteImpl si = new SiteImpl();
        si.makeGHSSite();
        try {
            storeSite(si);
        } catch (EntityAlreadyExistsException eae) {
            Trace.out("GHS site already exists in repository");
        }
    }
}
