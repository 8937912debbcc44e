/*
 * Names the kinds of repository holder and maps their string forms back to members without regard
 * to case.
 */
package oracle.gridhome.repository;

import oracle.gridhome.resources.PrGrMsgID;

public enum HolderType {

    IMAGE("IMAGE"),
    IMAGESERIES("IMAGESERIES"),
    ROLE("ROLE"),
    WORKINGCOPY("WORKINGCOPY"),
    SITE("SITE");

    private String m_type;

    HolderType(String htype) {
        m_type = htype;
    }

    public String toString() {
        return m_type;
    }

    /**
     * Unknown input throws HolderException with INVALID_HOLDER_TYPE; null input also throws,
     * because equalsIgnoreCase(null) is false.
     */
    public static HolderType getEnumMember(String holderType) throws HolderException {
        for (HolderType htype : values()) {
            if (htype.m_type.equalsIgnoreCase(holderType))
                return htype;
        }
        throw new HolderException(PrGrMsgID.INVALID_HOLDER_TYPE, holderType);
    }
}
