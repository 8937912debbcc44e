package oracle.gridhome.impl.operation;

import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeActionResult.ActionStatus;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.gridhome.container.GHException;
import oracle.gridhome.impl.operation.ServerProxy.ServerMethod;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implements the image and series operations. Each operation first runs the common gate check,
 * then either forwards the call to the server proxy for a GHC container or delegates it to the
 * local server component.
 */
public class GHOperationCommonImpl implements GHOperationCommon
{
    /**
     * Selects where each operation runs. Only GHC forwards calls through the server proxy; NONE
     * and GHS both use the local server component.
     */
    public static enum ContainerType
    {
        NONE ("NONE"),
        GHS ("GHS"),
        GHC ("GHC");

        private String m_type;

        /**
         * Looks up a member by its type string, ignoring case, so "ghc" or "Ghc" resolves to GHC.
         */
        public static ContainerType getEnumMember(String type)
        throws EnumConstNotFoundException
        {
            for (ContainerType ct : values())
            {
                // equalsIgnoreCase returns false for a null argument, so a null type matches no
                // member and falls through to the throw.
                if (ct.m_type.equalsIgnoreCase(type)) return ct;
            }

            // An unknown type, including null or the empty string, is reported as an invalid
            // parameter value that carries the rejected text.
            throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE, new Object[] {type});
        }

        private ContainerType ( String type )
        {
            m_type = type;
        }

        /**
         * Returns the same text that getEnumMember matches against, so toString output can be
         * passed back to getEnumMember.
         */
        public String toString()
        {
            return m_type;
        }
    }

    /**
     * Defaults to GHS, so unless this field is changed, every implemented operation is delegated
     * to m_serverCommon instead of the proxy.
     */
    private ContainerType m_containerType = ContainerType.GHS;

    /**
     * Used by every non-GHC branch. It must be set before any operation runs while the container
     * type is not GHC.
     */
    private ServerCommon m_serverCommon = null;


    /**
     * Every implemented operation follows the same steps. It runs the gate check first and stops
     * unless the gate reports success. It then forwards the call to the server for GHC, or runs it
     * locally otherwise.
     */
    public String configImage (String params, String args) throws GHException
    {
        // The gate is given the same params and args as the operation itself. It runs before any
        // dispatch, so a rejected request never reaches the proxy or the local component.
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            // The gate reply is a status string that has to parse as a GridHomeActionResult before
            // its success flag can be read.
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            // A gate reply that cannot be parsed is turned into an EXCEPTION status string and is
            // not rethrown. Callers therefore always get the STATUS/OUTPUT form. If the message is
            // null, string concatenation puts the text "null" in OUTPUT.
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            // A gate reply that parsed but did not succeed is returned unchanged, so the caller
            // sees the gate's own status and output.
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                // The method name comes from ServerMethod. The type-name array must match the
                // argument array in order and count, here two Strings. The server's reply string
                // is returned as it is.
                String retVal = proxy.invokeAction(ServerMethod.CONFIG_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                // Connection and invocation failures are both reported as an EXCEPTION status
                // string instead of escaping the method. Only GridHomeClientException is written
                // to the trace.
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            // The local path receives the original params and args, not the gate result.
            return m_serverCommon.configImage(params, args);
        }
    }

    /**
     * Same gate-then-dispatch steps as configImage, using ServerMethod.EXPORT_IMAGE on the GHC
     * path.
     */
    public String exportFromImage (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.EXPORT_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.exportFromImage(params, args);
        }
    }

    /**
     * Same gate-then-dispatch steps as configImage, using ServerMethod.PROMOTE_IMAGE on the GHC
     * path.
     */
    public String promoteImage (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.PROMOTE_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.promoteImage(params, args);
        }
    }

    /**
     * Same gate-then-dispatch steps as configImage. The GHC path calls ServerMethod.ALLOW_IMAGE,
     * while the local path calls addImageVisibility.
     */
    public String addImageVisibility (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.ALLOW_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.addImageVisibility(params, args);
        }
    }

    /**
     * Same gate-then-dispatch steps as configImage. The GHC path calls
     * ServerMethod.DISALLOW_IMAGE, while the local path calls delImageVisibility.
     */
    public String delImageVisibility (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.DISALLOW_IMAGE.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.delImageVisibility(params, args);
        }
    }

    public String modifyImage (String params, String args) throws GHException
    {
        //TODO: Add gate operation check

        String retVal = "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        return(retVal);
    }

    /**
     * Same gate-then-dispatch steps as configImage, using ServerMethod.ADD_SERIES on the GHC path.
     */
    public String addSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.ADD_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.addSeries(params, args);
        }
    }

    /**
     * Same gate-then-dispatch steps as configImage, using ServerMethod.INSERTIMAGE_SERIES on the
     * GHC path.
     */
    public String insertImageIntoSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.INSERTIMAGE_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.insertImageIntoSeries(params, args);
        }
    }

    /**
     * Same gate-then-dispatch steps as configImage, using ServerMethod.DELETE_SERIES on the GHC
     * path.
     */
    public String deleteSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.DELETE_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.deleteSeries(params, args);
        }
    }

    /**
     * Same gate-then-dispatch steps as configImage, using ServerMethod.DELETEIMAGE_SERIES on the
     * GHC path.
     */
    public String deleteImageFromSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.DELETEIMAGE_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.deleteImageFromSeries(params, args);
        }
    }

    /**
     * Same gate-then-dispatch steps as configImage, using ServerMethod.CONFIG_SERIES on the GHC
     * path.
     */
    public String configSeries (String params, String args) throws GHException
    {
        String ret = gateOperation(params, args);
        Trace.out("Return value from gateOperation: " + ret);
        GridHomeActionResult result;
        try {
            result = new GridHomeActionResult(ret);
        } catch (GridHomeActionException e) {
            return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
        }
        if (!result.isSuccess()) {
            return ret;
        }

        if (m_containerType == ContainerType.GHC) { // Invoke on GH server
            try
            {
                ServerProxy proxy = connect();
                String retVal = proxy.invokeAction(ServerMethod.CONFIG_SERIES.toString(), new Object[] {params, args}, new String[] {"java.lang.String", "java.lang.String"});
                return(retVal);
            } catch (GridHomeClientException e) {
                Trace.out("GridHomeClient Exception: " + e.getMessage());
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            } catch (OperationException e) {
                return "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
                "<OUTPUT>" + e.getMessage() + "</OUTPUT>";
            }
        } else {
            return m_serverCommon.configSeries(params, args);
        }
    }

    public String subscribeSeries (String params, String args) throws GHException
    {
        //TODO: Add gate operation check

        String retVal = "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        return(retVal);
    }

    public String unsubscribeSeries (String params, String args) throws GHException
    {
        //TODO: Add gate operation check

        String retVal = "<STATUS>" + ActionStatus.EXCEPTION.toString() + "</STATUS>" +
            "<OUTPUT>" + "NOT IMPLEMENTED" + "</OUTPUT>";
        return(retVal);
    }

}
