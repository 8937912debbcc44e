/*
 * Sets account passwords over a SYSDBA connection to the local MGMTDB instance. alterUserInfo
 * opens the shared connection m_conn through connect, issues one ALTER USER statement per
 * credential through executeUpdate, and closes it in disconnect. executeUpdate relies on connect
 * having run first.
 */
package oracle.cluster.mgmtca;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.Properties;

import oracle.jdbc.OracleDriver;
import oracle.ops.mgmt.trace.Trace;

public class Mgmtjdbc {
  private Connection m_conn = null;

  public Mgmtjdbc() {
  }
  Connection connect() throws MgmtcaException
  {
    try
    {
      Properties prop=null;
      String envr = System.getenv("ORACLE_HOME");
      String oracle_binary = envr + File.separator + "bin" + File.separator + "oracle";
      // A bequeath address: the OCI driver starts ORACLE_HOME/bin/oracle directly with ORACLE_SID
      // set to -MGMTDB, so no listener is used and the instance must be on this host.
      String connectUrl = "jdbc:oracle:oci:@" +
      "(DESCRIPTION=" +
        "(ADDRESS=" +
          "(PROTOCOL=beq)" +
          "(PROGRAM=" + oracle_binary + ")" +
          "(ARGV0=oracle-MGMTDB)" +
          "(ARGS='(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))')" +
          "(ENVS='ORACLE_HOME=" + envr +
          ",ORACLE_SID=-MGMTDB')" +
        "))";

      // A connection left open by an earlier call is reused rather than opened a second time.
      if (m_conn != null) {
        return m_conn;
      }
      Trace.out(15, "Connection String=" + connectUrl);
      DriverManager.registerDriver(new OracleDriver());
      prop = new Properties();
      // internal_logon connects AS SYSDBA; no user name or password is passed.
      prop.put("internal_logon", "SYSDBA");
      
      m_conn = DriverManager.getConnection(connectUrl, prop);
      Trace.out(15,"Connection Established");
      return m_conn;
    }catch(SQLException ea) {
      Trace.out(15,"Exception during establishing connection with MGMTDB");
      throw new MgmtcaException("1005", ea);
    }
    catch(Exception ea) {
      throw new MgmtcaException("1005", ea);
    }
  }
  /**
   * A failure running the statement maps to 1006 and a failure closing it maps to 1005; the
   * statement is closed on both paths. Returns 0 whenever no exception is thrown.
   */
  int executeUpdate(String query) throws MgmtcaException
  {
    PreparedStatement pstm = null;
    try {
      pstm = m_conn.prepareStatement(query);
      pstm.executeUpdate();
    }
    catch (SQLException ea) {
      throw new MgmtcaException("1006", ea);

    }
    finally {
      if (pstm != null)
      {
        try {
          pstm.close();
        }catch(SQLException ea) {
          throw new MgmtcaException("1005", ea);
        }
      }
    }
    return 0;
  }
  public void alterUserInfo(LinkedList<MgmtCredentials> ll) throws MgmtcaException {
    connect();
    // One connection serves every user. It is disconnected even if an update throws.
    try {
    for(MgmtCredentials mc:ll) {
      String uname=mc.getUserName();
      String pass=mc.getPass();
      // For user CHM with password 12345 this builds: alter user CHM account unlock identified by
      // "12345".
      String ddlquery = "alter user " +  uname +
                                           " account unlock" +
                                           " identified by " + quotePassword(pass) ;
      executeUpdate(ddlquery);
    }
    } finally {
      disconnect();
    }
  }
  /**
   * Wraps the password in double quotes; a password containing a double quote would end the
   * quoting early, so it is refused with 1006.
   */
  private static String quotePassword(String pass) throws MgmtcaException {
    if (pass != null && pass.indexOf('"') >= 0) {
      throw new MgmtcaException("1006",
          new IllegalArgumentException("password must not contain a double quote"));
    }
    return "\"" + pass + "\"";
  }
  /**
   * Clearing m_conn lets a later connect open a new connection instead of returning the closed
   * one.
   */
  int disconnect() throws MgmtcaException
  {
    try {
      m_conn.close();
      m_conn = null;
    }catch(SQLException ea) {
      throw new MgmtcaException("1005",ea);
    }
    return 0;
  }
}
