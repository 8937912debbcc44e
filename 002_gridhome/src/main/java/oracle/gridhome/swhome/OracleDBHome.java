/*
 * Declares the database-specific operations of a software home on top of SoftwareHome: creating
 * and deleting databases, attaching, detaching and removing homes, and setters that take pool,
 * node list, path, template, type and cardinality values as strings.
 */
package oracle.gridhome.swhome;

/**
 * Operations supported on Oracle Database Home
 *
 */

public interface OracleDBHome extends SoftwareHome 
{
  /**
   * The six-argument form also takes the home name, an ASM disk group and a node list, while the
   * three-argument form takes only the database, user and home path.
   */
  void createDatabase (String dbName, String userName, String oracleHome, String homeName, String asmDiskGroup, String nodeList) throws SoftwareHomeException;
  void createDatabase (String dbName, String userName, String oracleHome) throws SoftwareHomeException;
  void deleteDatabase (String dbName, String userName, String asmDiskGroup) throws SoftwareHomeException;
  void detachHome (String homeName, String oracleHome, String userName, boolean cleanImages) throws SoftwareHomeException;
  void detachHome (String homeName, String oracleHome) throws SoftwareHomeException;
  void attachHome (String homeName, String oracleHome, String userName) throws SoftwareHomeException;
  void removeHome (String homeName, String oracleHome, String userName, String nodeList, boolean cleanImages) throws SoftwareHomeException;
  void setsrvpool (String srvpool);
  void setNodelist (String nodelist);
  void setdbpath (String dbpath) throws SoftwareHomeException;
  void setnewpool (String newpool);
  void setpqpool (String pqPool);
  void setnewpqpool (String newPqPool);
  void setpqCardinality (String pqCardinality);
  void settemplatepath (String templatepath) throws SoftwareHomeException;  
  void setDatabaseType (String DatabaseType);
  void setCardinality(String cardinality);
}
