/*
 * Stand-in for the cluster stack's installation facts (oracle.cluster.deployment.ClusterwareInfo).
 * - getSRVCTLVersion(home): a database home here is a folder holding bin/srvctl; its release is the
 *   first line of <home>/version.txt (for example 12.1.0.2.0).
 * - getMgmtDBName(): the fact mgmtdb.name of cluster.properties (default MGMTDB).
 * - getIPNetworks(bindir, address): the IPv4 networks of this machine's network interfaces.
 */
package oracle.cluster.deployment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

import standin.State;

public class ClusterwareInfo
{
  public ClusterwareInfo()
  {
  }

  public Version getSRVCTLVersion(String home) throws InstallException
  {
    if (!new File(home, "bin" + File.separator + "srvctl").isFile())
      throw new InstallException(home + " is not a database home: it has no bin/srvctl");
    File versionFile = new File(home, "version.txt");
    try {
      List<String> lines = Files.readAllLines(versionFile.toPath(), StandardCharsets.UTF_8);
      if (lines.isEmpty())
        throw new InstallException(versionFile + " is empty");
      return Version.getVersion(lines.get(0).trim());
    }
    catch (IOException e) {
      throw new InstallException("cannot read the version of home " + home + ": " + e);
    }
    catch (ConfigurationException e) {
      throw new InstallException("home " + home + ": " + e.getMessage());
    }
  }

  public String getMgmtDBName()
  {
    return State.fact("mgmtdb.name", "MGMTDB");
  }

  /**
   * The IPv4 networks of this machine's network interfaces. Nothing is run from bindir here; the
   * address is not used either.
   */
  public List<OIFCFGResult> getIPNetworks(String bindir, InetAddress address)
    throws InstallException
  {
    List<OIFCFGResult> result = new ArrayList<OIFCFGResult>();
    try {
      for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces()))
        for (InterfaceAddress ia : nif.getInterfaceAddresses()) {
          if (ia.getAddress().getAddress().length != 4)
            continue;
          String mask = IPAddressUtil.applyNetmaskOrPrefixLength("255.255.255.255",
                                                                 "" + ia.getNetworkPrefixLength());
          String subnet = IPAddressUtil.applyNetmaskOrPrefixLength(
                            ia.getAddress().getHostAddress(), mask);
          result.add(new OIFCFGResult(InetAddress.getByName(subnet), mask));
        }
    }
    catch (SocketException | UnknownHostException | IPAddressException e) {
      throw new InstallException("cannot list the networks of this machine: " + e.getMessage());
    }
    return result;
  }
}
