package oracle.gridhome.operation;

/**
 * The gate refuses an operation because the client cluster that asks for it is disabled.
 * Callers turn it into an EXCEPTION result with its message.
 */
public class ClientDisabledException extends Exception
{
}
