package oracle.gridhome.repository;

import java.util.List;

/**
 * The access control entries of one holder type (site, role, image, image series, working copy):
 * who may do what on the objects of that type.
 */
public interface Holder extends Store {

	public abstract void setACEList(final List<ACE> aceList);

	public abstract List<ACE> getACEList() throws ACEException;
}
