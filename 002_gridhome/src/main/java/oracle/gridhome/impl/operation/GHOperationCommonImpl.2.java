package oracle.gridhome.impl.operation;

import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.container.GHException;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Each operation first runs gateOperation with the same params and args and parses its XML reply.
 * Only a successful gate lets the operation proceed. Failures come back as a STATUS/OUTPUT XML
 * string instead of being thrown.
 */
public class GHOperationCommonImpl implements GHOperationCommon
{
    /**
     * The string passed to each constant is its own name, so toString() and name() give the same
     * text.
     */
    public enum ContainerType
    {
        NONE("NONE"),
        GHS("GHS"),     // the containerType is GHS
        GHC("GHC");     // the containerType is GHC

        private String m_type;

        ContainerType(String type)
        { m_type = type; }

        public String toString()
        { return m_type; }

        /**
         * Matching ignores case, so "ghc" gives GHC. A value matching no constant, including null,
         * throws EnumConstNotFoundException carrying the rejected value.
         */
        public static ContainerType getEnumMember(String type)
            throws EnumConstNotFoundException
        {
            for (ContainerType ct : ContainerType.values()) {
                if (ct.m_type.equalsIgnoreCase(type)) {
                    return ct;
                }
            }
            throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[]{type});
        }
    }

    /**
     * m_repository and m_serverCommon start out null and must be set before an operation reaches
     * code that uses them.
     */
    private Repository m_repository = null;
    private GridHomeServer m_ghs;
    private MessageBundle m_msgBndl;
    /**
     * Defaults to GHS, so an unset container type takes the local server path in every operation
     * below.
     */
    private ContainerType m_containerType = ContainerType.GHS;
    private ServerCommon m_serverCommon = null;

    /**
     * Removes a disk group only on a GHS container, only if the server lists it, and only if no
     * image in the repository refers to it. Each of these checks returns before
     * m_ghs.removeDiskGroup is reached.
     */
    public String removeDiskGroup(final String params, String args) 
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            // If the gate reply cannot be parsed, the parse error message is returned as OUTPUT
            // and nothing else runs.
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return "<STATUS>"
                       + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                       + "</STATUS>"
                       + "<OUTPUT>"
                       + e.getMessage()
                       + "</OUTPUT>";
        }

        // Continue with the operation
        if (result.isSuccess()) {

            // NOT ALLOWED ON A CLIENT a.k.a NON-GHS Machine...
            if (m_containerType != ContainerType.GHS) {
                // Unlike the role and image operations, this one is never forwarded. Both GHC and
                // NONE get the 1006 error. The empty array means the message takes no arguments.
                String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                String output = GridHomeActionResult.generateOutput("PrGo", "1006", true, new String[0]);
                return status+output;
               
            }

            Map<String, String> argsMap = null;
            try {
                // Malformed args are reported the same way as a gate parse failure, before any
                // disk group lookup.
                argsMap = m_serverCommon.processArgs(args);
            }
            catch (InvalidActionArgumentException e)
            {
                return "<STATUS>" + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                        + "</STATUS>"
                        + "<OUTPUT>" + e.getMessage()
                        + "</OUTPUT>";
            }

            try {
                // If the DISKGROUP option is absent, dgName is null. equalsIgnoreCase(null) is
                // always false, so no listed group matches and the 1029 branch follows, provided
                // getDiskGroup below did not throw first.
                String dgName = argsMap.get(GridHomeOption.DISKGROUP.toString());
                ASMFactory asmFact = ASMFactory.getInstance();
                // The handle is fetched before the membership check, so lookup failures surface
                // through the catch blocks below rather than as 1029.
                DiskGroup diskGp = asmFact.getDiskGroup(dgName);
                boolean found=false;
                List<DiskGroup>  dgList = m_ghs.diskGroups();
                // Names are compared ignoring case against the user-assigned names, so "DATA"
                // matches a group listed as "data".
                for (DiskGroup dg : dgList)
                {
                    if (dg.getUserAssignedName().equalsIgnoreCase(dgName))
                    {
                        found=true;
                        break;
                    }
                }

                if(found)
                {
                    /*
                     * Check the repository for the image(s) under disk group - param
                     * If there are no images, remove disk group
                     * otherwise return an error
                     */
                    ImageFactory ifact = ImageFactory.getInstance(m_repository);
                    List<Image> allImages = ifact.fetchAllImages();
                    // Images with no disk group are skipped. The first image whose disk group
                    // matches dgName, ignoring case, stops the removal with 1030.
                    for (Image image: allImages)
                    {
                        String dgStr = image.getDiskGroup();
                        if (dgStr != null)
                        {
                            if (dgStr.equalsIgnoreCase(dgName))
                            {
                               String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                               String output = GridHomeActionResult.generateOutput("PrGo", "1030", true, new String[]{dgName});

                               return status+output;
                               
                            }
                        }
                    }
                }
                else
                    {
                        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
                        // 1029 is returned when the name is not among the server's disk groups.
                        String output = GridHomeActionResult.generateOutput("PrGo", "1029", true, new String[]{dgName});                     

                        return status+output;
                    }

                // If we are here, then the disk group is not being used, so it is
                // safe to delete it.
                m_ghs.removeDiskGroup(diskGp);

                // A successful removal returns a STATUS element with no OUTPUT element.
                String retVal = "<STATUS>"
                                    + GridHomeActionResult.ActionStatus.SUCCESS.toString()
                                    + "</STATUS>";

                return retVal;
            }
            catch (SoftwareModuleException e)
            {
                return "<STATUS>"
                                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                + "</STATUS>"
                                + "<OUTPUT>"
                                + e.getMessage()
                                + "</OUTPUT>";

            }
            catch (NotExistsException e)
            {
                return "<STATUS>"
                                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                + "</STATUS>"
                                + "<OUTPUT>"
                                + e.getMessage()
                                + "</OUTPUT>";
            }
            catch (ImageException e)
            {
                return "<STATUS>"
                                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                + "</STATUS>"
                                + "<OUTPUT>"
                                + e.getMessage()
                                + "</OUTPUT>";
            }
            catch (RepositoryException e) {
                return "<STATUS>"
                                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                                + "</STATUS>"
                                + "<OUTPUT>"
                                + e.getMessage()
                                + "</OUTPUT>";
            }
            catch (RuntimeException e)
            {
                // Any unchecked failure is converted into the EXCEPTION status rather than
                // propagated to the caller.
                Trace.out("RuntimeException encountered");
                // The full stack trace goes into its own EXCEPTION element after OUTPUT. OUTPUT
                // carries message 1069, tagged with an identifier for this call site.
                String message = m_serverCommon.getStackTrace(e);
                Trace.out("Runtime Exception Message : " + message);
                // now pass this with a bundle
                return "<STATUS>"
                + GridHomeActionResult.ActionStatus.EXCEPTION.toString()
                + "</STATUS>"
                + "<OUTPUT>"
                + m_msgBndl.getMessage("1069", true, new Object[]{"GHOC_removeDiskGroup-01"})
                + "</OUTPUT>"
                                + "<EXCEPTION>"
                                + message
                                + "</EXCEPTION>";
            }
        }
        else
        {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;

        }
    }

    /**
     * Adds a role. On a GHC container the request is forwarded to the server after the local gate
     * check passes. Any other container type runs it through m_serverCommon.
     */
    public String addRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            // Only GHC is forwarded. NONE, like GHS, falls through to the local server call below.
            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					// The type-name array must match the Object array in length and order. Both
					// params and args are passed unchanged. The remote reply string is returned as
					// is, without being parsed here.
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.ADD_ROLE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					// Connection and remote-call failures are both reduced to an EXCEPTION status
					// with the exception message as OUTPUT.
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.addRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Configures a role. It follows the same gate, forward-on-GHC, else-local sequence as addRole,
     * with extra tracing around the connection.
     */
    public String configRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try
        {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    Trace.out("Before calling connect");
                    ServerProxy proxy = connect();
                    Trace.out("After calling connect");
					// The forwarded reply is traced in full before being returned, so anything the
					// server puts in it reaches the trace output.
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.CONFIG_ROLE.toString(),
														new Object[]{params, args},
                                                        new String[]{"java.lang.String", "java.lang.String"});
					Trace.out("retVal = " + retVal);
					return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
					// Unlike the other role operations, a remote OperationException is also traced
					// here before being returned.
					Trace.out("Client ConfigRole OperationException: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.configRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Deletes a role. It follows the same gate, forward-on-GHC, else-local sequence as addRole.
     * Only the ServerMethod constant and the local call differ.
     */
    public String deleteRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					// The method name sent must be DELETE_ROLE to reach the matching server
					// operation. Swapping constants between these copies would run a different
					// action remotely.
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.DELETE_ROLE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.deleteRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Grants a role. It follows the same gate, forward-on-GHC, else-local sequence as addRole.
     */
    public String grantRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.GRANT_ROLE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.grantRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Revokes a role. It follows the same gate, forward-on-GHC, else-local sequence as addRole.
     */
    public String revokeRole(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.REVOKE_ROLE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.revokeRole(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

    /**
     * Adds an image. It follows the same gate, forward-on-GHC, else-local sequence as the role
     * operations. The disk group check in removeDiskGroup reads the images recorded this way.
     */
    public String addImage(final String params, String args)
    throws GHException
    {
        final String ret = gateOperation(params,args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        }
        catch (GridHomeActionException e) {
            return new StringBuilder()
                        .append("<STATUS>")
                        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                        .append("</STATUS>")
                        .append("<OUTPUT>")
                        .append(e.getMessage())
                        .append("</OUTPUT>")
                        .toString();
        }

        // Continue with the operation
        if (result.isSuccess()) {

            if (m_containerType == ContainerType.GHC)
            {
                try
                {
                    ServerProxy proxy = connect();
					// Only the two strings are sent. Any image content handling happens on the
					// server side of the call.
					String retVal = proxy.invokeAction(ServerProxy.ServerMethod.ADD_IMAGE.toString(),
														new Object[]{params, args},
														new String[]{"java.lang.String","java.lang.String"});
		   			return retVal;

                }
                catch (GridHomeClientException e)
            	{
					Trace.out("GridHomeClient Exception: " + e.getMessage());
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
				catch (OperationException e)
				{
            		return new StringBuilder()
                       .append("<STATUS>")
                       .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
                       .append("</STATUS>")
                       .append("<OUTPUT>")
                       .append(e.getMessage())
                       .append("</OUTPUT>")
                       .toString();

				}
            }

            // If this is a server, go ahead and execute the operation
            return m_serverCommon.addImage(params, args);
        }
        else {
            // If the operation was not successful on the gate, just pass
            // the gate constructed xml.
            return ret;
        }
    }

}
