/*
 * Stand-in for the cluster stack's trace library (oracle.ops.mgmt.trace.Trace): when tracing is
 * enabled, each line goes to the trace file that configure or enableLogging named.
 */
package oracle.ops.mgmt.trace;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Trace
{
  private static boolean s_enabled = false;
  private static int s_level = 1;
  private static String s_file = null;

  public static synchronized void traceEnabled(boolean enabled)
  {
    s_enabled = enabled;
  }

  public static synchronized void setTraceLevel(int level)
  {
    s_level = level;
  }

  /** Names the trace file; the flags choose outputs the stand-in does not distinguish. */
  public static synchronized void configure(boolean toStdout, boolean toStderr, boolean toFile,
      boolean append, String fileName, boolean withTime, boolean withThread)
  {
    s_file = toFile ? fileName : null;
  }

  /** Sends the trace to fileName from now on. */
  public static synchronized void enableLogging(String fileName, boolean enabled)
  {
    s_file = fileName;
    s_enabled = enabled;
  }

  public static void out(String msg)
  {
    write(msg);
  }

  public static void out(int level, String msg)
  {
    if (level <= s_level)
      write(msg);
  }

  /** A String.format pattern and its arguments. */
  public static void out(String format, Object... args)
  {
    String msg;
    try {
      msg = String.format(format, args);
    }
    catch (RuntimeException e) {
      msg = format;
    }
    write(msg);
  }

  public static void out(Exception e)
  {
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    write(sw.toString());
  }

  private static synchronized void write(String msg)
  {
    if (!s_enabled || s_file == null)
      return;
    File f = new File(s_file);
    if (f.getParentFile() != null)
      f.getParentFile().mkdirs();
    try (FileWriter w = new FileWriter(f, true)) {
      w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " ["
              + Thread.currentThread().getName() + "] " + msg + System.lineSeparator());
    }
    catch (IOException e) {
      // tracing never stops the program
    }
  }
}
