/*
 * Declares the operations common to any software home: changing the owner, group and permissions
 * of a named home, scraping a home from a source to a destination on a node, provisioning it, and
 * instantiating and relinking its files. Each operation declares SoftwareHomeException, and
 * SoftwareHomeFactory hands out implementations of this type.
 */
package oracle.gridhome.swhome;

/**
 * Operations supported on a generic Software Home
 *
 */

public interface SoftwareHome 
{
  void changeOwner (String homeName, String owner) throws SoftwareHomeException;
  void changeGroup (String homeName, String group) throws SoftwareHomeException;
  void changeOwnerAndGroup (String homeName, String owner, String group) throws SoftwareHomeException;
  void changePermissions (String homeName, String permissions) throws SoftwareHomeException;
  /**
   * The second overload adds an ownerName and otherwise takes the same arguments.
   */
  void scrapeHome (String oracleHome, String sourceHome, String destHome, String nodeName) throws SoftwareHomeException;
  void scrapeHome (String oracleHome, String sourceHome, String destHome, String nodeName, String ownerName) throws SoftwareHomeException;
  void provisionHome (String homePath, String nodeName, String userName, String groupName, String op, String siboraHome, String destpath, String dbLocalSharedHome) throws SoftwareHomeException;
  void instantiateAndRelinkFiles (String homePath, String nodeName, String userName, String groupName, String op) throws SoftwareHomeException;
  /**
   * Differs from the five-argument form only by the extra siboraHome argument, which the
   * eight-argument provisionHome also takes.
   */
  void instantiateAndRelinkFiles (String homePath, String nodeName, String userName, String groupName, String op, String siboraHome) throws SoftwareHomeException;  
}
