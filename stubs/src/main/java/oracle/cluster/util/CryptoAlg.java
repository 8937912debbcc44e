/*
 * Stand-in for the cluster stack's cipher choice (oracle.cluster.util.CryptoAlg): the algorithms
 * CryptoUtil knows, by their javax.crypto names.
 */
package oracle.cluster.util;

public enum CryptoAlg
{
  AES("AES");

  private final String m_name;

  CryptoAlg(String name)
  {
    m_name = name;
  }

  /** The javax.crypto algorithm name. */
  public String toString()
  {
    return m_name;
  }
}
