/*
 * Stand-in for the cluster stack's privileged action helper (oracle.cluster.adminhelper.AdminHelper).
 * executeAction carries out each action keyword once on this machine as the current user, the same
 * for every named node (all nodes are this machine). Storage state is described in
 * standin.Storage; the database tools record their effect: databases in standin.Databases (and
 * each one's parameter file <home>/dbs/init<db>.ora), Oracle
 * homes in the inventory state/inventory.properties (N.home, N.base, N.nodes for home name N),
 * sqlpatch runs as lines of state/sqlpatch.log. A failure is an AdminHelperException with the
 * action's error text.
 */
package oracle.cluster.adminhelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.PrivilegeUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

import standin.Databases;
import standin.State;
import standin.Storage;

public class AdminHelper
{
  AdminHelper()
  {
  }

  /**
   * Runs the action keyword with its first argc arguments as user (null: as root) on nodes; port
   * is the helper's port on the nodes, unused here.
   */
  public void executeAction(String user, List<String> nodes, int port, String keyword, int argc,
                            String[] args) throws AdminHelperException
  {
    String[] a = Arrays.copyOf(args, Math.min(argc, args.length));
    Trace.out("AdminHelper " + keyword + " " + Arrays.toString(a) + " as "
              + (user == null ? "root" : user) + " on " + nodes);
    try {
      synchronized (AdminHelper.class) {
        switch (keyword.toUpperCase()) {
        case "GH_SRVMHELPER":
          srvmHelper(a);
          break;
        case "GH_CHOWNER": // -H: a mounted path (a link, see standin.Storage) is the mounted tree
          run("/bin/chown -H", a);
          break;
        case "GH_CHGRP":
          run("/bin/chgrp -H", a);
          break;
        case "GH_CREATEFS":
          createFS(options(tokens(a, 0)));
          break;
        case "GH_REMOVEFS":
          removeFS(options(tokens(a, 0)));
          break;
        case "GH_MOUNTFS":
          mount(a);
          break;
        case "GH_DISMOUNTFS":
          need(a, 1, "mount path");
          Storage.unlink(new File(a[0]));
          break;
        case "GH_ADDEXPORTFS":
          addExport(options(tokens(a, 0)));
          break;
        case "GH_STARTEXPORTFS":
          startExport(options(tokens(a, 0)));
          break;
        case "GH_REMOVEEXPORTFS":
          removeExport(options(tokens(a, 0)));
          break;
        case "GH_DBCA":
          dbca(a, nodes);
          break;
        case "GH_CLONE":
        case "GH_ATTACHHOME":
          attachHome(a, keyword.equalsIgnoreCase("GH_CLONE"));
          break;
        case "GH_DETACHHOME":
          detachHome(a);
          break;
        case "GH_SRVCTL":
          srvctl(a);
          break;
        case "GH_SQLPATCH":
          sqlpatch(a);
          break;
        default:
          throw new AdminHelperException("unknown action " + keyword);
        }
      }
    }
    catch (IOException e) {
      throw new AdminHelperException(keyword + ": " + e.getMessage());
    }
  }

  /** addnfs <mnt> <havip> <expPath> -fsoptions <opts> <user>, copydir "<src> <dst>" <excl>|null, makedir <nodes> <dir>. */
  private void srvmHelper(String[] a) throws AdminHelperException, IOException
  {
    need(a, 1, "helper command");
    switch (a[0]) {
    case "addnfs": {
      need(a, 4, "mount path, HAVIP and export path");
      String mnt = a[1];
      Properties p = State.load(Storage.nfsFile());
      if (p.getProperty(mnt + ".export") != null)
        throw new AdminHelperException("an NFS mount resource for " + mnt + " already exists");
      String opts = "";
      String user = "";
      List<String> rest = tokens(a, 4);
      for (int i = 0; i < rest.size(); i++) {
        if (rest.get(i).equals("-fsoptions") && i + 1 < rest.size())
          opts = unquote(rest.get(++i));
        else
          user = rest.get(i);
      }
      p.setProperty(mnt + ".havip", a[2]);
      p.setProperty(mnt + ".export", a[3]);
      p.setProperty(mnt + ".options", opts);
      p.setProperty(mnt + ".user", user);
      State.store(Storage.nfsFile(), p);
      break;
    }
    case "copydir": {
      need(a, 2, "source and destination");
      String[] sd = a[1].trim().split("\\s+");
      if (sd.length != 2)
        throw new AdminHelperException("copydir: \"" + a[1] + "\" is not \"<source> <destination>\"");
      File src = new File(sd[0]);
      if (!src.isDirectory())
        throw new AdminHelperException("copydir: source " + src + " is not a directory");
      String excl = (a.length > 2) ? a[2] : "null";
      Storage.copyTree(src.toPath(), new File(sd[1]).toPath(), excludes(excl, src));
      break;
    }
    case "makedir":
      need(a, 3, "nodes and directory");
      Files.createDirectories(new File(a[2]).toPath());
      break;
    default:
      throw new AdminHelperException("unknown helper command " + a[0]);
    }
  }

  /** The paths relative to src that the exclude file lists, one a line. */
  private static Set<Path> excludes(String exclFile, File src) throws AdminHelperException,
                                                                         IOException
  {
    Set<Path> ex = new HashSet<Path>();
    if (exclFile == null || exclFile.equals("null"))
      return ex;
    File f = new File(exclFile);
    if (!f.isFile())
      throw new AdminHelperException("copydir: exclude file " + exclFile + " does not exist");
    Path root = src.toPath().toRealPath();
    for (String line : Files.readAllLines(f.toPath())) {
      String l = line.trim();
      if (l.isEmpty() || l.startsWith("#"))
        continue;
      Path p = new File(l).toPath().normalize();
      if (p.isAbsolute())
        p = p.startsWith(src.toPath()) ? src.toPath().relativize(p)
                                       : root.relativize(p);
      ex.add(p);
    }
    return ex;
  }

  /** Runs the OS command (chown, chgrp) for real; it fails honestly without the right to it. */
  private static void run(String prog, String[] a) throws AdminHelperException
  {
    CommandResult r;
    try {
      r = new PrivilegeUtil(null).submit(prog + " " + String.join(" ", a));
    }
    catch (CmdToolUtilException e) {
      throw new AdminHelperException(e.getMessage());
    }
    if (!r.getStatus())
      throw new AdminHelperException(r.getOSString());
  }

  /** -d <device> -v <volume> -g <diskgroup> -m <mountpath> -u <user>. */
  private static void createFS(Map<String, String> o) throws AdminHelperException
  {
    String dev = o.get("-d");
    String mnt = o.get("-m");
    File vol = Storage.volumeOfDevice(dev);
    if (vol == null)
      throw new AdminHelperException("volume device " + dev + " does not exist");
    if (!vol.getName().equals(o.get("-v")) || !vol.getParentFile().getName().equalsIgnoreCase(o.get("-g")))
      throw new AdminHelperException("volume device " + dev + " is not volume " + o.get("-v")
                                     + " of disk group " + o.get("-g"));
    if (mnt == null || mnt.isEmpty())
      throw new AdminHelperException("no mount path given for " + dev);
    Properties p = Storage.info(vol);
    if (p.getProperty("mountpoint") != null)
      throw new AdminHelperException("a file system is already registered on " + dev);
    if (Storage.volumeOfMountPoint(mnt) != null)
      throw new AdminHelperException("a file system is already registered at " + mnt);
    p.setProperty("mountpoint", mnt);
    p.setProperty("user", o.containsKey("-u") ? o.get("-u") : "");
    Storage.storeInfo(vol, p);
  }

  /** -device <device> [-force]: a mounted file system goes only with -force. */
  private static void removeFS(Map<String, String> o) throws AdminHelperException, IOException
  {
    String dev = o.get("-device");
    File vol = Storage.volumeOfDevice(dev);
    Properties p = (vol == null) ? new Properties() : Storage.info(vol);
    String mnt = p.getProperty("mountpoint");
    if (mnt == null)
      throw new AdminHelperException("no file system is registered on " + dev);
    if (Storage.isLinkTo(new File(mnt), vol)) {
      if (!o.containsKey("-force"))
        throw new AdminHelperException("file system " + mnt + " is mounted");
      Storage.unlink(new File(mnt));
    }
    p.remove("mountpoint");
    p.remove("user");
    Storage.storeInfo(vol, p);
  }

  /** <volume device>|<host>:<path> <mount path> [options]. */
  private static void mount(String[] a) throws AdminHelperException, IOException
  {
    need(a, 2, "source and mount path");
    File vol = Storage.volumeOfDevice(a[0]);
    File target = (vol != null) ? vol
                                : new File(a[0].contains(":") ? a[0].substring(a[0].indexOf(':') + 1) : a[0]);
    Storage.link(new File(a[1]), target);
  }

  /** -name <n> -path <p> -id <havip> -options <o> -clients <c>. */
  private static void addExport(Map<String, String> o) throws AdminHelperException
  {
    String name = o.get("-name");
    String path = o.get("-path");
    String id = o.get("-id");
    if (name == null || path == null || id == null)
      throw new AdminHelperException("an export needs -name, -path and -id");
    Properties p = State.load(Storage.exportsFile());
    if (p.getProperty(name + ".path") != null)
      throw new AdminHelperException("export " + name + " already exists");
    if (!new File(path).isDirectory())
      throw new AdminHelperException("export path " + path + " is not a directory");
    boolean known = false;
    try {
      for (HAVIP v : HANFSFactory.getInstance().getHAVIPs())
        known |= v.getUserAssignedName().equals(id);
    }
    catch (SoftwareModuleException e) {
      throw new AdminHelperException(e.getMessage());
    }
    if (!known)
      throw new AdminHelperException("HAVIP " + id + " does not exist");
    p.setProperty(name + ".path", path);
    p.setProperty(name + ".havip", id);
    p.setProperty(name + ".options", o.containsKey("-options") ? o.get("-options") : "");
    p.setProperty(name + ".clients", o.containsKey("-clients") ? o.get("-clients") : "");
    State.store(Storage.exportsFile(), p);
  }

  /** -name <n>: the export runs while state/exports/<n> links to its path. */
  private static void startExport(Map<String, String> o) throws AdminHelperException, IOException
  {
    String name = o.get("-name");
    String path = State.load(Storage.exportsFile()).getProperty(name + ".path");
    if (path == null)
      throw new AdminHelperException("export " + name + " does not exist");
    File link = Storage.exportLink(name);
    if (Files.isSymbolicLink(link.toPath()))
      throw new AdminHelperException("export " + name + " is already running");
    if (!new File(path).isDirectory())
      throw new AdminHelperException("export path " + path + " is not a directory");
    Files.createSymbolicLink(link.toPath(), new File(path).getAbsoluteFile().toPath());
  }

  private static void removeExport(Map<String, String> o) throws AdminHelperException
  {
    String name = o.get("-name");
    Properties p = State.load(Storage.exportsFile());
    if (p.getProperty(name + ".path") == null)
      throw new AdminHelperException("export " + name + " does not exist");
    if (Files.isSymbolicLink(Storage.exportLink(name).toPath()))
      throw new AdminHelperException("export " + name + " is running");
    for (String k : new String[] { "path", "havip", "options", "clients" })
      p.remove(name + "." + k);
    State.store(Storage.exportsFile(), p);
  }

  /**
   * <home> -createDatabase ... -gdbName <db> [-nodelist <nodes>] [-responseFile <f>] registers the
   * database on the node list (else the response file's NODELIST, else the cluster's nodes) and
   * writes its parameter file <home>/dbs/init<db>.ora; <home> -deleteDatabase ... -sourceDB <db>
   * removes both.
   */
  private static void dbca(String[] a, List<String> nodes) throws AdminHelperException, IOException
  {
    need(a, 1, "Oracle home");
    String home = a[0];
    if (!new File(home).isDirectory())
      throw new AdminHelperException("Oracle home " + home + " does not exist");
    Map<String, String> o = options(tokens(a, 1));
    if (o.containsKey("-createDatabase")) {
      String db = o.get("-gdbName");
      if (db == null || db.isEmpty())
        throw new AdminHelperException("dbca: no -gdbName given");
      if (Databases.exists(db))
        throw new AdminHelperException("database " + db + " already exists");
      String list = o.get("-nodelist");
      if (list == null && o.get("-responseFile") != null)
        list = responseValue(o.get("-responseFile"), "NODELIST");
      if (list == null)
        list = State.fact("nodes", String.join(",", nodes));
      String version;
      try {
        version = new ClusterwareInfo().getSRVCTLVersion(home).toString();
      }
      catch (InstallException e) {
        throw new AdminHelperException("dbca: " + e.getMessage());
      }
      Databases.add(db, home, Arrays.asList(list.split("\\s*,\\s*")), version);
      Files.createDirectories(new File(home, "dbs").toPath());
      Files.write(parameterFile(home, db).toPath(), ("db_name=" + db + "\n").getBytes());
    }
    else if (o.containsKey("-deleteDatabase")) {
      String db = o.get("-sourceDB");
      if (db == null || !Databases.exists(db))
        throw new AdminHelperException("database " + db + " does not exist");
      parameterFile(Databases.get(db, "home"), db).delete();
      Databases.remove(db);
    }
    else
      throw new AdminHelperException("dbca: no -createDatabase or -deleteDatabase given");
  }

  /** The database's parameter file in its home, which a move of the database copies. */
  private static File parameterFile(String home, String db)
  {
    return new File(home, "dbs/init" + db + ".ora");
  }

  /** The value of KEY = "value" in a response file, or null. */
  private static String responseValue(String file, String key) throws AdminHelperException,
                                                                         IOException
  {
    File f = new File(file);
    if (!f.isFile())
      throw new AdminHelperException("response file " + file + " does not exist");
    for (String line : Files.readAllLines(f.toPath())) {
      String[] kv = line.split("=", 2);
      if (kv.length == 2 && kv[0].trim().equals(key))
        return unquote(kv[1].trim());
    }
    return null;
  }

  /**
   * Clone (GH_Clone) or attach (GH_ATTACHHOME): <home> ... ORACLE_HOME=<h> ORACLE_HOME_NAME=<n>
   * [ORACLE_BASE=<b>] [CLUSTER_NODES={a,b}] records home n in the inventory.
   */
  private static void attachHome(String[] a, boolean clone) throws AdminHelperException
  {
    need(a, 1, "Oracle home");
    Map<String, String> kv = keyValues(tokens(a, 1));
    String home = kv.containsKey("ORACLE_HOME") ? kv.get("ORACLE_HOME") : a[0];
    String name = kv.get("ORACLE_HOME_NAME");
    if (name == null || name.isEmpty())
      throw new AdminHelperException("no ORACLE_HOME_NAME given");
    if (!new File(home).isDirectory())
      throw new AdminHelperException("Oracle home " + home + " does not exist");
    Properties inv = State.load(inventory());
    String known = inv.getProperty(name + ".home");
    if (known != null && (!clone || !known.equals(home)))
      throw new AdminHelperException("home name " + name + " is already in the inventory, for " + known);
    inv.setProperty(name + ".home", home);
    inv.setProperty(name + ".base", kv.containsKey("ORACLE_BASE") ? kv.get("ORACLE_BASE") : "");
    inv.setProperty(name + ".nodes", kv.containsKey("CLUSTER_NODES") ? kv.get("CLUSTER_NODES") : "");
    State.store(inventory(), inv);
  }

  /** <home>|<home>/oui/bin/detachHome.sh ... [ORACLE_HOME=<h>] [ORACLE_HOME_NAME=<n>]. */
  private static void detachHome(String[] a) throws AdminHelperException
  {
    need(a, 1, "Oracle home");
    Map<String, String> kv = keyValues(tokens(a, 1));
    String home = kv.containsKey("ORACLE_HOME") ? kv.get("ORACLE_HOME")
                                                : a[0].replaceFirst("/oui/bin/detachHome\\.sh$", "");
    String name = kv.get("ORACLE_HOME_NAME");
    Properties inv = State.load(inventory());
    if (name == null)
      for (String k : inv.stringPropertyNames())
        if (k.endsWith(".home") && inv.getProperty(k).equals(home))
          name = k.substring(0, k.length() - ".home".length());
    if (name == null || inv.getProperty(name + ".home") == null)
      throw new AdminHelperException("Oracle home " + (kv.containsKey("ORACLE_HOME_NAME") ? name : home)
                                     + " is not in the inventory");
    for (String k : new String[] { "home", "base", "nodes" })
      inv.remove(name + "." + k);
    State.store(inventory(), inv);
  }

  /** <home> modify database -d <db> [-o <new home>] | <home> remove database -d <db>. */
  private static void srvctl(String[] a) throws AdminHelperException
  {
    need(a, 1, "Oracle home");
    List<String> t = tokens(a, 1);
    String cmd = (t.size() >= 2) ? t.get(0) + " " + t.get(1) : String.join(" ", t);
    Map<String, String> o = options(t.subList(Math.min(2, t.size()), t.size()));
    String db = o.get("-d");
    if (!cmd.equals("modify database") && !cmd.equals("remove database"))
      throw new AdminHelperException("srvctl: unsupported command \"" + cmd + "\"");
    if (db == null || !Databases.exists(db))
      throw new AdminHelperException("database " + db + " does not exist");
    if (cmd.equals("remove database"))
      Databases.remove(db);
    else if (o.get("-o") != null) {
      if (!new File(o.get("-o")).isDirectory())
        throw new AdminHelperException("Oracle home " + o.get("-o") + " does not exist");
      Databases.set(db, "home", o.get("-o"));
    }
  }

  /** <home> -db <instance>: a line in state/sqlpatch.log. */
  private static void sqlpatch(String[] a) throws AdminHelperException, IOException
  {
    need(a, 1, "Oracle home");
    if (!new File(a[0]).isDirectory())
      throw new AdminHelperException("Oracle home " + a[0] + " does not exist");
    String line = new Date() + " home=" + a[0] + " db=" + options(tokens(a, 1)).get("-db") + "\n";
    Files.write(State.file("sqlpatch.log").toPath(), line.getBytes(), StandardOpenOption.CREATE,
                StandardOpenOption.APPEND);
  }

  private static File inventory()
  {
    return State.file("inventory.properties");
  }

  private static void need(String[] a, int count, String what) throws AdminHelperException
  {
    if (a.length < count || Arrays.asList(a).subList(0, count).contains(null))
      throw new AdminHelperException("missing argument: " + what);
  }

  /** The arguments from index from on, split at white space (an argument may hold several). */
  private static List<String> tokens(String[] a, int from)
  {
    List<String> t = new ArrayList<String>();
    for (int i = from; i < a.length; i++)
      if (a[i] != null)
        for (String s : a[i].trim().split("\\s+"))
          if (!s.isEmpty())
            t.add(s);
    return t;
  }

  /** -name value pairs; an option not followed by a value maps to "". */
  private static Map<String, String> options(List<String> t)
  {
    Map<String, String> o = new HashMap<String, String>();
    for (int i = 0; i < t.size(); i++)
      if (t.get(i).startsWith("-")) {
        boolean hasValue = i + 1 < t.size() && !t.get(i + 1).startsWith("-");
        o.put(t.get(i), hasValue ? unquote(t.get(++i)) : "");
      }
    return o;
  }

  /** KEY=value pairs, quotes and braces taken off the values. */
  private static Map<String, String> keyValues(List<String> t)
  {
    Map<String, String> kv = new HashMap<String, String>();
    for (String s : t) {
      int eq = s.indexOf('=');
      if (eq > 0)
        kv.put(s.substring(0, eq), unquote(s.substring(eq + 1)).replaceAll("^\\{|\\}$", ""));
    }
    return kv;
  }

  private static String unquote(String s)
  {
    if (s.length() >= 2 && (s.startsWith("\"") && s.endsWith("\"") || s.startsWith("'") && s.endsWith("'")))
      return s.substring(1, s.length() - 1);
    return s;
  }
}
