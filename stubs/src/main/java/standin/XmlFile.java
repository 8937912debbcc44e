/*
 * Stand-in support, not an outside API: reading and writing the small XML files some stand-ins
 * keep (checkpoints, the container's user list), and keeping a file of secrets to its owner.
 */
package standin;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public final class XmlFile
{
  private XmlFile() {
  }

  /** The file's document; a new empty document when the file does not exist. */
  public static Document read(File f) throws Exception
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    return f.isFile() ? dbf.newDocumentBuilder().parse(f) : create();
  }

  public static Document create() throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
  }

  /** Writes the document, making the file's folder when needed. */
  public static void write(Document doc, File f) throws Exception
  {
    f.getAbsoluteFile().getParentFile().mkdirs();
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(f));
  }

  /** Lets only the file's owner read and write it. */
  public static void ownerOnly(File f)
  {
    f.setReadable(false, false);
    f.setReadable(true, true);
    f.setWritable(false, false);
    f.setWritable(true, true);
  }
}
