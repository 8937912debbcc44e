/*
 * Maps a site record onto the SITES table, keyed by site name, and inherits the entity version,
 * creator and creation-date columns from StoreImpl. Most accessors read or write one field. The
 * site type is the exception: it is stored as text and converted to and from a SiteType on each
 * call. makeGHSSite fills a site from the current OS user and the cluster name. It also sets fixed
 * defaults for the type, flags, host and port.
 */
package oracle.gridhome.impl.repository;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import oracle.gridhome.repository.Site;
import oracle.gridhome.repository.SiteException;
import oracle.gridhome.repository.SiteType;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;

/**
 * Each instance is one row of SITES, and its key is m_siteName.
 */
@Entity
@Table(name = "SITES")
public class SiteImpl extends StoreImpl implements Site {
    /**
     * The primary key of the row, which toString also returns.
     */
    @Id
    @Column(name = "NAME")
    private String  m_siteName;

    /**
     * Holds the text form of a SiteType rather than the enum itself. setSiteType writes
     * siteType.toString() and getSiteType maps it back through SiteType.getEnumMember, so those
     * two must round-trip.
     */
    @Basic
    @Column(name = "SITETYPE")
    private String  m_siteType;

    @Basic
    @Column(name = "AUXILIARY")
    private boolean m_auxiliary;

    @Basic
    @Column(name = "ACFSAVAILABLE")
    private boolean m_isACFSAvailable;

    @Basic
    @Column(name = "HASNFSSERVER")
    private boolean m_hasNFSServer;

    @Basic
    @Column(name = "HASNFSCLIENT")
    private boolean m_hasNFSClient;

    @Basic
    @Column(name = "ENABLED")
    private boolean m_enabled;

    @Basic
    @Column(name = "HOSTNAME")
    private String  m_hostname;

    @Basic
    @Column(name = "PORT")
    private String  m_port;

    @Basic
    @Column(name = "GHCVERSION")
    private String  m_ghcVersion;

    @Basic
    @Column(name = "SUBNET")
    private String  m_subnet;

    @Basic
    @Column(name = "CRSUSER")
    private String  m_crsUser;

    /**
     * JPA needs this no-argument constructor to build instances from rows. It leaves every string
     * null and every flag false.
     */
    protected SiteImpl() {
    }

    /**
     * Only the key is set here; every other field keeps its default (null or false) until a setter
     * is called.
     */
    public SiteImpl(String name) {
        m_siteName = name;
    }

    public String getSiteName() throws SiteException {
        return m_siteName;
    }

    public void setSiteName(String sitename) throws SiteException {
        m_siteName = sitename;
    }

    public SiteType getSiteType() throws SiteException {
        return SiteType.getEnumMember(m_siteType);
    }

    public void setSiteType(SiteType siteType) throws SiteException {
        // A null siteType raises a NullPointerException here, because toString is called on it.
        m_siteType = siteType.toString();
    }

    public boolean isAuxiliary() throws SiteException {
        return m_auxiliary;
    }

    public void setAuxiliary(boolean aux) throws SiteException {
        m_auxiliary = aux;
    }

    public boolean isACFSAvailable() throws SiteException {
        return m_isACFSAvailable;
    }

    public void setACFSAvailable(boolean acfsAvailable) throws SiteException {
        m_isACFSAvailable = acfsAvailable;
    }

    public boolean hasNFSServer() throws SiteException {
        return m_hasNFSServer;
    }

    public void setHasNFSServer(boolean hasNFSServer) throws SiteException {
        m_hasNFSServer = hasNFSServer;
    }

    public boolean hasNFSClient() throws SiteException {
        return m_hasNFSClient;
    }

    public void setHasNFSClient(boolean hasNFSClient) throws SiteException {
        m_hasNFSClient = hasNFSClient;
    }

    public boolean isEnabled() throws SiteException {
        return m_enabled;
    }

    public void setEnabled(boolean enabled) throws SiteException {
        m_enabled = enabled;
    }

    public String getHostName() throws SiteException {
        return m_hostname;
    }

    public void setHostName(String hostname) throws SiteException {
        m_hostname = hostname;
    }

    public String getPort() throws SiteException {
        return m_port;
    }

    public void setPort(String port) throws SiteException {
        m_port = port;
    }

    public String getghcVersion() throws SiteException {
        return m_ghcVersion;
    }

    public void setghcVersion(String ghcVersion) throws SiteException {
        m_ghcVersion = ghcVersion;
    }

    public String getSubnet() throws SiteException {
        return m_subnet;
    }

    public void setSubnet(String subnet) throws SiteException {
        m_subnet = subnet;
    }

    /**
     * Returns only the key, which is null for an instance built with the no-argument constructor.
     */
    public String toString() {
        return (m_siteName);
    }

    @Override
    public String getCRSUser() {
        return m_crsUser;
    }

    @Override
    public void setCRSUser(String crsUser) throws SiteException {
        m_crsUser = crsUser;
    }

    /**
     * Both lookups run before any setter, so a failure in either one throws without changing this
     * object. Fields not assigned below, such as subnet and ghcVersion, keep their current values.
     */
    public void makeGHSSite() throws SiteException {
        String user;
        String clusterName;
        try {
            Util utl = new Util();
            user = utl.getCurrentUser();
            ClusterUtil cu = new ClusterUtil();
            clusterName = cu.getClusterName();
        } catch (UtilException ue) {
            // Each lookup failure is wrapped with its own message ID: a user lookup error gives
            // FAIL_GET_CURRENT_USER and a cluster lookup error gives FAIL_GET_CLUSTER_NAME.
            throw new SiteException(ue, PrGrMsgID.FAIL_GET_CURRENT_USER);
        } catch (ClusterUtilException ue) {
            throw new SiteException(ue, PrGrMsgID.FAIL_GET_CLUSTER_NAME);
        }
        // The same OS user becomes both the creator and the CRS user, and the cluster name becomes
        // the site's key.
        setCreator(user);
        setSiteName(clusterName);
        setSiteType(SiteType.GHS);
        setAuxiliary(false);
        setACFSAvailable(true);
        setHasNFSServer(true);
        setHasNFSClient(true);
        setEnabled(true);
        // Host name and port are cleared to null rather than left as they were.
        setHostName(null);
        setPort(null);
        setCRSUser(user);
    }
}
