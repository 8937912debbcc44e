/*
 * Builds the JDBC connection settings for the gridhome persistence unit. Each part (schema user,
 * password, listener address, port and database name) comes from an environment variable when one
 * is set, and otherwise from cluster services: the management database, the management listener or
 * the wallet. getPersistenceProperties calls these getters in turn and joins their results into a
 * thin-driver URL. Failures from cluster lookups are rethrown as PersistenceException carrying
 * only the original message.
 */
package oracle.gridhome.repository;

import java.net.InetAddress;
import java.util.Properties;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
* Utility methods for obtaining
* persistence DBName, DBSchema and DBPassword
* endpoint names - DBNodeName and DBListenerPort
*/

public class GHSPersistence {


  // eclipselink jdbc tags
  public static final String JDBC_USER="javax.persistence.jdbc.user";
  public static final String JDBC_DRIVER="javax.persistence.jdbc.driver";
  public static final String JDBC_URL="javax.persistence.jdbc.url";
  public static final String JDBC_PASSWORD="javax.persistence.jdbc.password";

  // eclipselink logging tags
  public static final String LOGGING_LEVEL="eclipselink.logging.level";
  public static final String LOGGING_TIMESTAMP="eclipselink.logging.timestamp";
  public static final String LOGGING_EXCEPTIONS="eclipselink.logging.exceptions";

  /**
   * Driver class name constant; getPersistenceProperties does not set it or the logging keys, so
   * callers must add them if needed.
   */
  public static final String ORACLE_DRIVER="oracle.jdbc.OracleDriver";
  public static final String GRIDHOME_PERSISTENCE_NAME="ghspersistence";

  /**
   * The GHS Persistence layer JDBC user
   */
  public static final String GRIDHOME_USER="GHSUSER";
  /**
   * Prefix to which getPersistenceProperties appends "@//address:port/dbname".
   */
  public static final String JDBC_THIN_URL="jdbc:oracle:thin:";

  /**
   * Wallet type used with GRIDHOME_USER as the key when reading the schema password.
   */
  public static final String MGMTDB_WALLET_TYPE = "MGMTDB";

  public static String getPersistenceName() {
    return GRIDHOME_PERSISTENCE_NAME;
  }

  /**
   * Any non-null GRIDHOME_DBNAME wins, even an empty one; only when it is unset does
   * ClusterwareInfo supply the management database name.
   */
  public static String getDBName() throws PersistenceException {
    String db = System.getenv("GRIDHOME_DBNAME");
    if(db != null) {
      return db;
    }
    ClusterwareInfo ci = new ClusterwareInfo();
    db = ci.getMgmtDBName();
    Trace.out("db name = " + db);
    return db;
  }

  public static String getDBSchema() throws PersistenceException {
      return GRIDHOME_USER;
  }

  /**
   * Returns null whenever HAS_DEVELOPMENT_ENVIRONMENT is unset, whatever envVar holds; when it is
   * set to any value, even empty, returns envVar's value, which may itself be null.
   */
  private static String getFromEnv (String envVar) {
    String envValue = null;
    final String hasDev = System.getenv("HAS_DEVELOPMENT_ENVIRONMENT");
    if (null != hasDev) {
      envValue = System.getenv(envVar);
    }
    return envValue;
  }

  public static String getDBSchemaPassword() throws PersistenceException {

      CLSW clsw = null;

      Trace.out("Getting DBSchemaPassword...");

      // the environment variable is honoured only in a development environment
      String passwd = getFromEnv("GRIDHOME_DBPASSWORD");
      String wname = "";
      if (null == passwd) {
        Trace.out("Getting password from wallet...");
        // The wallet context is initialized before getSecret and terminated in the finally block,
        // so it is released even when getSecret throws; a CLSWException from any of these steps
        // becomes a PersistenceException.
        try {
          clsw = CLSW.getInstance();
          clsw.initializeCLSW();
          try {
            passwd = clsw.getSecret(MGMTDB_WALLET_TYPE, wname , GRIDHOME_USER);
          } finally {
            clsw.terminateCLSW();
          }
        } catch(CLSWException e) {
              Trace.out("Failed to te initialize CLSW context: " + e.toString());
           throw new PersistenceException(e);
        }
      }
      Trace.out("GHSUSER passwd obtained.");
      return passwd;

  }

  /**
   * GRIDHOME_DBNODE overrides the lookup; otherwise the result is the node that currently hosts
   * the management database instance.
   */
  public static String getDBNodeName() throws PersistenceException {
    try {
      String dbnode = null;
      dbnode = System.getenv("GRIDHOME_DBNODE");
      if (dbnode == null) {
        DatabaseFactory df = DatabaseFactory.getInstance();
        MgmtDatabase db = df.getMgmtDatabase();
        MgmtDBInstance inst = db.getDBInstance();
        dbnode = inst.node().getName();
      }
      return dbnode;
    } catch(NotExistsException nee) {
      throw new PersistenceException(nee.getMessage());
    } catch (DatabaseException dbe) {
      throw new PersistenceException(dbe.getMessage());
    } catch (InstanceException ie) {
      throw new PersistenceException(ie.getMessage());
    } catch (NodeException ne) {
      throw new PersistenceException(ne.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new PersistenceException(sme.getMessage());
    }
  }

  /**
   * With GRIDHOME_DBPORT unset, the first TCP port of the management listener is used, for example
   * 1525 from [1525, 1530], and 0 is returned if the listener has no TCP ports. A non-numeric env
   * value makes the Integer conversion throw NumberFormatException, which is not wrapped.
   */
  public static int getDBListenerPort() throws PersistenceException {
      int prtno = 0;
      try {
        String dbport = System.getenv("GRIDHOME_DBPORT");
        if(dbport == null) {
          String lsnrName = ResourceLiterals.MGMTLSNR.toString();
          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          Listener lsnr = naf.getListener(lsnrName);
          int[] prt = lsnr.getEndpoints().getTCPPortArr();
          if (prt.length > 0) {
            prtno=prt[0];
          }
          Trace.out("Getting dbport from mgmtlsnr, port = " + prtno);
        } else {
          Trace.out("Getting dbport thro env, port = " + dbport);
          prtno = new Integer(dbport);
        }
        return prtno;
      } catch(NotExistsException nee) {
        throw new PersistenceException(nee.getMessage());
      } catch (ListenerException sme) {
        throw new PersistenceException(sme.getMessage());
      } catch (SoftwareModuleException sme) {
        throw new PersistenceException(sme.getMessage());
      }
  }

  public static String getMgmtListenerAddress() throws PersistenceException {
      String lsnrAddress = null;
      try {
        lsnrAddress = System.getenv("GRIDHOME_LSNRADDRESS");
        if(lsnrAddress == null) {
          String lsnrName = ResourceLiterals.MGMTLSNR.toString();
          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          Listener lsnr = naf.getListener(lsnrName);
          InetAddress lsnrINet = lsnr.getMgmtListenerAddress();
          Trace.out("Getting address from mgmtlsnr : " + lsnrINet.toString());
          // InetAddress.toString() yields "hostname/literal-IP"
          String arr1[] = lsnrINet.toString().split("/");
          // Taking the element after the slash puts the literal IP, not the hostname, into the
          // JDBC URL.
          if(arr1[1] != null) {
            lsnrAddress = arr1[1];
          }
        }
        return lsnrAddress;
      } catch(NotExistsException nee) {
        throw new PersistenceException(nee.getMessage());
      } catch (ListenerException sme) {
        throw new PersistenceException(sme.getMessage());
      } catch (SoftwareModuleException sme) {
        throw new PersistenceException(sme.getMessage());
      }
  }

  /**
   * Order matters only for failure: user, then password, then address, port and name; the first
   * PersistenceException aborts before any properties are returned.
   */
  public static Properties getPersistenceProperties()
                                             throws PersistenceException {
    Properties props = new Properties ();
    props.setProperty(GHSPersistence.JDBC_USER,getDBSchema());
    props.setProperty(GHSPersistence.JDBC_PASSWORD, getDBSchemaPassword());
    // Example: address A, port 1525 and database D give "jdbc:oracle:thin:@//A:1525/D".
    String url = JDBC_THIN_URL + "@//" +  getMgmtListenerAddress() + ":" + getDBListenerPort() + "/" + getDBName();
    Trace.out("jdbc url = " + url);
    props.setProperty(GHSPersistence.JDBC_URL,url);
    return props;
  }
}
