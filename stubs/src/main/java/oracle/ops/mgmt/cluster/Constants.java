/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.cluster.Constants: the constants the code uses.
 */
package oracle.ops.mgmt.cluster;

public class Constants
{
  public static final String LINE_SEPARATOR = System.lineSeparator();

  private Constants() {
  }
}
