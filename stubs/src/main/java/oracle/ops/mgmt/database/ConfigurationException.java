/*
 * Stand-in for the cluster stack's oracle.ops.mgmt.database.ConfigurationException: a version or
 * configuration text that cannot be read.
 */
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception
{
  public ConfigurationException(String msg)
  {
    super(msg);
  }
}
