/*
 * Gives every repository entity that extends it a common set of persisted columns: an entity
 * version, a creator and a creation date. It also keeps an in-memory flag for whether the object
 * has been stored. The version is kept as text and is parsed into a Version each time it is read.
 */
package oracle.gridhome.impl.repository;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import oracle.gridhome.repository.Store;
import oracle.gridhome.repository.StoreException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;

/**
 * As a mapped superclass, its columns go into each subclass's own table, such as SITES and
 * SWHOMES, rather than into a table of its own.
 */
@MappedSuperclass
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="STORE_TYPE")
public abstract class StoreImpl implements Store {
    @Basic
    @Column(name = "ENTITY_VERSION")
    private String m_version;

    @Basic
    @Column(name = "CREATOR")
    private String m_creator;

    @Basic
    @Column(name = "CREATEDATE")
    @Temporal(TemporalType.DATE)
    private Date m_creationTime;

    /**
     * Not persisted, so JPA neither saves nor loads it; it stays false until setStored is called.
     */
    @Transient
    private boolean m_stored;

    /**
     * Parses the stored text on each call. A parse failure becomes a StoreException carrying
     * INVALID_VERSION and the raw text.
     */
    public Version getVersion() throws StoreException {
        try {
            return Version.getVersion(m_version);
        } catch (ConfigurationException ce) {
            throw new StoreException(ce, PrGrMsgID.INVALID_VERSION, m_version);
        }
    }

    public void setVersion(Version v) {
        m_version = v.toString();
    }

    public String getCreator() {
        return m_creator;
    }

    public void setCreator(String creator) {
        m_creator = creator;
    }

    /**
     * The DATE mapping keeps only the calendar date, so the time of day is lost once the row is
     * stored.
     */
    public void setCreationTime(Date time) {
        m_creationTime = time;
    }

    public Date getCreationTime() {
        return m_creationTime;
    }

    public boolean isStored() {
        return m_stored;
    }

    public void setStored(boolean stored) {
        m_stored = stored;
    }

    /**
     * Subclasses must supply toString; both subclasses here return their key name.
     */
    @Override
    public abstract String toString();
}
