/*
 * Stand-in for the cluster stack's message key type (oracle.ops.mgmt.nls.MessageKey): an id enum
 * of a message facility. The facility names the bundle class, the name is the bundle key and the
 * id is the code shown with the message.
 */
package oracle.ops.mgmt.nls;

public interface MessageKey
{
  String getFacility();

  String getName();

  String getID();
}
