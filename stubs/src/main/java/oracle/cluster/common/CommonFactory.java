/*
 * Stand-in for the cluster stack's oracle.cluster.common.CommonFactory: this cluster (from the
 * state folder of standin.State) and clients of progress listeners.
 */
package oracle.cluster.common;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import standin.State;

public class CommonFactory
{
  private static final int CONNECT_TIMEOUT_MS = 5000;

  private CommonFactory() {
  }

  public static CommonFactory getInstance() throws ManageableEntityException
  {
    try {
      State.home();
    }
    catch (IllegalStateException e) {
      throw new ManageableEntityException(e);
    }
    return new CommonFactory();
  }

  public Cluster getCluster()
  {
    return new Cluster();
  }

  /** Connects to the progress listener at host:port; fails when none listens there. */
  public ProgressListener getProgressListenerClient(String host, int port)
    throws ManageableEntityException
  {
    Socket s = new Socket();
    try {
      s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
      return new ProgressListener(s);
    }
    catch (IOException | IllegalArgumentException e) {
      try {
        s.close();
      }
      catch (IOException ignored) {
        // nothing more to release
      }
      throw new ManageableEntityException(e);
    }
  }
}
