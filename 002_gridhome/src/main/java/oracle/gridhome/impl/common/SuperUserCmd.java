package oracle.gridhome.impl.common;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.PrivilegeUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Gridhome Deployment command executor
 *
 */
public class SuperUserCmd
{
  /** Local host name*/
   public String m_localhostname = null;

  /**
   * constructor
   */
  public SuperUserCmd() throws UtilException
  {
      Util util = new Util();
      m_localhostname = util.getLocalHostName();
  }

   /**
   * Execute given command as super user on the local node
   * Note: This uses pipeCMD
   * The perl scrip, or the comman to be executed should be available on all the nodes of the cluster
   * at the same given location. (e.g: /bin/mount ...).
   * 
   * @param  keyword  command type
   * @param  arguments Command arguments
   */
   public void submit(String  keyword, String [] arguments) throws AdminHelperException, SoftwareModuleException, NotExistsException
   {
       Trace.out("Using PipeCMD");
       List<String> nodeList = new ArrayList<String>();
       nodeList.add(m_localhostname);


       this.submit(null, nodeList, keyword, arguments);
   }
   
   /**
   * CMDs that can be executed as root and on the local node
   * Note: This uses RootCMD
   * 
   * @param  keyword  command type
   * @param  arguments Command arguments
   * @param usepipe not used
   */
   public ResultSet submit(String  keyword, String [] arguments, boolean usepipe) throws CmdToolUtilException, UtilException
   {
       Trace.out ("submit - keyword, args");
       Trace.out("Using RootCMD");
       Util  utillocal = new Util();
       String crsHome =   utillocal.getCRSHome();

       //keyword is mapped to actual perl script or os commad names., accordingly; fill the args[0] with the actual cmd line to be run.
       if(keyword.equalsIgnoreCase("GH_MountFS"))
       {
           arguments[0] = "/bin/mount " + arguments[0] + " " + arguments[1] + " " + arguments[2];
       }

       if (keyword.equalsIgnoreCase("GH_DismountFS"))
       {
           arguments[0] = "/bin/umount " + arguments[0];
       }

       if (keyword.equalsIgnoreCase("GH_AddExportFS"))
       {
           arguments[0] = crsHome + File.separator + "bin" + File.separator + "srvctl add exportfs " + arguments[0];
           for(int i = 1; i < arguments.length; i++)
           {
             arguments[0] = arguments[0] + " " + arguments[i];
           }
     
       }

       if (keyword.equalsIgnoreCase("GH_StartExportFS"))
       {
           arguments[0] = crsHome + File.separator + "bin" + File.separator + "srvctl start exportfs " + arguments[0] + " " + arguments[1];
       }

       if (keyword.equalsIgnoreCase("GH_Chowner"))
       {
           arguments[0] = "/bin/chown " + arguments[0] + " " + arguments[1] + " " + arguments[2];
       }

       if (keyword.equalsIgnoreCase("GHChgrp"))
       {
           arguments[0] = "/bin/chgrp " + arguments[0]  + " " + arguments[1] + " " + arguments[2];
       }

       if (keyword.equalsIgnoreCase("GH_CreateFS"))
       {
           arguments[0] = crsHome + File.separator + "bin" + File.separator + "srvctl add filesystem " + arguments[0] + " " + arguments[1] + " " + arguments[2] + " " + arguments[3] + " " + arguments[4]+ " " + arguments[5] + " " + arguments[6] + " " + arguments[7] + " " + arguments[8] + " " + arguments[9];
       }

       PrivilegeUtil util = new PrivilegeUtil(crsHome);
       CommandResult result = util.submit(arguments[0]);

       // Now wrap the CommandResult into a new ResultSet object
       ResultSet rs = new ResultSet();
       rs.setResult(result);
       return (rs);
   }

   /**
   * Execute given command as the given user
   * Note: This uses pipeCMD
   * The perl scrip, or the comman to be executed should be available on all the nodes of the cluster
   * at the same given location. (e.g: /bin/mount ...).
   * 
   * @param  keyword  command type
   * @param  userName the user
   * @param  arguments Command arguments
   */
   public void submit(String  keyword, String userName, String [] arguments) throws AdminHelperException, SoftwareModuleException, NotExistsException
   {
       Trace.out("Using PipeCMD");
       List<String> nodeList = new ArrayList<String>();
       nodeList.add(m_localhostname);


       this.submit(userName, nodeList, keyword, arguments);
   }

   /**
   * CMDs that can be executed as another user and on the local node
   * Note: This uses RootCMD
   * 
   * @param  keyword  command type
   * @param  userName the username
   * @param  arguments Command arguments
   * @param usepipe not used
   */
   public ResultSet submit(String  keyword, String userName, String [] arguments,  boolean usepipe) throws CmdToolUtilException, UtilException
   {
       Trace.out ("submit - keyword, username, args");
       Trace.out("Using RootCMD");
       Util  utillocal = new Util();
       String crsHome =   utillocal.getCRSHome();

       PrivilegeUtil util = new PrivilegeUtil(crsHome);
       CommandResult result = util.submit(userName, arguments[0]);

       // Now wrap the CommandResult into a new ResultSet object
       ResultSet rs = new ResultSet();
       rs.setResult(result);
       return (rs);
   }

   /**
   * Execute given command as super user on the given node
   * Note: This uses pipeCMD
   * 
   * @param  node  node object
   * @param  keyword  command type
   * @param  arguments Command arguments
   */
   public void submit(Node node, String  keyword, String [] arguments) throws AdminHelperException, SoftwareModuleException, NotExistsException, NodeException
   {
       Trace.out("Using PipeCMD");
       List<String> nodeList = new ArrayList<String>();
       nodeList.add(node.getName());

       this.submit(null, nodeList, keyword, arguments);
   }

   /**
   * CMD that can be run as root on the given node
   * Note: This uses RootCMD
   * 
   * @param  node  node object
   * @param  keyword  command type
   * @param  arguments Command arguments
   * @param usepipe not used
   */
   public ResultSet submit(Node node, String  keyword, String [] arguments,  boolean usepipe) throws CmdToolUtilException, UtilException
   {
       Trace.out ("submit - node, keyword, args");
       Trace.out("Using RootCMD");
       Util  utillocal = new Util();
       String crsHome =   utillocal.getCRSHome();

       PrivilegeUtil util = new PrivilegeUtil(crsHome);
       CommandResult result = util.submit(node, arguments[0]);

       // Now wrap the CommandResult into a new ResultSet object
       ResultSet rs = new ResultSet();
       rs.setResult(result);
       return (rs);
   }
   /**
   * Execute a command on the local node using root command.
   * 
   * @param  keyword  command type
   * @param  cmdPath path of the command to be executed
   * @param  username user on whose behalf the command needs to be executed, or null
   * @param  arguments Command arguments
   */
   public ResultSet submit(String  keyword, String cmdPath,  String username, String [] stdin,  String [] arguments, boolean usepipe) throws CmdToolUtilException, UtilException
   {

       Trace.out ("submit - keyword, no Node" );
       Trace.out("Using RootCMD");

       //keyword is mapped to actual perl script or os command names., accordingly; fill the args[0] with the actual cmd line to be run.
       if(keyword.equalsIgnoreCase("GH_MountFS"))
       {
           arguments[0] = "/bin/mount " + arguments[0] + " " + arguments[1] + " " + arguments[2];
       }

       if (keyword.equalsIgnoreCase("GH_DismountFS"))
       {
           arguments[0] = "/bin/umount " + arguments[0];
       }

       if (keyword.equalsIgnoreCase("GH_DBCA"))
       {
           String dbOpt = arguments[0];
           arguments[0] = cmdPath + "/bin/dbca"+ " "+dbOpt;
           for (int i = 1; i < arguments.length; i++)
           {
               arguments[0] = arguments[0] + " " + arguments[i];
           }
       }
       
       if (keyword.equalsIgnoreCase("GH_Clone"))
       {
           String clonePl = arguments[0];
           arguments[0] = cmdPath + "/perl/bin/perl" + " "+clonePl;
           for (int i = 1; i < arguments.length; i++)
           {
               arguments[0] = arguments[0] + " " + arguments[i];
           }
       }      
       if (keyword.equalsIgnoreCase("GHUpdateNodeList"))
       {
           arguments[0] = arguments[0] + " " +  arguments[1] + " " + arguments[2] + " " + arguments[3];
       }      

       Util  utillocal = new Util();
       String crsHome =   utillocal.getCRSHome();

       PrivilegeUtil util = new PrivilegeUtil(crsHome);

       CommandResult result ;
         if (username != null ){
           result = util.submit(username, arguments[0]);
         } else {
          result = util.submit(arguments[0]);
         }

       // Now wrap the CommandResult into a new ResultSet object
       ResultSet rs = new ResultSet();
       rs.setResult(result);
       return (rs);
   }

    
   /**
   * Execute a command on each node of the list and combine the results.
   * Make sure to have perl in the same location on all the cluster nodes.
   * 
   * @param nodeList List of nodes on which the command is to be executed
   * @param  keyword  command type
   * @param  cmdPath path of the command to be executed
   * @param  username user on whose behalf the command needs to be executed, or null
   * @param  arguments Command arguments
   */
   public ResultSet submit(ArrayList<Node> nodeList, String  keyword, String cmdPath,  String username, String [] stdin,  String [] arguments) throws CmdToolUtilException, UtilException
   {
       Trace.out ("submit - NodeList");
       ResultSet [] rsltArr = new ResultSet [nodeList.size()];
       ResultSet overallRslt =  new ResultSet();
       StringBuffer osString = new StringBuffer();
       CommandResult result = new CommandResult();
       overallRslt.setResult(result);
       overallRslt.getResult().setStatus(true);
       int i ;
       for (i = 0; i < nodeList.size(); i++)
       {
           rsltArr[i] = this.submit(nodeList.get(i),keyword, cmdPath,  username, stdin, arguments);
       }
        

       for(i = 0; i < rsltArr.length; i++)
       {
          if(!rsltArr[i].getResult().getStatus())
        { 
            overallRslt.getResult().setStatus(false);
             Trace.out("NOde Name: "+rsltArr[i].getResult().getNodeName());
             Trace.out("OSString : "+rsltArr[i].getResult().getOSString());
             Trace.out("OSErrorCOde : "+rsltArr[i].getResult().getOSErrCode());
             osString.append(rsltArr[i].getResult().getNodeName() + ":" + rsltArr[i].getResult().getOSString() + "; OSError:" + rsltArr[i].getResult().getOSErrCode() + "|");
        
         }
          
       }

      overallRslt.getResult().setOSString(osString.toString());
  
      return overallRslt;
   }


   /**
   * Execute a command on the node represented by the given Node object.
   * Make sure to have perl in the same location on all the cluster nodes.
   * 
   * @param node Node object on which the command is to be executed
   * @param  keyword  command type
   * @param  cmdPath path of the command to be executed
   * @param  username user on whose behalf the command needs to be executed, or null
   * @param  arguments Command arguments
   */
   public ResultSet submit(Node node , String  keyword, String cmdPath, String username,  String [] stdin, String [] arguments) throws CmdToolUtilException, UtilException
   {
      String cmd1 = null;
      Trace.out ("submit - single Node");
      //keyword is mapped to actual perl script or os command names., accordingly; fill the args[0] with the actual cmd line to be run.
       if(keyword.equalsIgnoreCase("GH_MountFS"))
       {
           cmd1 = "/bin/mount " + arguments[0] + " " + arguments[1] + " " + arguments[2]; 
       }

       if (keyword.equalsIgnoreCase("GH_DismountFS"))
       {
           cmd1 = "/bin/umount " + arguments[0]; 
       }
       if (keyword.equalsIgnoreCase("GH_Dbca"))
       {
           String dbOpt = arguments[0]; 
           cmd1 = cmdPath + "/bin/dbca"+ " "+dbOpt; 
           for (int i = 1; i < arguments.length; i++)
           {
               cmd1 = cmd1 + " " + arguments[i];
           }
       }

      if (keyword.equalsIgnoreCase("GH_Clone"))
      {
           String clonePl = arguments[0];
           cmd1 = cmdPath + "/perl/bin/perl" + " "+clonePl;
           for (int i = 1; i < arguments.length; i++)
           {
                       cmd1 = cmd1 + " " + arguments[i];
           }
       }
 
      String nodeName = "" ;
      try
      {
        nodeName = node.getName();
      }
      catch(NodeException ne)
      {
        Trace.out(ne.getMessage());
        throw new CmdToolUtilException(ne);
      }
     if (keyword.equalsIgnoreCase("GHupdateNodeList"))
     {
        cmd1 = "";
        for(int i = 0; i < arguments.length ; i++)
        {
           cmd1 = cmd1 + " " + arguments[i];
        }
       
       cmd1 = cmd1 + " LOCAL_NODE=" + nodeName + " "+ "-local";

     }
     
      if (cmd1 == null)
      {
         cmd1 = arguments[0];
      }
      Trace.out ("COMMAND="+cmd1);

       Util  utillocal = new Util();
       String crsHome =   utillocal.getCRSHome();

       PrivilegeUtil util = new PrivilegeUtil(crsHome);
       CommandResult result ;
         if (username != null ){
           result = util.submit(node, username, cmd1);
         } else {
          result = util.submit(node, cmd1);
         }

       // Now wrap the CommandResult into a new ResultSet object
       ResultSet rs = new ResultSet();
       rs.setResult(result);
       return (rs);
   }

   /**
   * Execute arguments[0] as a command on the first node of the given list.
   * 
   * @param nodeList List of nodes; only the first one is used
   * @param  keyword  command type
   * @param  arguments Command arguments
   */
   public ResultSet submit(String [] nodeList, String keyword, String cmdPath, String [] stdin, String username, String [] arguments) throws CmdToolUtilException, UtilException
   {
       Util utillocal = new Util();
       String crsHome = utillocal.getCRSHome();

       PrivilegeUtil util = new PrivilegeUtil(crsHome);
       CommandResult result = util.submit(nodeList[0], arguments[0]);

       // Now wrap the CommandResult into a new ResultSet object
       ResultSet rs = new ResultSet();
       rs.setResult(result);
       return (rs);
   }

   /**
   * Execute the given command on a node list
   * Note: This uses pipeCMD
   * The perl scrip, or the comman to be executed should be available on all the nodes of the cluster
   * at the same given location. (e.g: /bin/mount ...).
   * 
   * @param  nodeList nodelist for the nodes that have to be involved in this command execution
   * @param  keyword  command type
   * @param  arguments Command arguments
   */
   public void submit(List<String> nodeList, String  keyword,  String [] arguments) throws AdminHelperException, SoftwareModuleException, NotExistsException
   {
       Trace.out("Using PipeCMD");
       this.submit(null, nodeList, keyword, arguments);
   }

   /**
   * Execute the given command on a node list
   * Note: This uses pipeCMD
   * The perl scrip, or the comman to be executed should be available on all the nodes of the cluster
   * at the same given location. (e.g: /bin/mount ...).
   * 
   * @param  userName username
   * @param  nodeList nodelist for the nodes that have to be involved in this command execution
   * @param  keyword  command type
   * @param  arguments Command arguments
   */
   public void submit(String userName, List<String> nodeList, String  keyword,  String [] arguments) throws AdminHelperException, SoftwareModuleException, NotExistsException
   {
       Trace.out("Using PipeCMD keyword :"  + keyword); 
       Trace.out("Using PipeCMD nodeList :"  + Arrays.toString(nodeList.toArray())); 
       Trace.out("Using PipeCMD arguments :"  + Arrays.toString(arguments)); 
       
       
       AdminHelperFactory admhf = null;
       AdminHelper admhelp = null;
       
       admhf = AdminHelperFactory.getInstance();
       admhelp = admhf.getAdminHelper();
       admhelp.executeAction(userName, nodeList,12345,keyword,arguments.length, arguments);
       Trace.out("Using PipeCMD completed :"); 
   }

}
