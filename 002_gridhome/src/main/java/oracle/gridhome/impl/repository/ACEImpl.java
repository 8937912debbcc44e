package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.ACEType;
import oracle.gridhome.repository.Privilege;
import oracle.gridhome.resources.PrGrMsgID;

/**
 * ACEImpl is the Plain-Java class corresponding to the ACE concept. It is not an entity: images,
 * working copies and holders keep each ACE as its ACE2String text, "TYPE:NAME:PRIV,PRIV,...",
 * for example "USER:scott@cluster1:READ,WRITE" or "ROLE:GH_IMG_ADMIN:READ", and string2ACE reads
 * that text back. The privileges are the last ':' field, so the text before the last ':' is the
 * entry without its privileges. Type and privilege texts hold no ':', so a name may.
 */
public class ACEImpl implements ACE {

    private static final String FIELD_SEP = ":";
    private static final String PRIV_SEP = ",";

    private String m_name;

    private ACEType m_aceType;

    /**
     * The list given to setPrivileges is kept as is, not copied.
     */
    private List<Privilege> m_privList = new ArrayList<Privilege>();

    /**
     * An empty entry, to be filled by string2ACE.
     */
    public ACEImpl() {}

    public ACEImpl(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public ACEType getACEType() {
        return m_aceType;
    }

    public void setACEType(ACEType aceType) {
        m_aceType = aceType;
    }

    public List<Privilege> getPrivileges() {
        return m_privList;
    }

    public void setPrivileges(List<Privilege> privileges) {
        m_privList = privileges;
    }

    /**
     * Privileges are joined in list order; an entry with none ends with the ':'.
     */
    public String ACE2String() {
        StringBuilder sb = new StringBuilder();
        sb.append(m_aceType).append(FIELD_SEP).append(m_name).append(FIELD_SEP);
        for (int i = 0; i < m_privList.size(); i++) {
            if (i > 0)
                sb.append(PRIV_SEP);
            sb.append(m_privList.get(i).toString());
        }
        return sb.toString();
    }

    /**
     * Replaces this entry with the one the text gives. A text with fewer than two ':' throws
     * INVALID_ACE_STRING; an unknown type or privilege throws the ACEException of its enum.
     */
    public void string2ACE(String aceStr) throws ACEException {
        int typeEnd = aceStr.indexOf(FIELD_SEP);
        int nameEnd = aceStr.lastIndexOf(FIELD_SEP);
        if (typeEnd < 0 || typeEnd == nameEnd)
            throw new ACEException(PrGrMsgID.INVALID_ACE_STRING, aceStr);

        ACEType aceType = ACEType.getEnumMember(aceStr.substring(0, typeEnd));
        List<Privilege> privs = new ArrayList<Privilege>();
        String privStr = aceStr.substring(nameEnd + 1);
        if (privStr.length() > 0) {
            for (String prv : privStr.split(PRIV_SEP))
                privs.add(Privilege.getEnumMember(prv));
        }
        m_aceType = aceType;
        m_name = aceStr.substring(typeEnd + 1, nameEnd);
        m_privList = privs;
    }

    /**
     * The same text as ACE2String; the config output shows it, with or without the privileges.
     */
    public String toString() {
        return ACE2String();
    }
}
