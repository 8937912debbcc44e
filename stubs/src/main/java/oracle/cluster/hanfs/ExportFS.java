/*
 * Stand-in for the cluster stack's HA-NFS export resource (oracle.cluster.hanfs.ExportFS): an entry
 * of state/exportfs.properties, running while the link state/exports/<name> points at its path
 * (see standin.Storage; GH_AddExportFS and GH_StartExportFS of the stand-in AdminHelper make it).
 */
package oracle.cluster.hanfs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyStoppedException;

import standin.Storage;

public class ExportFS
{
  private final String m_name;

  ExportFS(String name)
  {
    m_name = name;
  }

  /** Stops the export: its link goes; force is not needed, as no client holds it. */
  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    File link = Storage.exportLink(m_name);
    if (!Files.isSymbolicLink(link.toPath()))
      throw new AlreadyStoppedException("export " + m_name + " is not running");
    try {
      Files.delete(link.toPath());
    }
    catch (IOException e) {
      throw new SoftwareModuleException("cannot stop export " + m_name + ": " + e.getMessage());
    }
  }
}
