package oracle.gridhome.repository;

import java.util.List;

/**
 * An access control entry: a user or role name with the privileges it holds on a holder or an
 * object. toString gives the entry as text whose last ':' field is the privilege list.
 */
public interface ACE {

	public abstract String getName();

	public abstract ACEType getACEType();

	public abstract void setACEType(final ACEType aceType);

	public abstract List<Privilege> getPrivileges();

	public abstract void setPrivileges(final List<Privilege> privileges);

	public abstract String toString();
}
