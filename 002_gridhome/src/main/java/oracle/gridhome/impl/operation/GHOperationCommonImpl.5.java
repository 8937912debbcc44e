package oracle.gridhome.impl.operation;

import java.util.Arrays;
import java.util.Map;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.client.GridHomeActionException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.nfs.NFS;
import oracle.cluster.nfs.NFSException;
import oracle.cluster.nfs.NFSFactory;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.common.GHCheckPointState;
import oracle.gridhome.common.GHOperationType;
import oracle.gridhome.container.GHException;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.operation.GHOperationCommon;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Adds or patches a working copy. Which side does the storage work depends on m_containerType.
 * Every failure is returned as a STATUS/OUTPUT result string rather than thrown.
 */
public class GHOperationCommonImpl implements GHOperationCommon
{
  public enum ContainerType
  {
    NONE("NONE"),
    GHS("GHS"),
    GHC("GHC");

    private String m_type;

    /**
     * The match ignores case, so "ghc" gives GHC. A null or unknown name throws, carrying the
     * rejected text as the message argument.
     */
    public static ContainerType getEnumMember(String type) throws
      EnumConstNotFoundException
    {
      for (ContainerType ct : values())
        if (ct.m_type.equalsIgnoreCase(type))
        {
          return ct;
        }

      throw new EnumConstNotFoundException(PrCcMsgID.INVALID_PARAM_VALUE,
        new Object[]
        {
          type
        });
    }

    ContainerType(String type)
    {
      m_type = type;
    }

    @Override
    public String toString()
    {

      return m_type;
    }

  }

  private MessageBundle m_msgBndl;
  /**
   * Defaults to GHS, so the server-side branch runs unless GHC is set.
   */
  private ContainerType m_containerType = ContainerType.GHS;
  private ServerCommon m_serverCommon = null;
  private BaseCommonOperation m_BcOp = null;

  /**
   * A failed or unparsable gateOperation result ends the call before any arguments are parsed. A
   * failed result is passed back unchanged.
   */
  private String addWorkingCopy(String params, String args, boolean ispatch) throws GHException
  {
    String ret = gateOperation(params, args);
    Trace.out("Return value from gateOperation: " + ret);
    GridHomeActionResult result;
    try
    {
      result = new GridHomeActionResult(ret);
    } catch (GridHomeActionException e)
    {
      return new StringBuilder().append("<STATUS>")
        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
        .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
        .append("</OUTPUT>").toString();
    }

    if (!result.isSuccess())
    {
      return ret;
    }

    Map<String, String> paramsMap = m_serverCommon.processParameters(params);
    ProgressListener plsnr = m_serverCommon.getPListener(paramsMap);
    Trace.out("Running add working copy operation");
    Map<String, String> argsMap = null;
    try
    {
      argsMap = m_serverCommon.processArgs(args);
    } catch (InvalidActionArgumentException e)
    {
      return new StringBuilder().append("<STATUS>")
        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
        .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
        .append("</OUTPUT>").toString();
    }
    String user = argsMap.get(GridHomeOption.USER.toString());
    String appuser = paramsMap.get(InternalParameter.USERNAME.toString());
    String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
    String userExcept = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION)
      + GridHomeActionResult.generateOutput("PrGo",
        "1099", true, new String[]
        {
          wcName
        });
    // Both root checks return the same PrGo 1099 error, naming the working copy. After them, a
    // null user implies a non-root app user.
    if (user != null && user.equals("root"))
    {
      return userExcept;
    }
    else if (appuser.equals("root") && user == null)
    {
      // root is allowed as app user only if a user is also specified
      return userExcept;
    }
    try
    {
      if (!ispatch)
      {
        // a patch working copy does not get all the arguments needed for
        // this validation, so it is only done for a regular working copy
        validateArgsForWC(params, args);
      }
      else
      {
        Trace.out("Skipping arg validation for patch working copy");

      }
    } catch (GHValidationException e)
    {
      Trace.out("GHValidationException ..." + e.getMessage());
      return new StringBuilder().append("<STATUS>")
        .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
        .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
        .append("</OUTPUT>").toString();
    }

    String ckptname = null;
    // for adding a working copy checkpoint is completed after add
    String ckptstart = GHCheckPointState.CKPTSTART.toString();
    String ckptsuc = GHCheckPointState.CKPTSUC.toString();
    String isckptExist = null;
    String ckptState = null;

    // Client side: the server does the add, and this node then mounts the exported storage and
    // provisions the home on it.
    if (m_containerType == ContainerType.GHC)
    {
      try
      {

        m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_013", false));
        ServerProxy proxy = connect();
        // pass params and args on to the server, which performs the add
        String retVal = proxy.invokeAction(
          ServerProxy.ServerMethod.ADD_WORKINGCOPY.toString(), new Object[]
          {
            params,
            args
          },
          new String[]
          {
            "java.lang.String",
            "java.lang.String"
          });

        m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_001", false));

        // On success the server's return values carry the keys "havipname", "expPath" and
        // "mntPath", which drive the mount below.
        result = new GridHomeActionResult(retVal);
        if (result.getStatus() != GridHomeActionResult.ActionStatus.SUCCESS)
        {
          return retVal;
        }

        Map<String, String> retArgs = result.getReturnValues();

        String havipName = retArgs.get("havipname");
        String expPath = retArgs.get("expPath");
        // use the mount path returned by the server if none was specified
        String mtPath = argsMap.get(GridHomeOption.PATH.toString());
        Trace.out("mtPath option value = " + mtPath);
        if (mtPath == null)
        {
          mtPath = retArgs.get("mntPath");
        }

        Trace.out("mtPath = " + mtPath);
        Trace.out("before mount file system ");
        m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_004", false));

        ckptname = GHOperationType.WC_ADD.GH_WC_MNT.toString();
        // The mount runs only when the checkpoint start returns "FALSE". Any other value skips the
        // mount and its success checkpoint and goes straight to provisioning.
        ckptState = m_BcOp.writeCkptStart(params, args, ckptname);

        if (ckptState.equals("FALSE"))
        {
          Util util = new Util();
          String crshome = util.getCRSHome();

          // null check for user before calling mount
          String cmd = "addnfs";
          // Falls back to the app user. The earlier root checks mean the resulting owner is never
          // "root".
          user = user == null ? paramsMap.get(InternalParameter.USERNAME.
            toString()) : user;
          // The helper takes these positionally: command, mount path, HAVIP name, export path, the
          // -fsoptions flag with its value, then the owner. Reordering them changes what the
          // helper receives.
          String[] mntargs =
          {
            cmd, mtPath, havipName, expPath, "-fsoptions", "''", user
          };
          Trace.out("Command is ..." + cmd);
          Trace.out("mount arguments are ..." + Arrays.toString(mntargs));
          SuperUserCmd sCmd = new SuperUserCmd();

          // The privileged helper must add the file system before the NFS object for the same
          // mount path can be looked up and started.
          sCmd.submit("GH_SRVMHELPER", mntargs);
          NFSFactory nfsFact = NFSFactory.getInstance();
          NFS nfs = nfsFact.getNFS(mtPath);
          nfs.start();

          // The mount checkpoint is marked successful only after start() returns. An exception
          // before this leaves it unmarked, so a rerun with "FALSE" from writeCkptStart mounts
          // again.
          m_BcOp.writeCkptSuc(params, args, ckptname);

        }

        Trace.out("after mount file system ");
        m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_000", false));
        // Postprocessing
        if (!ispatch)
        {
          // A patch skips provisioning. The GH_WC_ADD checkpoint is still written for both kinds.
          m_BcOp.provHome(params, args, mtPath);
        }
        ckptname = GHOperationType.WC_ADD.GH_WC_ADD.toString();
        m_BcOp.writeCkptSuc(params, args, ckptname);
        // Success carries no OUTPUT element.
        return "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
      } catch (GridHomeClientException e)
      {
        Trace.out("GridHomeClient Exception: " + e.getMessage());
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (SoftwareHomeException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (GridHomeActionException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (OperationException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (UtilException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (NotExistsException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (AlreadyRunningException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (NFSException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (SoftwareModuleException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (RuntimeException e)
      {
        Trace.out("RuntimeException encountered");
        String message = m_serverCommon.getStackTrace(e);
        Trace.out("Runtime Exception Message : " + message);
        // The full stack trace goes into an EXCEPTION element. The "-01" and "-02" tags tell the
        // client and server branches apart.
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]
          {
            "GHOC_addWorkingCopy-01"
          }))
          .append("</OUTPUT>").append("<EXCEPTION>").append(message)
          .append("</EXCEPTION>").toString();
      }
    }
    else
    {
      try
      {
        // With a client named, the server adds the storage and the client does the rest. Without
        // one, the server does it all locally.
        String ghcName = argsMap.get(GridHomeOption.CLIENT.toString());
        if (ghcName != null)
        {
          String retVal = m_serverCommon.addWorkingCopy(params, args);
          result = new GridHomeActionResult(retVal);

          // A non-success result from the server add is returned as is, and the client is never
          // contacted.
          if (result.getStatus() == GridHomeActionResult.ActionStatus.SUCCESS)
          {
            Map<String, String> retArgs = result.getReturnValues();

            String havipName = retArgs.get("havipname");
            String expPath = retArgs.get("expPath");

            // The mount path is injected only when -path was not given. Otherwise the client keeps
            // using the user's value.
            if (argsMap.get(GridHomeOption.PATH.toString()) == null)
            {
              String mtPath = retArgs.get("mntPath");
              paramsMap.put(InternalParameter.MOUNT_PATH.toString(), mtPath);
            }

            // pass the storage details on to the client
            paramsMap.put(InternalParameter.HAVIPNAME.toString(), havipName);
            paramsMap.put(InternalParameter.EXPORTPATH.toString(), expPath);

            Trace.out("Connecting to GHC");
            m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_014",
              false));
            // Making proxy connection with the client and calling action.
            ClientProxy proxy = connectGHC(ghcName);
            m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_000",
              false));
            m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_015",
              false));

            // the client performs the add working copy operation itself
            retVal = proxy.invokeAction(ClientProxy.ClientMethod.ADD_WORKINGCOPY.
              toString(), new Object[]
              {
                paramsMap.toString(),
                args
              },
              new String[]
              {
                "java.lang.String",
                "java.lang.String"
              });
            m_serverCommon.writeMessage(plsnr, m_msgBndl.getMessage("_002",
              false));

            proxy.close();
          }
          // No checkpoint is written in this branch. The client's result is returned directly.
          return retVal;
        }
        else
        {
          // If GHC Name is not specified, server will perform the action on its
          // own. That is it will do the
          // storage attachment and then home provisioning on itself.
          WorkingCopy wc = m_serverCommon.addStorageForWC(params, args);
          String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());

          if (!ispatch)
          {
            m_BcOp.provHome(params, args, wc.getHomePath());
          }

          ckptname = GHOperationType.WC_ADD.GH_WC_ADD.toString();
          m_BcOp.writeCkptSuc(params, args, ckptname);

          String retVal = "<STATUS>" + GridHomeActionResult.ActionStatus.SUCCESS.toString() + "</STATUS>";
          return retVal;
        }
      } catch (GridHomeActionException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (OperationException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (WorkingCopyException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (SoftwareHomeException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (GridHomeClientException e)
      {
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>").append(e.getMessage())
          .append("</OUTPUT>").toString();
      } catch (RuntimeException e)
      {
        Trace.out("RuntimeException encountered");
        String message = m_serverCommon.getStackTrace(e);
        Trace.out("Runtime Exception Message : " + message);
        return new StringBuilder().append("<STATUS>")
          .append(GridHomeActionResult.ActionStatus.EXCEPTION.toString())
          .append("</STATUS>").append("<OUTPUT>")
          .append(m_msgBndl.getMessage("1069", true, new Object[]
          {
            "GHOC_addWorkingCopy-02"
          }))
          .append("</OUTPUT>").append("<EXCEPTION>").append(message)
          .append("</EXCEPTION>").toString();
      }
    }
  }

  @Override
  public String patchWorkingCopy(String params, String args) throws GHException
  {
    // A patch reuses the add flow, skipping argument validation and home provisioning.
    boolean ispatch = true;
    return addWorkingCopy(params, args, ispatch);
  }

}
