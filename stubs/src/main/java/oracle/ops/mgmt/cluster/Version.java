/*
 * Stand-in for the cluster stack's release version (oracle.ops.mgmt.cluster.Version). new Version()
 * is this cluster's release, the fact cluster.version of cluster.properties (default 12.1.0.2.0).
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.database.ConfigurationException;

import standin.State;

public class Version
{
  private final int[] m_parts;

  public Version()
  {
    this(parse(State.fact("cluster.version", "12.1.0.2.0")));
  }

  private Version(int[] parts)
  {
    m_parts = parts;
  }

  /** A version from its dotted text, for example "11.2.0.4.0". */
  public static Version getVersion(String version) throws ConfigurationException
  {
    try {
      return new Version(parse(version));
    }
    catch (RuntimeException e) {
      throw new ConfigurationException("invalid version \"" + version + "\"");
    }
  }

  public static boolean isPre12c(Version version)
  {
    return version.m_parts[0] < 12;
  }

  /** The first four parts. */
  public String toString4()
  {
    return join(4);
  }

  public String toString()
  {
    return join(5);
  }

  private String join(int count)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < count; i++)
      sb.append(i == 0 ? "" : ".").append(m_parts[i]);
    return sb.toString();
  }

  private static int[] parse(String version)
  {
    String[] s = version.trim().split("\\.");
    if (s.length == 0 || s.length > 5)
      throw new IllegalArgumentException(version);
    int[] parts = new int[5];
    for (int i = 0; i < s.length; i++)
      parts[i] = Integer.parseInt(s[i]);
    return parts;
  }
}
