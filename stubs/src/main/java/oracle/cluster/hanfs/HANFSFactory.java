/*
 * Stand-in for the cluster stack's HA-NFS factory (oracle.cluster.hanfs.HANFSFactory). The HAVIPs
 * of this cluster are the fact havips of cluster.properties, name:address pairs separated by
 * commas (default havip1:127.0.0.1); the exports are the entries of state/exportfs.properties.
 */
package oracle.cluster.hanfs;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;

import standin.State;
import standin.Storage;

public class HANFSFactory
{
  private HANFSFactory() {
  }

  public static HANFSFactory getInstance()
  {
    return new HANFSFactory();
  }

  public List<HAVIP> getHAVIPs() throws SoftwareModuleException
  {
    List<HAVIP> vips = new ArrayList<HAVIP>();
    for (String pair : State.fact("havips", "havip1:127.0.0.1").split(",")) {
      String[] nv = pair.trim().split(":", 2);
      if (nv.length != 2 || nv[0].isEmpty() || nv[1].isEmpty())
        throw new SoftwareModuleException("havips: \"" + pair + "\" is not name:address");
      try {
        vips.add(new HAVIP(nv[0], InetAddress.getByName(nv[1])));
      }
      catch (UnknownHostException e) {
        throw new SoftwareModuleException("havips: unknown address " + nv[1]);
      }
    }
    return vips;
  }

  public ExportFS getExportFS(String name) throws NotExistsException
  {
    if (State.load(Storage.exportsFile()).getProperty(name + ".path") == null)
      throw new NotExistsException("export " + name + " does not exist");
    return new ExportFS(name);
  }
}
