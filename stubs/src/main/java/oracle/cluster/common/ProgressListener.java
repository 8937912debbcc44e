/*
 * Stand-in for the cluster stack's oracle.cluster.common.ProgressListener: the client end of a
 * progress listener; each progress text goes as one UTF-8 line over its TCP connection.
 */
package oracle.cluster.common;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import oracle.ops.mgmt.trace.Trace;

public class ProgressListener
{
  private final Writer m_out;

  ProgressListener(Socket socket) throws IOException
  {
    m_out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
  }

  /** Sends the text; a listener that went away only loses it. */
  public synchronized void write(String msg)
  {
    try {
      m_out.write(msg + "\n");
      m_out.flush();
    }
    catch (IOException e) {
      Trace.out("progress listener gone, message not sent: " + msg);
    }
  }
}
