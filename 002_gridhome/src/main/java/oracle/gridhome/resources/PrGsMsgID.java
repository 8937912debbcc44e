/*
 * Enumerates the PrGs message keys, each carrying its numeric code. toString and getID return that
 * code, getName returns the constant name, and getFacility returns the value of the facility
 * constant, "PrGs".
 */
package oracle.gridhome.resources;

import oracle.ops.mgmt.nls.MessageKey;

public enum PrGsMsgID implements MessageKey
{
    facility("PrGs"),

    VOL_CREATE_FAIL("100"),
    DG_NOT_ENOUGH_SPACE("101"),
    VOL_ALREADY_INUSE("102"),
    DG_NOT_EXIST("103"),
    VOL_NOT_EXIST("104"),
    GET_VOLDEV_FAIL("105"),
    VOL_DELETE_FAIL("106"),

    CREATE_ACFS_FAIL("107"),
    DELETE_ACFS_FAIL("108"),
    SNAP_CREATE_FAIL("109"),
    SNAP_DELETE_FAIL("110"),
    SNAP_LIMIT_REACHED("111"),
    SNAP_ALREADY_EXIST("112"),
    SNAP_NOT_EXIST("113"),
    INVALID_SNAPTYPE("114"),
    INVALID_MOUNTTYPE("115"),
    VOL_RESIZE_FAIL("116"),

     /* Dummy Message */
    DUMMY("99999");

    private String m_value;
    public String ID;

    private PrGsMsgID( String value )
    {
        m_value = value;
        // ID always equals the constant name, and that name is the key under which the bundles
        // store the message texts.
        ID = name();
    }
    public String toString() { return m_value; }
    public String getFacility() { return facility.toString(); }
    public String getName() { return name(); }
    public String getID() { return( ( m_value ) ); }
}
