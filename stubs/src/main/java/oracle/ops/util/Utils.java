/*
 * Stand-in for the cluster stack's utilities (oracle.ops.util.Utils): joining lines of text and the
 * development environment switch (the environment variable HAS_DEVELOPMENT_ENVIRONMENT is set).
 */
package oracle.ops.util;

public class Utils
{
  /** The lines joined with the separator; null or no lines give "". */
  public static String getString(String[] lines, String sep)
  {
    return (lines == null) ? "" : String.join(sep, lines);
  }

  public static boolean isDevelopmentEnv()
  {
    return System.getenv("HAS_DEVELOPMENT_ENVIRONMENT") != null;
  }
}
