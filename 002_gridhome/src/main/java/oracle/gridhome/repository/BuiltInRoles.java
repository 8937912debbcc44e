package oracle.gridhome.repository;

/**
 * @enum BuiltInRoles
 *
 * GH built-in roles.
 * User ACEs are to be mapped to these built in roles.
 *
 */
public enum BuiltInRoles {
    GH_ROLE_ADMIN("GH_ROLE_ADMIN"),
    GH_SITE_ADMIN("GH_SITE_ADMIN"),
    GH_SERIES_ADMIN("GH_SERIES_ADMIN"),
    GH_SERIES_CONTRIB("GH_SERIES_CONTRIB"),
    GH_IMG_ADMIN("GH_IMG_ADMIN"),
    GH_WC_ADMIN("GH_WC_ADMIN"),
    GH_IMG_TESTABLE("GH_IMG_TESTABLE"),
    GH_IMG_RESTRICT("GH_IMG_RESTRICT"),
    GH_IMG_PUBLISH("GH_IMG_PUBLISH"),
    GH_IMG_RETRACT("GH_IMG_RETRACT"),
    GH_IMG_VISIBILITY("GH_IMG_VISIBILITY"),

    /*
      * System generated for internal use
      */
    GH_SA("GH_SA"),
    GH_CA("GH_CA"),
    GH_CRS("GH_CRS"),
    GH_ORACLE("GH_ORACLE"),
    GH_DBA("GH_DBA"),
    GH_ASM("GH_ASM"),

    /*
     * Other than above built in roles
     */
    OTHER("OTHER");

    private String m_rolename;

    BuiltInRoles(String rname) {
        m_rolename = rname;
    }

    /**
     * Returns the stored role name, which is the text getEnumMember compares, so toString and
     * getEnumMember round-trip.
     */
    public String toString() {
        return m_rolename;
    }

    /**
     * Matching ignores case, so "gh_wc_admin" yields GH_WC_ADMIN. An unknown or null name throws
     * EnumConstantNotPresentException; it never falls back to OTHER.
     */
    public static BuiltInRoles getEnumMember(String rolename) throws EnumConstantNotPresentException {
        for (BuiltInRoles role : values()) {
            if (role.m_rolename.equalsIgnoreCase(rolename))
                return role;
        }
        throw new EnumConstantNotPresentException(BuiltInRoles.class, rolename);
    }
}
