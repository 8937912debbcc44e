package oracle.gridhome.container;

/**
 * The checked exception of the grid home container: MBean set-up, instance start and stop, and
 * the operations behind the MBeans. It carries a message, a cause, or both.
 */
public class GHException extends Exception
{
  public GHException(String msg)
  {
    super(msg);
  }

  /**
   * The message is the cause's toString(), so the cause's class name shows in it.
   */
  public GHException(Throwable t)
  {
    super(t);
  }

  public GHException(String msg, Throwable t)
  {
    super(msg, t);
  }
}
