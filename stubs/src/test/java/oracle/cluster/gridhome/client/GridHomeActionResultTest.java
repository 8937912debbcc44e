package oracle.cluster.gridhome.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;

/** Every job hands results on as text and reads them back: the parts must survive the trip. */
public class GridHomeActionResultTest
{
  @Test
  public void generatedResultReadsBack() throws Exception
  {
    String text = GridHomeActionResult.generateStatus(ActionStatus.SUCCESS)
      + GridHomeActionResult.generateOutput("PrCc", "INVALID_PARAM_VALUE", false, new String[] { "image" })
      + "<OUTPUT>GHC_SITE_NAME=ghc1</OUTPUT>"
      + "<RETURN>havipname=10.0.0.5</RETURN><RETURN>dbnames=[orcl, test]</RETURN><RETURN></RETURN>"
      + "<RETURN>expr=a=b</RETURN>";
    GridHomeActionResult r = new GridHomeActionResult(text);

    assertEquals(ActionStatus.SUCCESS, r.getStatus());
    assertTrue(r.isSuccess());
    assertArrayEquals(new String[] { "Invalid value specified for parameter \"image\"",
                                     "GHC_SITE_NAME=ghc1" }, r.getOutput());
    Map<String, String> ret = new LinkedHashMap<String, String>();
    ret.put("havipname", "10.0.0.5");
    ret.put("dbnames", "[orcl, test]");
    ret.put("expr", "a=b");
    assertEquals(ret, r.getReturnValues());
  }

  @Test
  public void exceptionResultWithStackTraceReadsBack() throws Exception
  {
    String text = "<STATUS>" + ActionStatus.EXCEPTION + "</STATUS>"
      + "<OUTPUT>PRGO-1069: Internal error [# SC_addRole-01 #]</OUTPUT>"
      + "<EXCEPTION>null\noracle.gridhome.Foo.<init>(Foo.java:12)\n</EXCEPTION>";
    GridHomeActionResult r = new GridHomeActionResult(text);

    assertEquals(ActionStatus.EXCEPTION, r.getStatus());
    assertFalse(r.isSuccess());
    assertArrayEquals(new String[] { "PRGO-1069: Internal error [# SC_addRole-01 #]" }, r.getOutput());
    assertTrue(r.getReturnValues().isEmpty());
  }

  @Test(expected = GridHomeActionException.class)
  public void bareTextIsNoResult() throws Exception
  {
    new GridHomeActionResult("12.1.0.2.0");
  }
}
