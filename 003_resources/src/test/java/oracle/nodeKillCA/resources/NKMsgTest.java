/*
 * Loads each translated NodeKill bundle and checks that every NKMsgID key gives a three-string
 * array, plus the form of the OP_FAILED row.
 */
package oracle.nodeKillCA.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class NKMsgTest
{
  @Test
  public void everyLocaleBundleGivesMessageCauseAndAction()
  {
    String[] tags = { "de", "es", "fr", "it", "ja", "ko", "pt-BR", "zh-CN", "zh-TW" };
    for (String tag : tags) {
      Locale locale = Locale.forLanguageTag(tag);
      ResourceBundle rb = ResourceBundle.getBundle("oracle.nodeKillCA.resources.NKMsg", locale);
      // Fails if getBundle fell back to a parent or base bundle.
      assertEquals(tag, locale, rb.getLocale());
      for (NKMsgID id : NKMsgID.values()) {
        String[] row = rb.getStringArray(id.ID);
        assertEquals(tag + " " + id, 3, row.length);
      }
      String[] failed = rb.getStringArray(NKMsgID.OP_FAILED.ID);
      assertTrue(tag, failed[1].startsWith("*") && failed[2].startsWith("*"));
      // String.format ignores surplus arguments, so this fails unless the pattern uses the node
      // argument.
      assertTrue(tag, String.format(failed[0], "op", "node1").contains("node1"));
    }
  }
}
