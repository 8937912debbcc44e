/*
 * Declares the GI home variant, adding three provisionHome overloads that differ only in whether a
 * gpnp setup log location and a profile template path are passed.
 */
package oracle.gridhome.swhome;

/**
 * Operations supported on Oracle GI Home
 *
 */

public interface OracleGIHome extends SoftwareHome 
{
  void provisionHome (String userName, String homeName, String homePath, String gpnpSetupLogLocation) throws SoftwareHomeException;
  void provisionHome (String userName, String homeName, String homePath, String gpnpSetupLogLocation, 
                      String gpnpProfileTemplatePath) throws SoftwareHomeException;
  void provisionHome (String userName, String homeName, String homePath) throws SoftwareHomeException;
}
