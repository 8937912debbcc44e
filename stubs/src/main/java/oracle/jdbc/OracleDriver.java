/*
 * Stand-in for the Oracle JDBC driver (oracle.jdbc.OracleDriver): a java.sql.Driver for jdbc:oracle:
 * URLs that hands on to H2. The service name of a thin URL (jdbc:oracle:thin:@//host:port/NAME),
 * or the ORACLE_SID of a bequeath URL less its leading "-", names the H2 file database
 * state/db/NAME under the state folder (standin.State), opened with AUTO_SERVER=TRUE so that two
 * programs can share it; a thin URL opens only a database that exists. Database users and their
 * passwords are H2's own users. internal_logon=SYSDBA logs in as the administrator SYS, whose
 * password the stand-in makes at first use and keeps in state/db/sys.password. The one Oracle
 * statement sent, alter user U account unlock identified by "P", becomes H2's create user (as
 * ADMIN) or alter user ... set password. A unique-key violation is reported as "ORA-00001: ...".
 */
package oracle.jdbc;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.State;

public class OracleDriver implements Driver
{
  private static final String PREFIX = "jdbc:oracle:";
  private static final Pattern THIN = Pattern.compile("jdbc:oracle:thin:@//[^/]+/([^/?;]+)");
  private static final Pattern SID = Pattern.compile("ORACLE_SID=-?([^,')]+)");
  private static final Pattern ALTER_USER = Pattern.compile(
      "\\s*alter\\s+user\\s+(\\w+)\\s+account\\s+unlock\\s+identified\\s+by\\s+\"([^\"]*)\"\\s*",
      Pattern.CASE_INSENSITIVE);
  private static final String ADMIN = "SYS";

  static {
    // A JDBC driver registers itself when it is loaded (META-INF/services names it).
    try {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public OracleDriver()
  {
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    Matcher thin = THIN.matcher(url);
    Matcher sid = SID.matcher(url);
    boolean isThin = thin.matches();
    String name;
    if (isThin)
      name = thin.group(1);
    else if (sid.find())
      name = sid.group(1);
    else
      throw new SQLException("unsupported URL " + url);

    String h2url = "jdbc:h2:file:" + State.file("db/" + name).getAbsolutePath() + ";AUTO_SERVER=TRUE"
                   + (isThin ? ";IFEXISTS=TRUE" : "");
    String user = info.getProperty("user");
    String password = info.getProperty("password");
    if ("SYSDBA".equalsIgnoreCase(info.getProperty("internal_logon"))) {
      user = ADMIN;
      password = adminPassword();
    }
    Connection conn = org.h2.Driver.load().connect(h2url, credentials(user, password));
    return (Connection) wrap(conn, Connection.class);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }

  private static Properties credentials(String user, String password)
  {
    Properties p = new Properties();
    if (user != null)
      p.setProperty("user", user);
    if (password != null)
      p.setProperty("password", password);
    return p;
  }

  /** The administrator's password, made at first use and readable by its owner only. */
  private static synchronized String adminPassword() throws SQLException
  {
    File f = State.file("db/sys.password");
    try {
      if (!f.isFile()) {
        String pw = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE, 36);
        Files.write(f.toPath(), pw.getBytes(StandardCharsets.UTF_8));
        f.setReadable(false, false);
        f.setReadable(true, true);
      }
      return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim();
    }
    catch (IOException e) {
      throw new SQLException("cannot keep the administrator password in " + f, e);
    }
  }

  /** A proxy of a connection or statement of H2 that reports a unique-key violation as ORA-00001. */
  private static Object wrap(Object target, Class<?> type)
  {
    return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { type },
        (proxy, m, args) -> {
          if (m.getName().equals("prepareStatement") && args != null && args[0] instanceof String) {
            Matcher alter = ALTER_USER.matcher((String) args[0]);
            if (alter.matches())
              return alterUser((Connection) target, alter.group(1), alter.group(2));
          }
          Object result;
          try {
            result = m.invoke(target, args);
          }
          catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof SQLException && "23505".equals(((SQLException) t).getSQLState()))
              throw new SQLException("ORA-00001: " + t.getMessage(), "23000", 1, t);
            throw t;
          }
          Class<?> rt = m.getReturnType();
          if (rt == Statement.class || rt == PreparedStatement.class || rt == CallableStatement.class)
            return wrap(result, rt);
          return result;
        });
  }

  /** A statement that, when executed, creates the H2 user as ADMIN or sets its password. */
  private static PreparedStatement alterUser(Connection conn, String user, String password)
  {
    String name = user.toUpperCase(Locale.ENGLISH);
    return (PreparedStatement) Proxy.newProxyInstance(OracleDriver.class.getClassLoader(),
        new Class<?>[] { PreparedStatement.class }, (proxy, m, args) -> {
          switch (m.getName()) {
          case "executeUpdate":
          case "execute":
            boolean exists;
            try (PreparedStatement q = conn.prepareStatement(
                     "select count(*) from information_schema.users where user_name = ?")) {
              q.setString(1, name);
              try (ResultSet rs = q.executeQuery()) {
                rs.next();
                exists = rs.getInt(1) > 0;
              }
            }
            String sql = exists ? "alter user \"" + name + "\" set password ?"
                                : "create user \"" + name + "\" password ? admin";
            try (PreparedStatement u = conn.prepareStatement(sql)) {
              u.setString(1, password);
              u.executeUpdate();
            }
            return m.getName().equals("execute") ? (Object) Boolean.FALSE : (Object) 0;
          case "close":
            return null;
          default:
            throw new SQLFeatureNotSupportedException(m.getName());
          }
        });
  }
}
