package oracle.gridhome.common;

/**
 * The checked exception of the grid home common layer (checkpoints, storage). Its message is what
 * reaches the user, so an exception built from a cause takes the cause's own message.
 */
public class GHCommonException extends Exception
{
    public GHCommonException(String msg)
    {
        super(msg);
    }

    public GHCommonException(String msg, Throwable t)
    {
        super(msg, t);
    }

    /**
     * Keeps e as the cause and its message, without its class name, as this message.
     */
    public GHCommonException(Exception e)
    {
        super(e.getMessage(), e);
    }
}
