/*
 * Defines what each persisted repository object carries: a version, a creator, a creation time and
 * a flag for whether it has been stored. It extends Serializable so that implementations can be
 * serialized.
 */
package oracle.gridhome.repository;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.MappedSuperclass;

import oracle.ops.mgmt.cluster.Version;

@MappedSuperclass
public interface Store extends Serializable {

	public abstract Version getVersion() throws StoreException;

	public abstract void setVersion(final Version version) throws StoreException;

	public abstract String getCreator();

	public abstract void setCreator(String creator);

	public abstract void setCreationTime(Date creationTime);

	public abstract Date getCreationTime();

	public abstract void setStored(boolean stored);

	public abstract boolean isStored();

	public abstract String toString();
}
