package oracle.gridhome.repository;

import oracle.gridhome.resources.PrGrMsgID;

/**
 * Whom an access control entry names: a user (a client ID "user@cluster") or a role.
 */
public enum ACEType {

    USER("USER"),
    ROLE("ROLE");

    private String m_type;

    ACEType(String atype) {
        m_type = atype;
    }

    public String toString() {
        return m_type;
    }

    /**
     * Matching ignores case. An unknown or null type throws ACEException with INVALID_ACETYPE.
     */
    public static ACEType getEnumMember(String aceType) throws ACEException {
        for (ACEType atype : values()) {
            if (atype.m_type.equalsIgnoreCase(aceType))
                return atype;
        }
        throw new ACEException(PrGrMsgID.INVALID_ACETYPE);
    }
}
