/*
 * Stand-in for the cluster stack's common messages (facility PrCc): the two messages the project
 * uses, in English.
 */
package oracle.cluster.resources;

import java.util.ListResourceBundle;

public class PrCcMsg extends ListResourceBundle
{
  private static final Object[][] contents = {
    { PrCcMsgID.INVALID_PARAM_VALUE.ID,
      new String[] { "Invalid value specified for parameter \"{0}\"",
                     "*Cause: A parameter was given a value that it does not accept.",
                     "*Action: Specify a valid value for the parameter." } },
    { PrCcMsgID.INVALID_NULL_PARAM.ID,
      new String[] { "Missing value for parameter \"{0}\"",
                     "*Cause: A parameter was given without a value.",
                     "*Action: Specify the parameter in the form name=value." } },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
