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
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class XmlFile
{
  private XmlFile() {
  }

  /**
   * The file's document without its layout (blank text between elements); a new empty document
   * when the file does not exist.
   */
  public static Document read(File f) throws Exception
  {
    if (!f.isFile())
      return create();
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    Document doc = dbf.newDocumentBuilder().parse(f);
    NodeList blanks = (NodeList) XPathFactory.newInstance().newXPath()
      .evaluate("//text()[normalize-space()='']", doc, XPathConstants.NODESET);
    for (int i = 0; i < blanks.getLength(); i++)
      blanks.item(i).getParentNode().removeChild(blanks.item(i));
    return doc;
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
