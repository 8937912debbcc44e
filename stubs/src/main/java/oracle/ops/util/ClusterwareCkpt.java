/*
 * Stand-in for the cluster stack's checkpoint store (oracle.ops.util.ClusterwareCkpt): named
 * checkpoints, each with a status and named properties, kept in the XML file <base>/<file>:
 *   <checkpoints root="ROOT">
 *     <checkpoint name="NAME" status="STATUS"><property name="P" value="V"/></checkpoint>
 *   </checkpoints>
 * A session reads the file when it starts; its writes reach the file when it ends.
 */
package oracle.ops.util;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import standin.XmlFile;

public class ClusterwareCkpt
{
  private final File m_file;
  private final String m_root;
  private final Map<String, String> m_status = new LinkedHashMap<String, String>();
  private final Map<String, Map<String, String>> m_props =
    new LinkedHashMap<String, Map<String, String>>();

  public ClusterwareCkpt(String baseDir, String rootName, String fileName)
    throws ClusterwareCkptException
  {
    if (baseDir == null || fileName == null)
      throw new ClusterwareCkptException("no checkpoint folder or file given", null);
    m_file = new File(baseDir, fileName);
    m_root = rootName;
    try {
      NodeList ckpts = XmlFile.read(m_file).getElementsByTagName("checkpoint");
      for (int i = 0; i < ckpts.getLength(); i++) {
        Element c = (Element) ckpts.item(i);
        String name = c.getAttribute("name");
        m_status.put(name, c.getAttribute("status"));
        m_props.put(name, new LinkedHashMap<String, String>());
        NodeList props = c.getElementsByTagName("property");
        for (int j = 0; j < props.getLength(); j++) {
          Element p = (Element) props.item(j);
          m_props.get(name).put(p.getAttribute("name"), p.getAttribute("value"));
        }
      }
    }
    catch (Exception e) {
      throw new ClusterwareCkptException("cannot read checkpoint file " + m_file + ": "
                                         + e.getMessage(), e);
    }
  }

  /** Sets the checkpoint's status, making the checkpoint when it is new. */
  public void writeCheckPoint(String name, Object unused1, Object unused2, String status)
    throws ClusterwareCkptException
  {
    if (name == null || name.isEmpty() || status == null)
      throw new ClusterwareCkptException("checkpoint name and status are required", null);
    m_status.put(name, status);
    m_props.putIfAbsent(name, new LinkedHashMap<String, String>());
  }

  public void writeCheckPointProperty(String name, String prop, String value)
    throws ClusterwareCkptException
  {
    if (!isCkptExists(name))
      throw new ClusterwareCkptException("no checkpoint " + name + " in " + m_file, null);
    if (prop == null || value == null)
      throw new ClusterwareCkptException("property name and value are required", null);
    m_props.get(name).put(prop, value);
  }

  /** The checkpoint's status, or null when there is no such checkpoint. */
  public String getCkptStatus(String name)
  {
    return m_status.get(name);
  }

  public boolean isCkptExists(String name)
  {
    return m_status.containsKey(name);
  }

  public boolean isPropertyExists(String name, String prop)
  {
    return isCkptExists(name) && m_props.get(name).containsKey(prop);
  }

  /** "prop=value" of the checkpoint's property, or null when it has none. */
  public String showCheckPoints(String name, String prop)
  {
    return isPropertyExists(name, prop) ? prop + "=" + m_props.get(name).get(prop) : null;
  }

  /** Writes the session's checkpoints to the file. */
  public void endCkptSession() throws ClusterwareCkptException
  {
    try {
      Document doc = XmlFile.create();
      Element root = doc.createElement("checkpoints");
      root.setAttribute("root", m_root);
      doc.appendChild(root);
      for (Map.Entry<String, String> s : m_status.entrySet()) {
        Element c = doc.createElement("checkpoint");
        c.setAttribute("name", s.getKey());
        c.setAttribute("status", s.getValue());
        for (Map.Entry<String, String> p : m_props.get(s.getKey()).entrySet()) {
          Element e = doc.createElement("property");
          e.setAttribute("name", p.getKey());
          e.setAttribute("value", p.getValue());
          c.appendChild(e);
        }
        root.appendChild(c);
      }
      XmlFile.write(doc, m_file);
    }
    catch (Exception e) {
      throw new ClusterwareCkptException("cannot write checkpoint file " + m_file + ": "
                                         + e.getMessage(), e);
    }
  }

  public String getCkptFileLoc()
  {
    return m_file.getPath();
  }

  /** Forgets the session's checkpoints; the file is left as it is. */
  public void clearCkptCache()
  {
    m_status.clear();
    m_props.clear();
  }
}
