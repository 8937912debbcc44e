/*
 * Enumerates the PrGr message keys as MessageKey constants, each carrying a string value. facility
 * is itself one of the constants; its value, PrGr, is what getFacility returns for every member.
 */
package oracle.gridhome.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * This enum contains the keys for the PrGr repository messages.
 */
public enum PrGrMsgID
  implements MessageKey
{
  facility("PrGr"),

  INVALID_IMAGE_STATE("100"),
  INVALID_PRIVILEGE("101"),
  FAILED_CREATE_ENTITYMANAGER("102"),
  ENTITY_ALREADY_EXISTS("103"),
  ENTITY_ILLEGAL_STATE("104"),
  ENTITY_ILLEGAL_ARGUMENT("105"),
  ENTITY_TRANSACTION_REQUIRED("106"),
  ENTITYMANAGER_CLOSE_FAILED("107"),
  FAIL_GET_CURRENT_USER("108"),
  INVALID_VERSION("109"),
  NO_SUCH_ENTITY("110"),
  INVALID_SITE_TYPE("111"),
  FAIL_GET_CLUSTER_NAME("112"),
  INVALID_ACETYPE("113"),
  NO_SUCH_IMAGE("114"),
  NO_SUCH_IMAGESERIES("115"),
  NO_SUCH_OSUSER("116"),
  NO_SUCH_ROLE("117"),
  NO_SUCH_WORKINGCOPY("118"),
  NO_SUCH_SITE("119"),
  FAILED_TO_GET_IMAGE_NAME("120"),
  IMAGE_NOT_FOUND("121"),
  INVALID_IMAGE_TYPE("122"),
  IMAGE_ALREADY_EXISTS("123"),
  IMAGESERIES_ALREADY_EXISTS("124"),
  OSUSER_ALREADY_EXISTS("125"),
  ROLE_ALREADY_EXISTS("126"),
  WORKINGCOPY_ALREADY_EXISTS("127"),
  SITE_ALREADY_EXISTS("128"),
  INVALID_HOLDER_TYPE("129"),
  INVALID_ACE_STRING("130"),
  
  DUMMY("99999");

  private String m_value;
  /**
   * ID is set to name() for each constant, so ID and getID() differ. For example,
   * INVALID_IMAGE_STATE.ID is "INVALID_IMAGE_STATE" while getID() returns "100"; PrGrMsg keys its
   * rows by ID.
   */
  public String ID;

  private PrGrMsgID(String value)
  {
    m_value = value;
    ID = name();
  }

  /**
   * Returns the numeric value instead of the constant name that Enum's default toString would
   * give.
   */
  public String toString()
  {
    return m_value;
  }

  public String getFacility()
  {
    return facility.toString();
  }

  public String getName()
  {
    return name();
  }

  public String getID()
  {
    return m_value;
  }
}
