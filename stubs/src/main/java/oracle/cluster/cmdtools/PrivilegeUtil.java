/*
 * Stand-in for the cluster stack's root command runner (oracle.cluster.cmdtools.PrivilegeUtil): runs
 * a command line on this machine as the current user, whatever node or user is named (all nodes
 * are this machine). The cluster stack's own tools on the line are carried out by the stand-in
 * AdminHelper: srvctl add filesystem|add exportfs|start exportfs (GH_CreateFS, GH_AddExportFS,
 * GH_StartExportFS), srvctl modify|remove database (GH_SRVCTL), <home>/bin/dbca (GH_DBCA),
 * perl clone.pl (GH_Clone), mount and umount (GH_MountFS, GH_DismountFS). acfsutil size +<n>G
 * <mount> grows the volume under that mounted file system by n GB (within the disk group's limit
 * asm.<DG>.size, else ORA-15041). Any other line (chown, chgrp...) runs for real, split at white
 * space, without a shell.
 */
package oracle.cluster.cmdtools;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

import standin.State;
import standin.Storage;

public class PrivilegeUtil
{
  public PrivilegeUtil(String crsHome)
  {
  }

  /** Runs cmd as root on the local node. */
  public CommandResult submit(String cmd) throws CmdToolUtilException
  {
    return run(localNode(), null, cmd);
  }

  private static String localNode() throws CmdToolUtilException
  {
    try {
      return State.localNode();
    }
    catch (IOException e) {
      throw new CmdToolUtilException("cannot get the local node name: " + e.getMessage());
    }
  }

  /** Runs cmd as the user, or on the node, named first. */
  public CommandResult submit(String userOrNode, String cmd) throws CmdToolUtilException
  {
    return run(localNode(), userOrNode, cmd);
  }

  public CommandResult submit(Node node, String cmd) throws CmdToolUtilException
  {
    return run(name(node), null, cmd);
  }

  public CommandResult submit(Node node, String user, String cmd) throws CmdToolUtilException
  {
    return run(name(node), user, cmd);
  }

  private static CommandResult run(String node, String user, String cmd) throws CmdToolUtilException
  {
    Trace.out("PrivilegeUtil on " + node + (user == null ? "" : " as " + user) + ": " + cmd);
    if (cmd == null || cmd.trim().isEmpty())
      return failed(node, "no command given", "1");
    List<String> t = Arrays.asList(cmd.trim().split("\\s+"));
    String prog = t.get(0);
    String base = new File(prog).getName();
    String two = (t.size() >= 3) ? t.get(1) + " " + t.get(2) : "";
    List<String> args = null;
    String keyword = null;
    if (base.equals("srvctl") && two.equals("add filesystem")) {
      keyword = "GH_CreateFS";
      args = t.subList(3, t.size());
    }
    else if (base.equals("srvctl") && two.equals("add exportfs")) {
      keyword = "GH_AddExportFS";
      args = t.subList(3, t.size());
    }
    else if (base.equals("srvctl") && two.equals("start exportfs")) {
      keyword = "GH_StartExportFS";
      args = t.subList(3, t.size());
    }
    else if (base.equals("srvctl")) {
      keyword = "GH_SRVCTL";
      args = with(home(prog), t.subList(1, t.size()));
    }
    else if (base.equals("dbca")) {
      keyword = "GH_DBCA";
      args = with(home(prog), t.subList(1, t.size()));
    }
    else if (base.equals("perl") && t.size() > 1 && t.get(1).endsWith("clone.pl")) {
      keyword = "GH_Clone";
      args = with(t.get(1).replaceFirst("/clone/bin/clone\\.pl$", ""), t.subList(2, t.size()));
    }
    else if (base.equals("mount")) {
      keyword = "GH_MountFS";
      args = t.subList(1, t.size());
    }
    else if (base.equals("umount")) {
      keyword = "GH_DismountFS";
      args = t.subList(1, t.size());
    }
    else if (base.equals("acfsutil") && t.size() == 4 && t.get(1).equals("size")) {
      return resize(node, t.get(2), t.get(3));
    }
    if (keyword != null) {
      try {
        AdminHelperFactory.getInstance().getAdminHelper()
          .executeAction(user, Collections.singletonList(node), 0, keyword, args.size(),
                         args.toArray(new String[0]));
        return new CommandResult(node, true, new String[0], "", "0");
      }
      catch (AdminHelperException e) {
        return failed(node, e.getMessage(), "1");
      }
    }
    return exec(node, t);
  }

  /** acfsutil size +<n>G mountPoint: the volume of the file system mounted there grows by n GB. */
  private static CommandResult resize(String node, String size, String mountPoint)
  {
    File vol = Storage.volumeOfMountPoint(mountPoint);
    if (vol == null || !Storage.isLinkTo(new File(mountPoint), vol))
      return failed(node, "acfsutil size: " + mountPoint + " is not a mounted ACFS file system", "1");
    if (!size.matches("\\+[0-9]+G"))
      return failed(node, "acfsutil size: invalid size " + size, "1");
    long grow = Long.parseLong(size.substring(1, size.length() - 1));
    String limit = State.fact("asm." + vol.getParentFile().getName() + ".size", null);
    long used = 0;
    for (File v : Storage.volumes())
      if (v.getParentFile().equals(vol.getParentFile()))
        used += Long.parseLong(Storage.info(v).getProperty("size", "0"));
    if (limit != null && used + grow > Long.parseLong(limit))
      return failed(node, "ORA-15041: disk group " + vol.getParentFile().getName()
                          + " space exhausted (" + used + "G of " + limit + "G used, " + grow
                          + "G asked)", "1");
    Properties p = Storage.info(vol);
    long total = Long.parseLong(p.getProperty("size", "0")) + grow;
    p.setProperty("size", String.valueOf(total));
    Storage.storeInfo(vol, p);
    return new CommandResult(node, true,
                             new String[] { "acfsutil size: new file system size: " + total + "G" },
                             "", "0");
  }

  private static CommandResult exec(String node, List<String> cmd) throws CmdToolUtilException
  {
    try {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      p.getOutputStream().close();
      List<String> lines = new ArrayList<String>();
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
        for (String l = r.readLine(); l != null; l = r.readLine())
          lines.add(l);
      }
      int rc = p.waitFor();
      String[] out = lines.toArray(new String[0]);
      return new CommandResult(node, rc == 0, out, (rc == 0) ? "" : String.join("\n", lines),
                               String.valueOf(rc));
    }
    catch (IOException e) {
      return failed(node, e.getMessage(), "127");
    }
    catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new CmdToolUtilException("interrupted: " + String.join(" ", cmd));
    }
  }

  private static CommandResult failed(String node, String msg, String code)
  {
    return new CommandResult(node, false, msg.split("\n"), msg, code);
  }

  /** The Oracle home of a tool at <home>/bin/<tool>. */
  private static String home(String prog)
  {
    File bin = new File(prog).getParentFile();
    return (bin == null || bin.getParentFile() == null) ? "" : bin.getParent();
  }

  private static List<String> with(String first, List<String> rest)
  {
    List<String> l = new ArrayList<String>();
    l.add(first);
    l.addAll(rest);
    return l;
  }

  private static String name(Node node) throws CmdToolUtilException
  {
    try {
      return node.getName();
    }
    catch (NodeException e) {
      throw new CmdToolUtilException(e);
    }
  }

}
