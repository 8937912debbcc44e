/*
 * Describes a working copy: its name, owning OS user, site, roles, the image it refers to by name,
 * home path, size, disk group and volume, ACFS placement, ACE list, oBase and mount path. As a
 * Store it also carries version and creation data.
 */
package oracle.gridhome.repository;

import java.util.List;

public interface WorkingCopy extends Store {

	public abstract void setWorkingCopyName(final String workingCopyName) throws WorkingCopyException;

	public abstract String getWorkingCopyName() throws WorkingCopyException;

	public abstract void setOwner(final OSUser owner) throws WorkingCopyException;

	public abstract OSUser getOwner() throws WorkingCopyException;

	public abstract void setSiteName(final String siteName) throws WorkingCopyException;

	public abstract String getSiteName() throws WorkingCopyException;

	public abstract void setRoles(final List<Role> OSUserRoles)
			throws WorkingCopyException;

	public abstract List<Role> getRoles() throws WorkingCopyException;

	public abstract void setIsOnACFS(final boolean onACFS) throws WorkingCopyException;

	public abstract boolean isOnACFS() throws WorkingCopyException;

	/**
	 * Refers to the image by its name, not by an Image object.
	 */
	public abstract void setImageName(final String imageName) throws WorkingCopyException;

	public abstract String getImageName() throws WorkingCopyException;

	public abstract void setHomePath(final String homePath) throws WorkingCopyException;

	public abstract String getHomePath() throws WorkingCopyException;

	public abstract void setWorkingCopySize(final int size) throws WorkingCopyException;

	public abstract int getWorkingCopySize() throws WorkingCopyException;

	/**
	 * The disk group, volume, oBase and mount path accessors declare no exceptions, unlike the
	 * earlier accessors, which may raise WorkingCopyException.
	 */
	public abstract void setDiskGroup(String diskGroup);

	public abstract String getDiskGroup();
	
	public abstract void setVolume(String volume);

	public abstract String getVolume();

    /**
     * setACEList declares no exception, while getACEList may raise ACEException.
     */
    public abstract void setACEList(final List<ACE> aceList);

	public abstract List<ACE> getACEList() throws ACEException;
	
	public abstract void setOBase(String oBase);
	
	public abstract String getOBase();
	
	public abstract void setMntPath(String mntPath);

	public abstract String getMntPath();

	public abstract String toString();
}
