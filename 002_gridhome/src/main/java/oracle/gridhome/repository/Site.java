/*
 * Describes a registered site by name and type. It holds flags for auxiliary status, ACFS
 * availability, NFS server and client presence and being enabled, plus the site's host, port,
 * subnet, CRS user and a version string, and it is persisted as a Store.
 */
package oracle.gridhome.repository;

public interface Site extends Store {

	String getSiteName() throws SiteException;

	void setSiteName(final String siteName) throws SiteException;

	SiteType getSiteType() throws SiteException;

	void setSiteType(SiteType type) throws SiteException;

	boolean isAuxiliary() throws SiteException;

	void setAuxiliary(final boolean auxiliary) throws SiteException;

	boolean isACFSAvailable() throws SiteException;

	void setACFSAvailable(final boolean acfsAvailable) throws SiteException;

	boolean hasNFSServer() throws SiteException;

	void setHasNFSServer(final boolean hasNFSServer) throws SiteException;

	boolean hasNFSClient() throws SiteException;

	void setHasNFSClient(final boolean hasNFSClient) throws SiteException;

	boolean isEnabled() throws SiteException;

	void setEnabled(final boolean enabled) throws SiteException;

	String getHostName() throws SiteException;

	void setHostName(final String hostName) throws SiteException;

	/**
	 * The port is kept as a String, not as a number.
	 */
	String getPort() throws SiteException;

	void setPort(String port) throws SiteException;

	String getghcVersion() throws SiteException;

	void setghcVersion(String ghcVersion) throws SiteException;

	void setSubnet(final String subnet) throws SiteException;

	String getSubnet() throws SiteException;

	String toString();
	
	/**
	 * Unlike the other getters, getCRSUser declares no SiteException, while its setter does.
	 */
	public String getCRSUser();
	
	public void setCRSUser(String crsUser) throws SiteException;
}
