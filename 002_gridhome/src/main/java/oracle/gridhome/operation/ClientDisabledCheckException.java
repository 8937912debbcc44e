package oracle.gridhome.operation;

/**
 * The gate could not find out whether the client cluster that asks for an operation is enabled.
 * It is not a ClientDisabledException: callers catch the two separately, this one second.
 */
public class ClientDisabledCheckException extends Exception
{
}
