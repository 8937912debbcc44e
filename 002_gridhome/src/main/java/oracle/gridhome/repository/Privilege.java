package oracle.gridhome.repository;

import oracle.gridhome.resources.PrGrMsgID;

/**
 * The privileges an access control entry or a role grants on a holder or an object. Roles and
 * ACE strings keep them as their text. values() lists them in declaration order, and the built-in
 * admin entries are granted all of them in that order.
 */
public enum Privilege {

    READ("READ"),
    WRITE("WRITE"),
    DELETE("DELETE"),
    EXECUTE("EXECUTE"),
    READ_META("READ_META"),
    WRITE_META("WRITE_META"),
    READ_ACL("READ_ACL"),
    WRITE_ACL("WRITE_ACL"),
    CREATE_CHILD("CREATE_CHILD"),
    DELETE_CHILD("DELETE_CHILD");

    private String m_priv;

    Privilege(String priv) {
        m_priv = priv;
    }

    public String toString() {
        return m_priv;
    }

    /**
     * Matching ignores case, so "read" yields READ. An unknown or null name throws ACEException
     * with INVALID_PRIVILEGE and the given text.
     */
    public static Privilege getEnumMember(String priv) throws ACEException {
        for (Privilege p : values()) {
            if (p.m_priv.equalsIgnoreCase(priv))
                return p;
        }
        throw new ACEException(PrGrMsgID.INVALID_PRIVILEGE, priv);
    }
}
