package oracle.gridhome.impl.repository;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.Holder;
import oracle.gridhome.repository.HolderException;
import oracle.gridhome.repository.HolderType;

/**
 * 
 * Backing store entity for Holder.
 *
 * HOLDER table:
 * type VARCHAR PRIMARY KEY
 */

@Entity
@Table(name="HOLDER")
public class HolderImpl 
    extends StoreImpl
    implements Holder {

    /**
     * The holder type string is the primary key, so there is one row per HolderType.
     */
    @Id
    @Column(name="TYPE")
    private String m_holderType;

    /**
     * Each ACE is persisted as its ACE2String form, and getACEList parses these back.
     */
    @CollectionTable(name="HOLDERACE")
    private List<String> m_aceList;

    /**
     * A zero argument constructor is required for entity classes.
     */
    public HolderImpl() {
        m_aceList= new ArrayList<String>();
    }

    /**
     * Constructs a new holder.
     *
     * @param name The type of the holder.
     */
    public HolderImpl(HolderType name) {
        m_aceList= new ArrayList<String>();
        m_holderType= name.toString();
    }

    /** {@inheritDoc} */
    public void setHolderType(HolderType htype) {
        m_holderType= htype.toString();
    }

    /** {@inheritDoc} */
    public HolderType getHolderType() throws HolderException {
        // A stored string that maps to no HolderType surfaces here as HolderException.
        return HolderType.getEnumMember(m_holderType);
    }

    /** {@inheritDoc} */
    public void setACEList(List<ACE> aceList) {
        // This replaces the existing entries, like setACEListInternal.
        // Every element must be an ACEImpl or a ClassCastException is thrown.
        m_aceList.clear();
        for (ACE rl: aceList)
            m_aceList.add(((ACEImpl) rl).ACE2String());
    }

    public void setACEListInternal(List<ACEImpl> aceList) {
        m_aceList.clear();
        for (ACEImpl acei: aceList)
            m_aceList.add(acei.ACE2String());
    }

    /** {@inheritDoc} */
    public List<ACE> getACEList() throws ACEException {
        List<ACE> rlist= new ArrayList<ACE>();
        for (String ri: m_aceList) {
            // Each call builds new ACE objects. Changing them does not change this holder until
            // they are set again.
            ACEImpl aci= new ACEImpl();
            aci.string2ACE(ri);
            rlist.add(aci);
        }
        return rlist;
    }

    /** {@inheritDoc} */
    public String toString() {
        return m_holderType;
    }

    /**
     * Currently does nothing.
     */
    public void makeBootStrapHolder() {
    }

}
