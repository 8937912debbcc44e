/*
 * Provides a single shared point for site records, forwarding build, store, fetch, update, delete
 * and list calls unchanged to a SiteFactoryImpl created with the repository on the first
 * getInstance call. updateSite returns the site produced by the implementation and, unlike the
 * other factories' update methods, may also report that the site does not exist.
 */
package oracle.gridhome.repository;

import java.util.List;

import oracle.gridhome.impl.repository.SiteFactoryImpl;

public class SiteFactory {

	private static SiteFactory s_instance;
	private SiteFactoryImpl s_factoryImpl;
	private Repository m_rep;

	private SiteFactory(){
		
	}
	
	private SiteFactory(Repository rep) throws SiteException{
		m_rep = rep;
		s_factoryImpl = new SiteFactoryImpl(rep);
	}
	
	/**
	 * Returns the existing instance when there is one, so the repository argument matters only on
	 * the first call.
	 */
	public static SiteFactory getInstance(Repository rep) throws SiteException{
		if ( s_instance == null){
			s_instance = new SiteFactory(rep);
		}
		return s_instance;
	}
	
	public Site buildSite(final String name) throws SiteException{
		return s_factoryImpl.buildSite(name);
	}
	
	public void storeSite(Site site) throws SiteException, RepositoryException, EntityAlreadyExistsException {
		s_factoryImpl.storeSite(site);
	}
	
	public Site fetchSite(final String sitename) throws SiteException, RepositoryException, EntityNotExistsException {
		return s_factoryImpl.fetchSite(sitename);	
	}
	
	public Site updateSite(final Site site) throws SiteException, RepositoryException, EntityNotExistsException {
		return s_factoryImpl.updateSite(site);
	}
	
	public void deleteSite(final String siteName) throws SiteException, RepositoryException, EntityNotExistsException {
		s_factoryImpl.deleteSite(siteName);
	}
	
	public List<Site> fetchAllSites() throws SiteException, RepositoryException {
		return (s_factoryImpl.fetchAllSites());
	}
}
