/*
 * Checks the options of a grid home operation against the live cluster and gathers every failure
 * into a single error. The constructors store the container type and option maps, load the message
 * bundle and cache whether the cluster runs in big-cluster CSS mode. validateWCArgs reads each
 * option from m_args and calls the matching private check only when that option is present; user
 * equivalence is checked every time. Each check returns null on success or a message string, and
 * the messages are joined with the line separator and thrown as one GHValidationException. Several
 * checks behave differently in a big cluster and again when the container type is GHS.
 */
package oracle.gridhome.impl.operation;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.common.CSSMode;
import oracle.cluster.common.Cluster;
import oracle.cluster.common.ClusterException;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.NodeRole;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.impl.database.DatabaseImpl;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class GHValidation
{

  /**
   * Overwritten by both constructors; the GHS value narrows the storage and server pool checks to
   * hub nodes and rejects the PQ pool options.
   */
  private GHOperationCommonImpl.ContainerType m_ghConType =     GHOperationCommonImpl.ContainerType.NONE;
  private Map<String, String> m_params = null;
  /**
   * Option values keyed by GridHomeOption.toString(); a missing key yields null, and
   * validateWCArgs then skips that check.
   */
  private Map<String, String> m_args   = null;
  private MessageBundle m_msgBndl;
  /**
   * Cached once at construction so that every check sees the same cluster mode without querying
   * CSS again.
   */
  private boolean m_isBigCluster     = false;
  /**
   * Separator placed between the collected messages in the final exception text.
   */
  private static final String LSEP = System.getProperty("line.separator");

  /**
   * Construction fails with GHValidationException if the CSS mode cannot be read, because
   * isBigCluster is called here.
   */
  public GHValidation(GHOperationCommonImpl.ContainerType containerType, Map<String, String> params,
      Map<String, String> args) throws GHValidationException
  {
    m_ghConType   = containerType;
    m_params      = params;
    m_args        = args;

    // Message ids such as "1105" used by the checks are resolved through this bundle and package.
    m_msgBndl = MessageBundle.getMessageBundle("PrGo");
    m_msgBndl.setPackage("oracle.gridhome.resources");

    m_isBigCluster = isBigCluster();

  }

  /**
   * Same as the other constructor, but the container type is fixed to GHC.
   */
  public GHValidation(Map<String, String> params, Map<String, String> args)
      throws GHValidationException
  {
    m_ghConType   = GHOperationCommonImpl.ContainerType.GHC;
    m_params      = params;
    m_args        = args;
    m_msgBndl = MessageBundle.getMessageBundle("PrGo");
    m_msgBndl.setPackage("oracle.gridhome.resources");
    m_isBigCluster = isBigCluster();

  }

  /**
   * Joins the elements with commas, e.g. {"n1","n2"} gives "n1,n2"; the array must have at least
   * one element, because the builder is created from the first one.
   */
  private String arrToString(String[] arr){
    StringBuilder sb=null;
    for(String element : arr){
      if(sb == null)
      sb = new StringBuilder(element);
      else
      sb.append("," + element);
    }
    return sb.toString();
  }


  /**
   * Static so it can run before any instance exists; returns true only when the CSS mode is
   * cssBCCLUSTERED, and wraps cluster lookup failures in GHValidationException.
   */
  public static boolean isBigCluster() throws GHValidationException
  {
    CSSMode cssmode = CSSMode.cssNULL;
    Cluster clstr = null;
    try
    {
      CommonFactory cf = CommonFactory.getInstance();
      clstr = cf.getCluster();
      cssmode = clstr.getCSSMode();
      if (cssmode != CSSMode.cssBCCLUSTERED)
      {
        return false;
      }
      else
        return true;
    }
    catch (ClusterException e)
    {
      throw new GHValidationException(e);
    }
    catch (ManageableEntityException e)
    {
      throw new GHValidationException(e);

    }
  }

  /**
   * The first message starts a new buffer and later ones are appended to the same buffer after
   * LSEP, e.g. null plus "A" gives "A", then adding "B" gives "A" LSEP "B".
   */
  private StringBuffer buildErrString(StringBuffer retVal, String errStr){

    if (retVal == null) {
      return new StringBuffer(errStr);
    } else {
      return retVal.append(LSEP + errStr);
    }
  }

  /**
   * Runs the checks in a fixed order and does not stop at the first failure, so one exception can
   * report several problems.
   */
  public void validateWCArgs() throws GHValidationException
  {
    String tempStr = null;

    Trace.out("GOing to validate args...");

    StringBuffer retVal=null;

    // Get All things
    String oracleBase  = m_args.get(GridHomeOption.ORACLEBASE.toString());
    String path        = m_args.get(GridHomeOption.PATH.toString());
    String dbName      = m_args.get(GridHomeOption.DBNAME.toString());
    String storage     = m_args.get(GridHomeOption.STORAGE.toString());
    String nodeList    = m_args.get(GridHomeOption.NODE.toString());
    String srvPool     = m_args.get(GridHomeOption.SERVERPOOL.toString());
    String pqPool      = m_args.get(GridHomeOption.PQPOOL.toString());
    String newPQPool   = m_args.get(GridHomeOption.NEWPQPOOL.toString());
    String user        = m_args.get(GridHomeOption.USER.toString());

    // The user is verified only on the local host, not on the cluster nodes.
    if(user != null)
      if( (tempStr = isValidUser(user)) != null)
        retVal=buildErrString(retVal,tempStr);


    // Runs whatever options are given, against the active nodes.
    if( (tempStr=validateUserEquivalence()) != null)
      retVal=buildErrString(retVal,tempStr);

    // Check for oracle base
    if(oracleBase != null)
      if( (tempStr = isWritableOracleBasePath(oracleBase)) != null)
        retVal=buildErrString(retVal,tempStr);

    // Check for path
    if(path !=null)
      if( (tempStr = mountPathValidation(path)) != null)
        retVal=buildErrString(retVal,tempStr);

    // Check for dbName
    if(dbName != null)
      if( (tempStr = isValidDBName(dbName)) != null)
        retVal=buildErrString(retVal,tempStr);


    // Check for storage
    if(storage != null)
      if((tempStr = checkDBStoragePath(storage)) != null)
        retVal=buildErrString(retVal,tempStr);

    // Check for Nodelist
    if(nodeList != null)
      if( (tempStr = checkNodeListValidity(nodeList)) != null)
        retVal=buildErrString(retVal,tempStr);

    // Check for Server Pool
    if(srvPool != null)
      if( (tempStr = validServerPool(srvPool)) != null)
        retVal=buildErrString(retVal,tempStr);

    // Check for PQ Pool
    if(pqPool != null)
      if( (tempStr = isValidPQPool(pqPool)) != null)
        retVal=buildErrString(retVal,tempStr);

    // Only the presence of the new PQ pool option matters; its value is never passed to the check.
    if(newPQPool != null)
      if( (tempStr = isValidNewPQPool()) != null)
        retVal=buildErrString(retVal,tempStr);

    // Returns normally when no check produced a message.
    if( retVal != null && retVal.length() != 0)
      throw new GHValidationException(retVal.toString());

  }


  /**
   * The Oracle base may not exist yet, so the method walks up to the nearest existing ancestor and
   * tests whether that directory is writable on every node from getNodeNames. Returns null on
   * success or a 1105 message.
   */
  private String isWritableOracleBasePath(String oracleBasePath)
  {
    StringBuilder failNodes=null;
    String retVal=null;
    String[] nodeList=null;

    String oracleBase = oracleBasePath;
    Trace.out("GOing to validate oraclebase option.."+oracleBase);
    try
    {
      nodeList= new ClusterUtil().getNodeNames();
      // walk up to the nearest existing ancestor directory
      File f= null;
      // Example: for "/u01/app/base" where only "/u01/app" exists, the loop strips "/base" and
      // tests "/u01/app".
      f = new File(oracleBase);
      while(true)
      {
       if(f.exists())
       {
        break;
       }
       else
       {
          // Paths are split on "/" only; a relative name with no slash falls back to ".", and a
          // missing top-level directory such as "/u01" falls back to "/".
          int lastIndex=oracleBase.lastIndexOf("/");
          if (lastIndex < 0)
          {
          oracleBase=".";
          break;
          }
          if (lastIndex == 0)
          {
          oracleBase=oracleBase.substring(0, lastIndex + 1);
          break;
          }
       oracleBase= oracleBase.substring(0, lastIndex);
	   }
      f = new File(oracleBase);
      }

	  Trace.out("oracle Base path is..."+oracleBase);
      ClusterCmd cmd = new ClusterCmd();
      // A false result reports the original path, not the ancestor, and lists all nodes, since no
      // per-node detail is available.
      if(!cmd.isDirWritable(nodeList,oracleBase))
      {
        Object[] msgArgs= { oracleBasePath, arrToString(nodeList)};
        retVal= m_msgBndl.getMessage("1105",true,msgArgs);
      }
    }
    catch(oracle.ops.mgmt.cluster.ClusterException ce)
    {
      Trace.out("cluster exception while checking for writable oracle base path");
      Object[] msgArgs= { oracleBasePath, arrToString(nodeList)};
      retVal= m_msgBndl.getMessage("1105",true,msgArgs);
    }
    catch(ClusterOperationException coe)
    {
      Trace.out("clusteroperation exception while checking for writable oraclebase");
      // Per-node status from the exception decides which nodes to name in the message.
      int status=0;

      for(int i=0;i<nodeList.length;i++)
      {
        try {
          status=coe.getStatus(nodeList[i]);
          Trace.out("path check on node "+nodeList[i]);
          Trace.out("path check status is "+status);
          // Statuses 1 and 2 count as failures; nodes with other statuses are left out of the
          // message.
          if(2 == status || 1 == status)
          {
            Trace.out("Got clusteroperation exception for node"+nodeList[i]);
            if(failNodes== null) failNodes = new StringBuilder(nodeList[i]);
            else failNodes.append("," + nodeList[i]);
          }
        } catch (NoSuchNodeException ns) {
          Trace.out("\n UNEXPECTED::: \n" + ns);
        }
      }
      Trace.out("writable oraclebase path check failed on nodes " + failNodes);
      // If no node matched a failing status, the message lists every node instead.
      Object[] msgArgs= { oracleBasePath, (failNodes != null) ? failNodes.toString() : arrToString(nodeList)};
      retVal= m_msgBndl.getMessage("1105",true,msgArgs);
    }
    catch (ClusterUtilException cue)
    {
      Trace.out("clusterutil exception while checking for writable oracle base path");
      // A failure to get the node list is reported with its own message, and no path check is run.
      retVal=cue.getMessage();
    }
    return retVal;

  }

  /**
   * Tests that the path exists on every active node; failure is signalled only by exceptions, so
   * the normal path returns null. The third argument 1 is passed through as is.
   */
  private String mountPathValidation(String mpath)
  {
    StringBuilder failNodes=null;
    String[] nodeList=null;
    String retVal=null;
    try
    {
      nodeList= new ClusterUtil().getActiveNodes();
      ClusterCmd clusterCmd = new ClusterCmd();
      clusterCmd.pathExists(nodeList,mpath, 1);
    }
    catch(oracle.ops.mgmt.cluster.ClusterException ce)
    {
      Trace.out("cluster exception while checking for mountpath existance");
      Object[] msgArgs= { mpath, arrToString(nodeList)};
      retVal= m_msgBndl.getMessage("1106",true,msgArgs);
    }
    catch(ClusterOperationException coe)
    {
      Trace.out("clusteroperation exception while checking for mountpath existance");
      int status=0;

      for(int i=0;i<nodeList.length;i++)
      {
        try {
          status=coe.getStatus(nodeList[i]);
          Trace.out("path check on node "+nodeList[i]);
          Trace.out("path check status is "+status);
          if(2 == status || 1 == status)
          {
            Trace.out("Got clusteroperation exception for node"+nodeList[i]);
            if(failNodes== null) failNodes = new StringBuilder(nodeList[i]);
            else failNodes.append("," + nodeList[i]);
          }
        } catch (NoSuchNodeException ns) {
          Trace.out("\n UNEXPECTED::: \n" + ns);
        }
      }
      Trace.out("path check failed on nodes " + failNodes);
      // Uses the same fallback as the Oracle base check: it names the failed nodes if any matched,
      // otherwise all active nodes.
      Object[] msgArgs= { mpath, (failNodes != null) ? failNodes.toString() : arrToString(nodeList)};
      retVal= m_msgBndl.getMessage("1106",true,msgArgs);
    }
    catch (ClusterUtilException cue)
    {
      Trace.out("clusterutil exception while checking for mount path");
      retVal=cue.getMessage();
    }
    return retVal;
  }

  /**
   * Two stages: first the name syntax, then existence. The name is valid only if no database with
   * that name exists yet.
   */
  private String isValidDBName(String dbName)
  {
    Trace.out("DBNAME IS...."+dbName);
    String retVal=null;

    // check if name is valid
    try
    {
      // A syntax failure returns 1130 at once, so the existence lookup is skipped.
      DatabaseImpl.validateName(dbName,false);
    }
    catch(DatabaseException e)
    {
      // The exception text is discarded and replaced by the bundle message naming the database.
      retVal= m_msgBndl.getMessage("1130",true,new Object[]{dbName});
      Trace.out("Invalid dbname...."+retVal);
      return retVal;
    }


    try
    {
      DatabaseFactory dbf = DatabaseFactory.getInstance();
      dbf.getDatabase(dbName);
      // If we got a database, that means it already exists. So return error
      retVal= m_msgBndl.getMessage("1107",true,new Object[]{dbName});

    }
    catch (NotExistsException e)
    {
      // Did not find anything. Nice, DB doesn't exist.
      // return as is
      return retVal;
    }
    catch (DatabaseException e)
    {
      // Other error, just return error
      return e.getMessage();
    }
    catch (SoftwareModuleException e)
    {
      // Lookup errors other than not-found are returned with their own message rather than a
      // bundle id.
      return e.getMessage();
    }
    return retVal;
  }

  /**
   * An absolute path is treated as shared file system storage and checked for access from the
   * nodes; anything else is taken as an ASM disk group name and must exist. For example "/oradata"
   * goes through the verification call, while "DATA" goes to the disk group lookup.
   */
  private String checkDBStoragePath(String storagePath)
  {
    String retVal=null;
    StringBuffer sb = null;
    String[] nodeList=null;

    File f = new File(storagePath);
    if ( f.isAbsolute())
    {
    // Given path seems to be cluster filesystem
      try {
        // In a big cluster with a GHS container only hub nodes must reach the storage; otherwise
        // all active nodes must.
        if (m_isBigCluster && m_ghConType == GHOperationCommonImpl.ContainerType.GHS)
          nodeList = ((new ClusterUtil()).getHUBNodes());
        else
            nodeList = (new ClusterUtil()).getActiveNodes();

        ClusterVerification cVer = ClusterVerification.getInstance();
        VerificationResultSet result =
            cVer.checkSharedStorageAccessibility(nodeList, storagePath,
                                                 OracleFileType.RAC_DATA_FILES);
        // Only these two overall statuses collect errors; any other status leaves retVal null,
        // which counts as success.
        if (result.getOverallStatus() ==
            OverallStatus.OPERATION_FAILED ||
            result.getOverallStatus() ==
            OverallStatus.VERIFICATION_FAILED)
        {
          List<VerificationError> vError = result.getErrors();
          for (VerificationError err : vError)
          {
            Trace.out("Error is...." + err.getErrorMessage());
            if (sb == null)
              sb = new StringBuffer(err.getErrorMessage());
            else
              sb.append(LSEP + err.getErrorMessage());
          }
        }
        // All verification error messages are returned together, one per line.
        retVal = (sb != null) ? sb.toString() : retVal;
        Trace.out("return Value is....." + retVal);
      }
      catch (VerificationException e)
      {
        return e.getMessage();
      }
      catch (InvalidPathException e)
      {
        return e.getMessage();
      }
      catch (ClusterUtilException cue) {
        Trace.out("clusterutil exception while checking for sharedness of DBHome path");
        retVal=cue.getMessage();
      }

    }
    else
    { // Check for ASM Disk Group
      String dgName = storagePath;
      try
      {
        ASMFactory af = ASMFactory.getInstance();
        // Only existence is checked; the returned disk group is not inspected.
        af.getDiskGroup(dgName);
      }
      catch (NotExistsException e)
      {
        // A missing disk group yields 1108 naming it.
        retVal= m_msgBndl.getMessage("1108",true,new Object[]{dgName});
        return retVal;
      }
      catch (ASMException e)
      {
        retVal = e.getMessage();
          return retVal;
      }
      catch (SoftwareModuleException e)
      {
        retVal = e.getMessage();
        return retVal;
      }
    }
    return retVal;
  }

  /**
   * Splits the list on commas without trimming, so "n1, n2" yields " n2", which matches no node.
   * In a normal cluster each name must be an active node, and unknown names are reported with
   * 1110. In a big cluster each name must be a hub node.
   */
  private String checkNodeListValidity(String nodeListStr) throws GHValidationException
  {
    boolean isFound=false;
    String retVal = null;
    String[] clusterNodes=null;
    String[] nodeList=null;
    StringBuilder notFoundNodes=null;
    try {
      nodeList=nodeListStr.split(",");
    if (! m_isBigCluster)
    {
      clusterNodes = (new ClusterUtil()).getActiveNodes();
          StringBuilder notExistNodes = null;
      for(String nodeStr: nodeList)
      {
        isFound=false;
        // There is no break, so the full cluster list is scanned for every name; a name repeated
        // in the input is reported twice.
        for (String cluStr : clusterNodes)
        {
          if (cluStr.equals(nodeStr))
          {
            isFound=true;
          }
        }
        if(!isFound)
        {
              if(notFoundNodes == null)
                notFoundNodes = new StringBuilder(nodeStr);
              else
                notFoundNodes.append("," + nodeStr);
        }
      }

          if (notFoundNodes != null)
          {
            retVal= m_msgBndl.getMessage("1110",true,new Object[]{notFoundNodes.toString()});
          }
      return retVal;
    }
    else // check for Hub Nodes in big cluster
    {

      // Names that are neither hub nor rim nodes go to notFHub, and rim nodes go to foundInRim.
      String[] hubNodes = (new ClusterUtil()).getHUBNodes();
      String[] rimNodes =(new ClusterUtil()).getRIMNodes();
      boolean isRNodeFound=false;
      List<String> hubList = Arrays.asList(hubNodes);
      List<String> rimList = Arrays.asList(rimNodes);
      StringBuffer notFHub=null;
      StringBuffer foundInRim= null;

      for(String node: nodeList)
      {
        if(!hubList.contains(node))
        {
          if(!rimList.contains(node))
            if(notFHub==null) notFHub = new StringBuffer(node);
            else notFHub.append("," + node);
          else
          {
            if(foundInRim==null) foundInRim = new StringBuffer(node);
            else foundInRim.append("," + node);
          }
        }
      }
        // Rim nodes are reported first with 1111 and the method returns, so unknown names in the
        // same list surface only after the rim nodes are removed.
        if(foundInRim!=null && foundInRim.length()>0)
        {
           retVal=m_msgBndl.getMessage("1111",true,new Object[]{foundInRim});
           return retVal;
        }
        if(notFHub != null && notFHub.length()>0)
        {
           retVal= m_msgBndl.getMessage("1110",true,new Object[]{notFHub});
           return retVal;
        }
      }
    }
    catch(ClusterUtilException e)
    {
      // A failure to read the node lists is returned as the check's message.
      return e.getMessage();

    }
      return retVal;
  }

  /**
   * The pool must exist, otherwise 1112 is returned. In a big cluster with a GHS container, its
   * server category must also have the HUB CSS role, otherwise 1113 is returned.
   */
  private String validServerPool(String srvPoolName) throws GHValidationException
  {
    ServerPool sp= null;
    ServerCategory sg=null;
    String retVal=null;

    try {
      ServerFactory sf = ServerFactory.getInstance();
      sp = sf.getServerPool(srvPoolName);
      if (m_isBigCluster && m_ghConType == GHOperationCommonImpl.ContainerType.GHS)
      {
        sg = sp.serverCategory();
        if (sg.activeCSSRole() != NodeRole.HUB)
        {
          retVal = m_msgBndl.getMessage("1113", true,
                                        new Object[] {srvPoolName});
        }
      }
    }
    catch (NotExistsException e)
    {
      retVal= m_msgBndl.getMessage("1112",true,new Object[]{srvPoolName});
    }
    catch (ServerGroupException e)
    {
      retVal=e.getMessage();
    }
    catch (ServerException e)
    {
      retVal=e.getMessage();
    }
    return retVal;
  }
  /**
   * A PQ pool is accepted only in a big cluster with a non-GHS container; otherwise 1114 is
   * returned whatever the name. When allowed, only the pool's existence is checked, and a missing
   * pool yields 1112.
   */
  private String isValidPQPool(String pqPoolName) throws GHValidationException
  {
    String retVal=null;
    ServerPool sp=null;
    ServerCategory sg=null;
    try
    {
      if (! m_isBigCluster || m_ghConType == GHOperationCommonImpl.ContainerType.GHS)
      {
        retVal=m_msgBndl.getMessage("1114", true);
        return retVal;
      }
      else
      {
        ServerFactory sf = ServerFactory.getInstance();
        sp = sf.getServerPool(pqPoolName);
      }
    }
    catch (NotExistsException e)
    {
      Trace.out("PQ pool not exist");
      retVal= m_msgBndl.getMessage("1112",true,new Object[]{pqPoolName});
    }
    catch (ServerGroupException e)
    {
      retVal=e.getMessage();
    }
    catch (ServerException e)
    {
      retVal=e.getMessage();
    }
    return retVal;
  }

  /**
   * Uses the same rule as the PQ pool option: 1115 unless the cluster is big and the container is
   * not GHS.
   */
  private String isValidNewPQPool() throws GHValidationException
  {
    String retVal = null;

    if (!m_isBigCluster)
      retVal=m_msgBndl.getMessage("1115", true);
    else if (m_ghConType == GHOperationCommonImpl.ContainerType.GHS)
      retVal=m_msgBndl.getMessage("1115", true);

    return retVal;
  }

  /**
   * Tests user equivalence across all active nodes and reports a failure with 1116.
   */
  private String validateUserEquivalence()
  {
    String retVal=null;
    StringBuilder failNodes=null;
    String[] nodeList=null;
    try {
      nodeList = (new ClusterUtil()).getActiveNodes();
      ClusterCmd cmd= new ClusterCmd();
      cmd.validateUserEquivalence(nodeList);
    }
    catch(oracle.ops.mgmt.cluster.ClusterException e)
    {
      Trace.out("cluster exception while checking for user equivalence");
      retVal=m_msgBndl.getMessage("1116", true,new Object[] {arrToString(nodeList)});
    }
    catch(RemoteFileOperationException coe)
    {
      Trace.out("clusteroperation exception while checking for user Equivalance");
      int status=0;

      // Nodes with status 1 or 2 are gathered only for the trace output.
      for(int i=0;i<nodeList.length;i++)
      {
        try {
          status=coe.getStatus(nodeList[i]);
          Trace.out("path check on node "+nodeList[i]);
          Trace.out("path check status is "+status);
          if(2 == status || 1 == status)
          {
            Trace.out("Got clusteroperation exception for node"+nodeList[i]);
            if(failNodes== null) failNodes = new StringBuilder(nodeList[i]);
            else failNodes.append("," + nodeList[i]);
          }
        } catch (NoSuchNodeException ns) {
          Trace.out("\n UNEXPECTED::: \n" + ns);
        }
      }
      Trace.out("path check failed on nodes " + failNodes);
      // The message always names all active nodes, not just the failed subset collected above.
      retVal=m_msgBndl.getMessage("1116", true,new Object[] {arrToString(nodeList)});
    }
    catch (ClusterUtilException e)
    {
      retVal = e.getMessage();
    }
    return retVal;
  }

  /**
   * Runs the id command for the user on the local host only. A command failure yields 1117, and a
   * failure to resolve the host name returns that exception's message.
   */
  private String isValidUser(String userName)
  {
    String retVal = null;

    String localNode  = null;
    ClusterCmd cCmd = null;
    try
    {
      localNode = (new Util()).getLocalHostName();
      cCmd = new ClusterCmd();
        cCmd.runIDCmd(userName,new String[]{localNode});
    }
    catch (oracle.ops.mgmt.cluster.ClusterException e)
    {
      retVal=m_msgBndl.getMessage("1117", true,new Object[] {userName});
    }
    catch (UtilException e)
    {
      retVal = e.getMessage();
    }
    return retVal;
  }

}
