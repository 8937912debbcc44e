/*
 * Stand-in for the cluster stack's common message ids (oracle.cluster.resources.PrCcMsgID), facility
 * PrCc; the texts are in PrCcMsg beside it.
 */
package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

public enum PrCcMsgID implements MessageKey
{
  facility("PrCc"),
  INVALID_PARAM_VALUE("1001"),
  INVALID_NULL_PARAM("1002");

  private String m_value;
  public String ID;

  PrCcMsgID(String value)
  {
    m_value = value;
    ID = this.name();
  }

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
    return this.name();
  }

  public String getID()
  {
    return m_value;
  }
}
