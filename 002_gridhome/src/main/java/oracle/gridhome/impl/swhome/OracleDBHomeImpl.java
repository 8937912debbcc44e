/*
 * Provisions and manages database software homes and their databases on a cluster by building
 * argument arrays for cloning, inventory attach and detach, database creation, deletion and
 * patching, and handing them to SuperUserCmd to run as a given user on chosen nodes. The setters
 * only store options in fields. Those fields are read later by createdbcaresponseFile,
 * createDatabase and getClusterNodes, so set them before calling provisionHome or createDatabase.
 * m_nodelist picks the mode: a named node list (narrow pipe) or a policy-managed layout with
 * server pools (wide pipe). Checked failures from the cluster libraries are rethrown as
 * SoftwareHomeException.
 */
package oracle.gridhome.impl.swhome;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.cmdtools.CloneCmdToolUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.SRVMHELPERUtil;
import oracle.cluster.common.CSSMode;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.impl.common.ResultSet;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.impl.operation.GHOperationCommonImpl;
import oracle.gridhome.resources.PrGhMsgID;
import oracle.gridhome.swhome.OracleDBHome;
import oracle.gridhome.swhome.SoftwareHomeException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * One instance carries the options of one provisioning request. Values given to the setters stay
 * in the fields and shape every later response file and dbca launch made through the same object.
 */
public class OracleDBHomeImpl extends SoftwareHomeImpl implements OracleDBHome {

  /**
   * Supplies the localized text for the progress messages sent through writeProgress.
   */
  private MessageBundle m_msgBndl;
  /**
   * Written unquoted as CARDINALITY, and only when a new server pool is requested in wide-pipe
   * mode.
   */
  private String m_cardinality = null;
  /**
   * Comma-separated node names. When non-null, dbca is launched on the first entry and the
   * response file gets NODELIST instead of the policy-managed pool settings.
   */
  private String m_nodelist = null;
  /**
   * Holds either a plain directory or a disk group name with a leading "+", as stored by
   * setdbpath. The "+" tells createdbcaresponseFile which storage lines to write.
   */
  private String m_dbfilepath = null;
  /**
   * Existing pool name. If m_newpool is also set, the new pool wins, because its SERVERPOOLNAME
   * line is built afterwards.
   */
  private String m_serverpool = null;
  private String m_newpool = null;
  private ProgressListener m_plsnr = null;
  /**
   * The existing PQ pool is overridden by m_newpqpool in the same way that m_serverpool is
   * overridden by m_newpool.
   */
  private String m_existpqpool = null;
  private String m_newpqpool = null;
  private String m_pqcardinality = null;
  /**
   * When null, the General_Purpose.dbc template under the home's assistants/dbca/templates
   * directory is used.
   */
  private String m_dbtemplate = null;
  /**
   * Parsed with DatabaseType.getEnumMember when the response file is written. Only RACOneNode adds
   * extra lines, and an unknown name fails that write.
   */
  private String m_dbType = null;
  /**
   * Only the GHS value, on a cluster whose CSS mode is cssBCCLUSTERED, makes getClusterNodes
   * return hub nodes. The first two constructors leave it null, which selects active nodes.
   */
  private GHOperationCommonImpl.ContainerType m_containertype = null;

  /**
   * This constructor leaves m_plsnr null and uses the superclass's no-argument constructor.
   */
  public OracleDBHomeImpl() {
    m_msgBndl = MessageBundle.getMessageBundle(PrGhMsgID.facility);
    m_msgBndl.setPackage("oracle.gridhome.resources");
  }

  /**
   * Keeps the listener both in the superclass and in m_plsnr.
   */
  public OracleDBHomeImpl(ProgressListener plsnr) {
    super(plsnr);
    m_plsnr = plsnr;
    m_msgBndl = MessageBundle.getMessageBundle(PrGhMsgID.facility);
    m_msgBndl.setPackage("oracle.gridhome.resources");
  }

  public OracleDBHomeImpl(ProgressListener plsnr, GHOperationCommonImpl.ContainerType conType) {
    super(plsnr);
    m_plsnr = plsnr;
    m_containertype = conType;
    m_msgBndl = MessageBundle.getMessageBundle(PrGhMsgID.facility);
    m_msgBndl.setPackage("oracle.gridhome.resources");
  }

  @Override
  public void setNodelist(String nodes) {
    m_nodelist = nodes;
  }

  @Override
  public void setdbpath(String dbpath) throws SoftwareHomeException {
    if (dbpath == null)
      return;
    File file = new File(dbpath);
    if (file.isDirectory()) {
      m_dbfilepath = dbpath;
    } else { //ASM
      try {
        Trace.out("dbpath is diskgroup " + dbpath);
        ASMFactory asmFact = ASMFactory.getInstance();
        // The returned disk group is not kept. The call is there for its check: a missing group
        // raises NotExistsException, which is rethrown below as SoftwareHomeException.
        asmFact.getDiskGroup(dbpath);
        m_dbfilepath = "+" + dbpath.trim();
      } catch (NotExistsException e) {
          throw new SoftwareHomeException(e);
      } catch (SoftwareModuleException e) {
          throw new SoftwareHomeException(e);
      }
    }

  }

  @Override
  public void setsrvpool(String srvpool) {
    m_serverpool = srvpool;
  }

  @Override
  public void setCardinality(String cardinality) {
    m_cardinality = cardinality;
  }

  @Override
  public void setnewpool(String newpool) {
    m_newpool = newpool;
  }

  @Override
  public void setpqpool(String pqpool) {
      // Stored as the existing PQ pool. A later setnewpqpool value takes precedence in the
      // response file.
      Trace.out("setting pq pool to " + pqpool);
    m_existpqpool = pqpool;
  }

  @Override
  public void setpqCardinality(String pqcardinality) {
      Trace.out("setting pq cardinality to " + pqcardinality);
    m_pqcardinality = pqcardinality;
  }

  @Override
  public void setnewpqpool(String newpqpool)  {
      Trace.out("setting new pqpool to " + newpqpool);
    m_newpqpool = newpqpool;
  }

  @Override
  public void settemplatepath(String dbtemplatepath) throws SoftwareHomeException {
      Trace.out("setting db template to " + dbtemplatepath);
    m_dbtemplate = dbtemplatepath;
  }

  @Override
  public void setDatabaseType(String dbType) {
      Trace.out("setting db type to " + dbType);
      m_dbType = dbType;
  }

  @Override
  public void scrapeHome(String oracleHome,
                         String sourceHome,
                         String destHome,
                         String nodeName) throws SoftwareHomeException {
    Trace.out("executing scrape for databse home");
    String includeListFile = null;
    //get exclude file from install dir
    String excludeListFile =
      sourceHome + "/rdbms/install/install.excl";
    Trace.out("exclude file is " + excludeListFile);
    scrapeHome(oracleHome, sourceHome, destHome, includeListFile,
               excludeListFile, nodeName);
  }

  /**
   * This overload and the next two fill the missing arguments with null: no destination host, and
   * no user or database unless one is given.
   */
  public void provisionHome(String oracleHome,
                            String destHomeName,
                            String destHomeBase) throws SoftwareHomeException {
      provisionHome(oracleHome,null, destHomeName, destHomeBase,null, null);
  }

  public void provisionHome(String oracleHome,
                            String destHomeName,
                            String destHomeBase,
                            String userName,
                            String dbname) throws SoftwareHomeException {
      provisionHome(oracleHome,null, destHomeName, destHomeBase,userName,dbname);
  }

  public void provisionHome(String oracleHome,
                            String destHomeName,
                            String destHomeBase,
                            String userName) throws SoftwareHomeException {
      provisionHome(oracleHome,null, destHomeName, destHomeBase,userName,null);
  }

  /**
   * Clones the copied home first and then, only when dbname is given, creates a database from it.
   * A null userName runs clone.pl locally through CloneCmdToolUtil. A non-null userName changes
   * owner and group and clones through SuperUserCmd across the cluster nodes.
   */
  public void provisionHome(String oracleHome,
                            String destHost,
                            String destHomeName,
                            String destHomeBase,
                            String userName,
                            String dbname) throws SoftwareHomeException {
      String includeListFile = null;
      String dbrespfile = null;
      String excludeListFile =
        oracleHome + "/rdbms/install/install.excl";
      String templateName = null;
      // The template is resolved only when a database will be created. An explicit m_dbtemplate
      // wins; otherwise the General_Purpose.dbc path under this home is built.
      if(dbname != null) {
          Trace.out("m_dbtemplate is " + m_dbtemplate);
          if( m_dbtemplate != null)
              templateName = m_dbtemplate;
          else {
              templateName = oracleHome +
                      File.separator + "assistants" + File.separator + "dbca" +
                  File.separator + "templates" + File.separator +
                  "General_Purpose.dbc";
          }
    }
      try {
          Trace.out("Instantiating and relinking the copied files in " +
                    oracleHome);
          // Ownership and group are changed before instantiation, so the privileged clone acts on
          // files that already belong to the target user.
          if (userName != null) {
            changeOwner(oracleHome, userName);
            changeGroup(oracleHome, userName);
                  instantiateAndRelinkFiles(oracleHome, destHomeName,
                                            destHomeBase, destHost, userName);
          }
          else
              instantiateAndRelinkFiles(oracleHome, destHomeName,
                                              destHomeBase, destHost);
          if(dbname != null) {
              // The response file is written after cloning, so the pool, storage and node options
              // set earlier are captured at database creation time.
              dbrespfile = createdbcaresponseFile(dbname);
              Trace.out("dbca response file is " + dbrespfile);
              if( userName != null)
                  createDatabase(oracleHome, dbname, templateName, destHost, dbrespfile, userName);
              else
                  createDatabase(oracleHome, dbname, templateName, destHost, dbrespfile,null);
          }
      }
      catch(SoftwareHomeException se) {
          // Only SoftwareHomeException can escape the steps above. It is wrapped once more with
          // PROVISION_HOME_FAILED naming the home.
          throw new SoftwareHomeException(se,PrGhMsgID.PROVISION_HOME_FAILED,
                                              oracleHome);
      }
      finally {
          // Runs on success and on failure, because the response file holds the generated SYS and
          // SYSTEM passwords and is only needed while dbca runs.
          if(dbrespfile != null) {
              File respFile = new File(dbrespfile);
              respFile.delete();
          }
      }
  }

  public void removeHome(String oracleHome, String  userName,String wcName, boolean isAttachHomeSuccess) throws SoftwareHomeException {
   // Nothing happens unless the attach had succeeded. Every database registered against this home
   // is deleted before the home is detached, using the non-local detach form.
   if (isAttachHomeSuccess) {
          Trace.out("Attach sucess ...Executing remove home operation");                  
          deleteDatabase(oracleHome, userName);
          Trace.out("Detaching  oraclehome" + oracleHome);
          detachHome(oracleHome, wcName, userName,false);
        }

  }

  @Override
  public void removeHome(String oracleHome, String userName,String dbname, String wcName, boolean isAttachHomeSuccess) throws SoftwareHomeException {
      if (isAttachHomeSuccess) {
             Trace.out("Attach sucess ...Executing remove home operation");
             // The literal string "null" is treated the same as a missing name, so no delete is
             // attempted for it.
             if(dbname !=null && !dbname.equals("null") ) {
                 Trace.out("Deleting database" + dbname);
                 deleteDatabase(oracleHome,dbname, userName);
             }
             Trace.out("Detaching  oraclehome" + oracleHome);
             detachHome(oracleHome,wcName,userName,false);
           }
  }


  @Override
  public void createDatabase(String sourceHome,
                             String gdbName,
                             String tempName,
                             String hostname,
                             String responseFile,
                             String username) throws
      SoftwareHomeException {

    // Each option and its value go into one element, such as "-gdbName orcl", after the home at
    // index 0. The four branches differ only in whether "-responseFile" and "-nodelist" are
    // appended. With both present the array has 7 elements, ending with "-nodelist node1" when
    // hostname is "node1".
    String[] envs = null;
    String[] cmdArgs;
     if (responseFile != null)
     {
         if (hostname != null ) {
             String nodeList = "-nodelist " + hostname;
             cmdArgs =
        new String[] {sourceHome, "-createDatabase", "-silent",
                 "-gdbName " + gdbName, "-templateName " + tempName,
                 "-responseFile " + responseFile,nodeList};
         }
         else
             cmdArgs =
            new String[] {sourceHome, "-createDatabase", "-silent",
                     "-gdbName " + gdbName, "-templateName " + tempName,
                     "-responseFile " + responseFile};
     }
     else {
         if (hostname != null ) {
             String nodeList = "-nodelist " + hostname;
             cmdArgs =
        new String[] {sourceHome, "-createDatabase", "-silent",
             "-gdbName " + gdbName, "-templateName " + tempName,nodeList};
         }
        else
              cmdArgs =
        new String[] {sourceHome, "-createDatabase", "-silent",
             "-gdbName " + gdbName, "-templateName " + tempName};
     }

    ResultSet rs = null;
    try {
        writeProgress(m_msgBndl.getMessage(PrGhMsgID.STARTING_DB_CREATION, false));

        SuperUserCmd su = new SuperUserCmd();
        // Any value of the USE_ROOTCMD_DBCA environment variable, including an empty one, selects
        // the submit form that passes the home explicitly. That choice takes precedence over the
        // node-list and wide-pipe routes.
        String useRootcmd = System.getenv("USE_ROOTCMD_DBCA");
        if (useRootcmd != null)
           su.submit("GH_DBCA",sourceHome,username,null,cmdArgs, true);
        else if (m_nodelist != null){
        //create database on node only when user specifies narrow pipe
            String[] nodeArr = m_nodelist.split(",");
            String dbcaLaunchNode = null;
            ServerFactory sf = ServerFactory.getInstance();
            //launch dbca on the first listed node
            for (String str: nodeArr) {
                sf.getNode(str, true);
                dbcaLaunchNode = str;
                break;
            }
            // Stays null only when split returns no elements. For example, "," splits into an
            // empty array, because trailing empty strings are dropped, and that leads to
            // NO_ACTIVE_NODES.
            if (dbcaLaunchNode == null)
                throw new SoftwareHomeException(PrGhMsgID.NO_ACTIVE_NODES,gdbName, sourceHome, m_nodelist);

            String localHostName = (new Util()).getLocalHostName();
            // When the launch node is not this host, the response file is copied to it before dbca
            // is submitted there with the same -responseFile path.
            if (!dbcaLaunchNode.equals(localHostName)) { //remote node
                copyResponseFile(responseFile, dbcaLaunchNode);
            }
            ArrayList al = new ArrayList();
            al.add(dbcaLaunchNode);
            su.submit(username, al, "GH_DBCA",cmdArgs);
        }
        else //wide pipe scenario
              su.submit("GH_DBCA", username, cmdArgs);
    }
    catch (CmdToolUtilException ctue) {
        // Each checked failure below is rethrown as CREATE_DB_FAILED naming the database and the
        // home, with the original exception kept as the cause.
        Trace.out("CmdToolUtil Exception : " + ctue.getMessage());
      throw new SoftwareHomeException(ctue,
                                      PrGhMsgID.CREATE_DB_FAILED,
                                      gdbName,
                                      sourceHome);
    }catch (UtilException ue) {
      Trace.out("Util Exception : " + ue.getMessage());
      throw new SoftwareHomeException(ue,
                                      PrGhMsgID.CREATE_DB_FAILED,
                                      gdbName,
                                      sourceHome);
    }catch (AdminHelperException ue) {
              Trace.out("Admin Helper Exception :" + ue.getMessage());
              throw new SoftwareHomeException(ue,
                                              PrGhMsgID.CREATE_DB_FAILED,
                                              gdbName,
                                              sourceHome);
      }  catch (SoftwareModuleException ue) {
               Trace.out("Software Module Exception :" + ue.getMessage());
               throw new SoftwareHomeException(ue,
                                               PrGhMsgID.CREATE_DB_FAILED,
                                               gdbName,
                                               sourceHome);



      } catch (NotExistsException ue) {
                      Trace.out("Not Exists Exception :" + ue.getMessage());
                      throw new SoftwareHomeException(ue,
                                                      PrGhMsgID.CREATE_DB_FAILED,
                                                      gdbName,
                                                      sourceHome);
              } catch (NodeException ue) {
                               Trace.out("Not Exists Exception :" + ue.getMessage());
                               throw new SoftwareHomeException(ue,
                                                               PrGhMsgID.CREATE_DB_FAILED,
                                                               gdbName,
                                                               sourceHome);
                       }   catch (ServerException ue) {
                                        Trace.out("Not Exists Exception :" + ue.getMessage());
                                        throw new SoftwareHomeException(ue,
                                                                        PrGhMsgID.CREATE_DB_FAILED,
                                                                        gdbName,
                                                                        sourceHome);
                       }

  }

  /**
   * Order matters. The version and Database handle are fetched while the database is still
   * registered to the old home. The dbs configuration is then copied, the registration is pointed
   * at destHome on the local node, the database is restarted so it runs from the new home, and
   * finally sqlpatch is applied.
   */
  public void moveDatabase(String srcHome,
                         String destHome,
                         String gdbName,
                         String username,
                         String nonrollingFlag) throws
  SoftwareHomeException {



      try {
          Database db;

          DatabaseFactory df = DatabaseFactory.getInstance();

          // The version is needed both to build the Database handle and, later, for the 12c check
          // in executeSqlPatch.
          Version dbVer = df.getDatabaseVersion(gdbName);
          Trace.out("database version is " + dbVer.toString());
    db = df.getDatabase(gdbName, dbVer);

      DatabaseOptionalArgs dop = new DatabaseOptionalArgs();
      //copy the dbs directory of the source home to the destination home
      copyWCConfig(srcHome, destHome, username, dbVer);
      String cmd = "modify database";
      // The home comes first and "modify database" travels as a single token; -o sets the home
      // that the database is registered to.
      String[] cmdArgs = new String[] { destHome, cmd, "-d", gdbName, "-o", destHome };
      List<String> localNodeList = new ArrayList<String>();
      String localHostName = (new Util()).getLocalHostName();
      localNodeList.add(localHostName);
      SuperUserCmd su = new SuperUserCmd();
      su.submit(username, localNodeList, "GH_SRVCTL", cmdArgs);

    // Any non-null flag, even an empty string, stops and starts the whole database at once.
    // Without the flag, instances are cycled one at a time, so the other instances keep running
    // while each one restarts.
    if(nonrollingFlag != null ) {
        try {
            db.stop(false);
        }catch ( AlreadyStoppedException ase) {
                        Trace.out("AlreadyStopped Exception :" + ase.getMessage());
      }
        try {
          db.start();
        }catch ( AlreadyRunningException are) {
                  Trace.out("AlreadyRunningException :" + are.getMessage());
      }
         }
    else {
        List<DatabaseInstance> dbInstances =  db.instances();
      for (DatabaseInstance di: dbInstances) {
          //perform stop instance one by one
        try {
            di.stop(false);
        }catch ( AlreadyStoppedException ase) {
                        Trace.out("AlreadyStopped Exception :" + ase.getMessage());
          }
          //perform start instances one by one
        try {
            di.start();
        }catch ( AlreadyRunningException are) {
                  Trace.out("AlreadyRunningException :" + are.getMessage());
               }
    }

      }
          // Runs after the restart because executeSqlPatch only submits on a running instance. If
          // none is running, nothing is submitted and no error is raised.
          executeSqlPatch(destHome, username, gdbName, dbVer);

      }
  catch (DatabaseException de) {
    Trace.out("Database Exception : " + de.getMessage());
    throw new SoftwareHomeException(de, PrGhMsgID.MOVE_DB_FAILED, gdbName, destHome);
  }
  catch (SoftwareModuleException ue) {
            Trace.out("Software Module Exception :" + ue.getMessage());
            throw new SoftwareHomeException(ue, PrGhMsgID.MOVE_DB_FAILED, gdbName, destHome);
          }
catch (NotExistsException ue) {
                   Trace.out("Not Exists Exception :" + ue.getMessage());
                   throw new SoftwareHomeException(ue, PrGhMsgID.MOVE_DB_FAILED, gdbName, destHome);
               }
  catch (UtilException de) {
      Trace.out("Database Exception : " + de.getMessage());
      throw new SoftwareHomeException(de, PrGhMsgID.MOVE_DB_FAILED, gdbName, destHome);
    }
 }
//move dbs at same time as working copy
    public void moveWCDatabases(String srcHome,
                           String destHome,
                           String username,
                           String nonrollingFlag) throws
    SoftwareHomeException {
    // Every registered database whose first info entry equals srcHome as an exact string is moved
    // with moveDatabase. The first failure stops the remaining moves.
    try {
        DatabaseFactory df = DatabaseFactory.getInstance();
        Map<String,LinkedList> dbInfos = df.getDatabaseInfos();

        if(dbInfos.size() != 0) {
            for(String dbName: dbInfos.keySet()) {
                LinkedList infos = dbInfos.get(dbName);
                if(infos.getFirst().equals(srcHome)) {
                    moveDatabase(srcHome, destHome, dbName, username, nonrollingFlag);
                }
            }
        }

    }

    catch (DatabaseException de) {
      Trace.out("Database Exception : " + de.getMessage());
      throw new SoftwareHomeException(de, PrGhMsgID.CREATE_DB_FAILED, destHome);
    }
    catch (SoftwareModuleException ue) {
        Trace.out("Software Module Exception :" + ue.getMessage());
        throw new SoftwareHomeException(ue, PrGhMsgID.CREATE_DB_FAILED, destHome);
      }
   }

    /**
     * Copies srcHome/dbs to destHome/dbs on the local node through the helper's "copydir" command.
     * Source and destination travel as one space-joined argument; for example "/u01/h1" and
     * "/u01/h2" give "/u01/h1/dbs /u01/h2/dbs".
     */
    public void copyWCConfig(String srcHome,
                                 String destHome,
                                 String username,Version dbVer) throws
      SoftwareHomeException {
      SRVMHELPERUtil srvmhlputil = null;
      String fileSeparator = System.getProperty("file.separator");
      String srcPath = srcHome + fileSeparator + "dbs";
      String dstPath = destHome + fileSeparator + "dbs";
      String GIHome = null;
      String localhost = null;
      String excludeListFile = null;
      List<String> localNodeList = null;

          try {
             localNodeList = new ArrayList<String>();
             String localHostName = (new Util()).getLocalHostName();
             localNodeList.add(localHostName);
             String cmd = "copydir";
              String copypath = srcPath + " " + dstPath;
              String[] cmdArgs = new String[] { cmd, copypath, "null" };
              SuperUserCmd sCmd = new SuperUserCmd();
              sCmd.submit(username, localNodeList, "GH_SRVMHELPER", cmdArgs);
          }
          catch (AdminHelperException ce) {
              throw new SoftwareHomeException(ce, PrGhMsgID.FILE_TRANSFER_FAILED,
                                              srcPath, dstPath);
          }
          catch (UtilException ce) {
              // Every UtilException in this block, including one from submit, is reported as
              // GET_LOCAL_NODE_FAILED, and the cause is not attached.
              throw new SoftwareHomeException(PrGhMsgID.GET_LOCAL_NODE_FAILED);
          }
          catch (SoftwareModuleException ce) {
              throw new SoftwareHomeException(ce, PrGhMsgID.FILE_TRANSFER_FAILED,
                                              srcPath, dstPath);
          }catch (NotExistsException ce) {
                    throw new SoftwareHomeException(ce, PrGhMsgID.FILE_TRANSFER_FAILED,
                                                    srcPath, dstPath);
          }

    }
  public void executeSqlPatch(String destHome, String username, String dbname,Version dbVer) throws SoftwareHomeException
  {
       String[] cmdArgs = null;
       List<String> localNodeList = new ArrayList<String>();
       String nodeName = null;
       // Only 12c and later databases are patched. Older versions always raise
       // EXEC_SQL_NOTSUPPORTED.
       if (!Version.isPre12c(dbVer)) {
           try {
               DatabaseFactory df = DatabaseFactory.getInstance();
               Database db = df.getDatabase(dbname, dbVer);
               // Scans the instances in order and submits GH_SQLPATCH once, on the node of the
               // first running instance, with that instance's name. The break prevents a second
               // run.
               for (DatabaseInstance inst : db.instances()) {
                   String instName = inst.getUserAssignedName();
                   Trace.out("sqlpatch: instance name is " + instName);
                   Node instNode = inst.node();
                   nodeName = instNode.getName();
                   Trace.out("sqlpatch: Node name is " + nodeName);
                   if (inst.isRunning(instNode)) {
                       Trace.out("sqlpatch: executing on " + nodeName);
                       localNodeList.add(nodeName);
                       cmdArgs =
                               new String[] { destHome, "-db", instName };
                       SuperUserCmd sCmd = new SuperUserCmd();
                       sCmd.submit(username, localNodeList, "GH_SQLPATCH",
                                   cmdArgs);
                       break;
                   }
               }

           }
           catch (AdminHelperException ce) {
               // nodeName in these messages is the last node inspected. It is null if the failure
               // happened before the first instance was read.
               throw new SoftwareHomeException(ce,
                                               PrGhMsgID.EXEC_SQL_FAILED,
                                               dbname, destHome, nodeName);
           }
           catch (UtilException ce) {
               throw new SoftwareHomeException(PrGhMsgID.GET_LOCAL_NODE_FAILED);
           }
           catch (SoftwareModuleException ce) {
               throw new SoftwareHomeException(ce, PrGhMsgID.EXEC_SQL_FAILED,
                                               dbname, destHome, nodeName);
           }
           catch (NotExistsException ce) {
               throw new SoftwareHomeException(ce, PrGhMsgID.EXEC_SQL_FAILED,
                                               dbname, destHome, nodeName);
           }

           catch (NodeException ce) {
               throw new SoftwareHomeException(ce, PrGhMsgID.EXEC_SQL_FAILED,
                                               dbname, destHome, nodeName);
           }
       } else {
           Trace.out("sqlpatch is not supported for pre12C versions");
           throw new SoftwareHomeException(PrGhMsgID.EXEC_SQL_NOTSUPPORTED,
                                           dbname, destHome);
       }
  }
  /**
   * Runs clone.pl locally through CloneCmdToolUtil as the current process. DONE is reported only
   * when the tool returns without error.
   */
  public void instantiateAndRelinkFiles(
    String oracleHome, String destHomeName,
    String destHomeBase, String destHost ) throws SoftwareHomeException {
      String[] envs = null;
      String[] args =
          new String[] { oracleHome + "/clone/bin/clone.pl",
                         "-silent",
                         "-force",
                         "ORACLE_HOME=" + oracleHome,
                         "ORACLE_HOME_NAME=" + destHomeName,
                         "ORACLE_BASE=" + destHomeBase};
      // A destination host replaces the arguments with a copy that also names that host as the
      // cluster and the local node; for example "n1" adds "CLUSTER_NODES={n1}" and
      // "LOCAL_NODE=n1".
      if (destHost != null) {
          String nodeList = "CLUSTER_NODES={" + destHost + "}";
          args = new String[] { oracleHome + "/clone/bin/clone.pl",
                         "-silent",
                         "-force",
                         "ORACLE_HOME=" + oracleHome,
                         "ORACLE_HOME_NAME=" + destHomeName,
                         "ORACLE_BASE=" + destHomeBase, nodeList,
                         "LOCAL_NODE=" + destHost};
      }

      try {
          writeProgress(m_msgBndl.getMessage(PrGhMsgID.STARTING_CLONE_OP, false));
          CloneCmdToolUtil m_cmdtool =
              new CloneCmdToolUtil("perl/bin/perl", oracleHome);
          Trace.out("Instantiating and relinking files");
          m_cmdtool.executeLocally(args, envs);
          writeProgress(m_msgBndl.getMessage(PrGhMsgID.DONE, false));
      }
      catch (CmdToolUtilException ctue) {
          throw new SoftwareHomeException(ctue,
                                          PrGhMsgID.INST_RELINK_FILES_FAILED,
                                          oracleHome);
      }
  }
  /**
   * CLUSTER_NODES is built from getClusterNodes, so it lists the active nodes (or hub nodes)
   * rather than m_nodelist. Values are double-quoted, and the clone is submitted as GH_Clone on
   * the local node only, with -cfs and -local.
   */
  @Override
    public void instantiateAndRelinkFiles(String oracleHome,String destHomeName,
                                          String destHomeBase,String destHost,String userName) throws SoftwareHomeException {
    String[] envs = null;
    String[] nodesArr ;
    List<String> nl = null;
    ArrayList<Node> nodel;
    String nodeList = m_nodelist;
    boolean isBigCluster= false ;
    nodesArr = getClusterNodes();
    nodeList =  getClusterNodeStr(nodesArr);
    String[] args = new String[] { oracleHome, "-silent","-force","ORACLE_HOME=\"" + oracleHome + "\"", "ORACLE_HOME_NAME=\"" +
                                   destHomeName + "\"","ORACLE_BASE=\"" + destHomeBase + "\"", nodeList, "-cfs", "-local" };
    ResultSet rs = null;

    try {
      writeProgress(m_msgBndl.getMessage(PrGhMsgID.STARTING_CLONE_OP, false));
      SuperUserCmd su = new SuperUserCmd();
      // The Oracle base directory is created on every cluster node before the clone, so it already
      // exists wherever the home is instantiated.
      createOracleBaseDir(userName, destHomeBase);

      List<String> localNodeList = new ArrayList<String>();
      String localNode = Cluster.getLocalNode();
      Trace.out("Local Node  is...." + localNode);
      localNodeList.add(localNode);
      su.submit(userName, localNodeList, "GH_Clone", args);
      
    } catch (UtilException ue) {
      Trace.out("Util Exception" + ue.getMessage());
      throw new SoftwareHomeException(ue, PrGhMsgID.INST_RELINK_FILES_FAILED, oracleHome);
    } catch (AdminHelperException ue) {
      Trace.out("Admin Helper Exception" + ue.getMessage());
      throw new SoftwareHomeException(ue, PrGhMsgID.INST_RELINK_FILES_FAILED, oracleHome);
    } catch (SoftwareModuleException ue) {
      Trace.out("Software Modue Exception" + ue.getMessage());
      throw new SoftwareHomeException(ue, PrGhMsgID.INST_RELINK_FILES_FAILED, oracleHome);
    } catch (NotExistsException ue) {
      Trace.out("Not Exists Exception" + ue.getMessage());
      throw new SoftwareHomeException(ue, PrGhMsgID.INST_RELINK_FILES_FAILED, oracleHome);
    } catch (ClusterException ue) {
      Trace.out("Cluster Exception" + ue.getMessage());
      throw new SoftwareHomeException(ue, PrGhMsgID.INST_RELINK_FILES_FAILED, oracleHome);
    }
  }
  /**
   * Returns hub nodes only when the CSS mode is cssBCCLUSTERED and the container type is GHS.
   * Every other case, including a null container type, returns the active nodes.
   */
  public String[] getClusterNodes() throws SoftwareHomeException {
      CSSMode cssmode = CSSMode.cssNULL;
      boolean isBigCluster = false;
      String[] nodesArr;
      try {
          CommonFactory cf = CommonFactory.getInstance();
          oracle.cluster.common.Cluster clstr = cf.getCluster();
          cssmode = clstr.getCSSMode();
      if(cssmode == CSSMode.cssBCCLUSTERED)
          isBigCluster = true;
          
      if(isBigCluster == true && this.m_containertype == GHOperationCommonImpl.ContainerType.GHS)
          nodesArr = new ClusterUtil().getHUBNodes();
      else
          nodesArr = new ClusterUtil().getActiveNodes();
      return nodesArr;
  }
      catch(ClusterUtilException cue){
          throw new SoftwareHomeException(cue);
      }catch(ServerException se){
          throw new SoftwareHomeException(se);
      }catch(oracle.cluster.common.ClusterException e){
          Trace.out("Cluster Exception"+e.getMessage());
          throw new SoftwareHomeException(e);
       }catch(ManageableEntityException e){
          Trace.out("ManageableEntity Exception"+e.getMessage());
          throw new SoftwareHomeException(e);
      }
      }
  /**
   * Rewrites List.toString into the clone syntax: ["n1","n2"] gives "[n1, n2]", then "{n1,n2}",
   * then "CLUSTER_NODES={n1,n2}". Removing the spaces also removes any inside node names, and an
   * empty array gives "CLUSTER_NODES={}".
   */
  private String getClusterNodeStr(String[] nodesArr){
      List<String> nl = Arrays.asList(nodesArr);
      String nodeList = nl.toString().trim().replace('[', '{').replace(']', '}').replace(" ", "");
      nodeList = "CLUSTER_NODES=" + nodeList;
     Trace.out("Node List is....."+nodeList);
     return nodeList;
  }

  @Override
  public void attachHome(String oracleHome,String wcName,String userName) throws SoftwareHomeException {
      String ohOption = "ORACLE_HOME=\"" + oracleHome + "\"";
      String ohName = "ORACLE_HOME_NAME=\"" + wcName + "\"";
      // The node lookup sits outside the try because it already throws SoftwareHomeException.
      String[] nodeList = getClusterNodes();
      String clusterStr = getClusterNodeStr(nodeList);
      String[] cmdArgs;
      SuperUserCmd su;
      List<String> localNodeList;
      try {
          String localHostName = (new Util()).getLocalHostName();
          String localNodeStr = "LOCAL_NODE=\"" + localHostName + "\"";
          Trace.out("Local Node string is...." + localNodeStr);
          // Registers the home in the inventory for all cluster nodes, naming this host as the
          // local node, and runs as GH_ATTACHHOME on this host only.
          cmdArgs = new String[] { oracleHome, "-attachhome", "-silent",ohOption,clusterStr,ohName,localNodeStr,"-cfs" };
          localNodeList = new ArrayList<String>();
          localNodeList.add(localHostName);
          su = new SuperUserCmd();
          su.submit(userName, localNodeList, "GH_ATTACHHOME", cmdArgs);
      } catch(UtilException e) {
          throw new SoftwareHomeException(e);
      } catch(AdminHelperException e) {
          throw new SoftwareHomeException(e);
      } catch(SoftwareModuleException e) {
          throw new SoftwareHomeException(e);
      } catch(NotExistsException e) {
          throw new SoftwareHomeException(e);
          }
      }
  
  @Override
  public void detachHome(String oracleHome,String wcName,String userName,boolean isAddWC)
          throws SoftwareHomeException {
      String ohOption = "ORACLE_HOME=\"" + oracleHome + "\"";
      String ohName = "ORACLE_HOME_NAME=\"" + wcName + "\"";
      String[] cmdArgs;
      SuperUserCmd su;
      List<String> localNodeList;
      try {
          String localHostName = (new Util()).getLocalHostName();
          // isAddWC adds -local and -cfs. Both forms run on this host only.
          if(isAddWC)
              cmdArgs = new String[] { oracleHome, "-local", "-silent","-detachhome", ohOption, ohName,"-cfs"};
          else
              cmdArgs = new String[] { oracleHome, "-silent","-detachhome", ohOption, ohName};
          localNodeList = new ArrayList<String>();
          localNodeList.add(localHostName);
          su = new SuperUserCmd();
          su.submit(userName, localNodeList, "GH_DETACHHOME", cmdArgs);
      } catch(UtilException e) {
          throw new SoftwareHomeException(e);
      } catch(AdminHelperException e) {
          throw new SoftwareHomeException(e);
      } catch(SoftwareModuleException e) {
          throw new SoftwareHomeException(e);
      } catch(NotExistsException e) {
          throw new SoftwareHomeException(e);
          }
        }


  public void createOracleBaseDir(String userName, String oracleBase) throws SoftwareHomeException {
      String[] cmdArgs;
      SuperUserCmd su;
      List<String> localNodeList;
      try {
          localNodeList = new ArrayList<String>();
          String localHostName = (new Util()).getLocalHostName();
          localNodeList.add(localHostName);
          String[] nodeList = getClusterNodes();
          StringBuilder sb = null;
          // Joins the node names with commas; for example {"n1","n2"} gives "n1,n2". The helper
          // receives that list and the base path with the "makedir" command, and it is submitted
          // on the local node.
          for(String node : nodeList){
              if(sb == null)
                  sb= new StringBuilder(node);
              else
              sb.append("," +node);
          }
          su = new SuperUserCmd();
          String cmd = "makedir";
          cmdArgs = new String[] {cmd ,sb.toString(), oracleBase};
          su.submit(userName, localNodeList, "GH_SRVMHELPER", cmdArgs);
      }catch(AdminHelperException e) {
          throw new SoftwareHomeException(e);
      }catch(UtilException e) {
            throw new SoftwareHomeException(e);
      }catch(SoftwareModuleException e) {
              throw new SoftwareHomeException(e);
      } catch(NotExistsException e) {
              throw new SoftwareHomeException(e);
      }
   }


  public void deleteDatabase(String oracleHome , String username)throws SoftwareHomeException {
  // Deletes, one by one, each database whose registered home equals oracleHome exactly. The first
  // failure stops the loop.
  List<String> dbList = getDatabaseNames(oracleHome);
      for(String db : dbList) {
          Trace.out("DB Name is....."+db);
          deleteDatabase(oracleHome,db,username);
    }
    }

  @Override
  public void deleteDatabase(String sourceHome, String gdbName, String username) throws
          SoftwareHomeException {
    Trace.out("Deleting database " + gdbName);

      String[] envs = null;
      // dbca deletes the database named by -sourceDB, running from sourceHome.
      String[] cmdArgs =
          new String[] {sourceHome, "-deleteDatabase", "-silent",
         "-sourceDB", gdbName};
      ResultSet rs = null;

      try {
          // getStopDBNode picks where dbca runs: the node of a running instance, or else a
          // configured node, or else this host.
          String nodeName = getStopDBNode(gdbName);
          ArrayList<String> nodeList = new ArrayList<String>();
          nodeList.add(nodeName);

          writeProgress(m_msgBndl.getMessage(PrGhMsgID.STARTING_DB_DEL, false));

          SuperUserCmd su = new SuperUserCmd();
          Trace.out("using ghpipe");
          su.submit(username, nodeList, "GH_DBCA",
                    cmdArgs);
      } catch (UtilException ue) {
        // These catches drop the original exception, so the message carries only the database and
        // home names.
        throw new SoftwareHomeException(PrGhMsgID.DELETE_DB_FAILED, gdbName, sourceHome);
      } catch (AdminHelperException ue) {
          throw new SoftwareHomeException(PrGhMsgID.DELETE_DB_FAILED, gdbName, sourceHome);
      } catch (SoftwareModuleException ue) {
        throw new SoftwareHomeException(PrGhMsgID.DELETE_DB_FAILED, gdbName, sourceHome);
      } catch (NotExistsException ue) {
        throw new SoftwareHomeException(PrGhMsgID.DELETE_DB_FAILED, gdbName, sourceHome);
      }catch (NodeException ue) {
             throw new SoftwareHomeException(PrGhMsgID.DELETE_DB_FAILED, gdbName, sourceHome);
      }

  }


  @Override
  public void detachHome(String sourceHome, String username) throws
    SoftwareHomeException {
      String[] cmdArgs = null;
      try {
          SuperUserCmd scmd = new SuperUserCmd();
          // Runs the home's own oui/bin/detachHome.sh as the given user through the submit form
          // that takes no node list.
          cmdArgs = new String[] {sourceHome + "/oui/bin/detachHome.sh" };
          scmd.submit("GH_DETACHHOME", username, cmdArgs);
      } catch (AdminHelperException ue) {
        throw new SoftwareHomeException(PrGhMsgID.DETACH_HOME_FAILED, sourceHome);
      } catch (UtilException ue) {
                  throw new SoftwareHomeException(PrGhMsgID.DETACH_HOME_FAILED, sourceHome);
      } catch (SoftwareModuleException ue) {
              throw new SoftwareHomeException(PrGhMsgID.DETACH_HOME_FAILED, sourceHome);
      }catch (NotExistsException ue) {
           throw new SoftwareHomeException(PrGhMsgID.DETACH_HOME_FAILED, sourceHome);
      }
  }

  @Override
  public void createDatabase(String oracleHome, String dbname, String user) throws SoftwareHomeException {
      // The response file is created before the try, so if writing it fails there is nothing to
      // delete. Once it exists, finally removes it whether or not dbca succeeds.
      String dbrespfile = createdbcaresponseFile(dbname);
          String templateName = null;
          Trace.out("m_dbtemplate is " + m_dbtemplate);
      if( m_dbtemplate != null)
          templateName = m_dbtemplate;
      else {
          templateName = oracleHome +
                  File.separator + "assistants" + File.separator + "dbca" +
              File.separator + "templates" + File.separator +
              "General_Purpose.dbc";
      }
      try {
          createDatabase(oracleHome, dbname, templateName, null, dbrespfile, user);
      }
      finally {
          if (dbrespfile != null) {
              File respFile = new File(dbrespfile);
              respFile.delete();
          }
      }
  }

/**
 * Keeps each key of getDatabaseInfos whose first info element equals dbHome as an exact string.
 * Returns an empty list when none match.
 */
public List<String> getDatabaseNames(String dbHome) throws SoftwareHomeException{
    try {
        DatabaseFactory dbFact = DatabaseFactory.getInstance();
        Map<String,LinkedList> dbInfos =dbFact.getDatabaseInfos();
        List<String> dbNames = new ArrayList<String>();
        for(String dbName: dbInfos.keySet()) {
            LinkedList infos = dbInfos.get(dbName);
            String oh = (String)infos.get(0);
            if(oh.equals(dbHome)){
            dbNames.add(dbName);
            }
        }
        return dbNames;
        }catch(DatabaseException e) {
            throw new SoftwareHomeException(e);
        }catch(SoftwareModuleException e) {
            throw new SoftwareHomeException(e);
        }
}

  private String createdbcaresponseFile(String dbName) throws SoftwareHomeException {
      File rspFile = null;
      String rspPath = null;
      BufferedWriter writer = null;
      // The prefix gets a number from 0 to 999998. createTempFile adds its own unique part and the
      // ".rsp" suffix in the default temporary directory.
      String rspPrefix =
          "GHDatabase" + (int)(Math.random() * 999999);
      // Two separate SecureRandom draws give SYS and SYSTEM different passwords.
      SecureRandom pwdRandom = new SecureRandom();
      String dbPasswd = generateDbPassword(pwdRandom);
      String systemPasswd = generateDbPassword(pwdRandom);
      String syspwd = "SYSPASSWORD = \"" + dbPasswd + "\"";
      String systempwd = "SYSTEMPASSWORD = \"" + systemPasswd + "\"";
    String srvname = "";
      String pqpoolname = "";
      // Later assignments win, so a new pool or new PQ pool replaces an existing one of the same
      // kind. An unset pair leaves an empty string.
      if (m_serverpool != null)
          srvname = "SERVERPOOLNAME = \"" + m_serverpool + "\"";
      if (m_newpool != null)
          srvname = "SERVERPOOLNAME = \"" + m_newpool + "\"";
      if (m_existpqpool!= null)
          pqpoolname = "PQPOOLNAME = \"" + m_existpqpool + "\"";
      if (m_newpqpool != null)
          pqpoolname = "PQPOOLNAME = \"" + m_newpqpool + "\"";
      try
    {
          rspFile = File.createTempFile(rspPrefix, ".rsp");
          rspPath = rspFile.getAbsolutePath();

          writer = new BufferedWriter(new FileWriter(rspPath));
        // The header, the [GENERAL] section and the [CREATEDATABASE] section with both passwords
        // come first. The optional storage, type and placement lines follow.
        writer.write("#Database Response File");
        writer.newLine();
        writer.write("[GENERAL]");
        writer.newLine();
        writer.write("RESPONSEFILE_VERSION = \"12.1.0\"");
        writer.newLine();
    writer.write("OPERATION_TYPE = \"createDatabase\"");
    writer.newLine();
    writer.write("[CREATEDATABASE]");
    writer.newLine();
    writer.write(syspwd);
    writer.newLine();
    writer.write(systempwd);
    writer.newLine();
    //datafile destination is either a disk group (prefixed with "+") or a directory
    if(m_dbfilepath != null) {
        // The "+" set by setdbpath marks a disk group. substring(1) drops it, so "+DATA" gives
        // DISKGROUPNAME = "DATA". A directory instead becomes DATAFILEDESTINATION.
        if(m_dbfilepath.trim().startsWith("+")) { //ASM
            String stortype = "STORAGETYPE = \"ASM\"";
            String dgname = "DISKGROUPNAME = \"" + m_dbfilepath.substring(1, m_dbfilepath.length()) +
                "\"";
            writer.write(stortype);
            writer.newLine();
            writer.write(dgname);
            writer.newLine();
    }
        else {
    String dbfilepath = "DATAFILEDESTINATION = \"" + m_dbfilepath + "\"";
    writer.write(dbfilepath);
    writer.newLine();
          }
    }

          // RAC is the default when no type is set. An unknown type name raises
          // EnumConstNotFoundException, which is rethrown as SoftwareHomeException.
          DatabaseType dbTypeEnum = DatabaseType.RAC;
          if (m_dbType != null) {
              dbTypeEnum = DatabaseType.getEnumMember(m_dbType);
              if (dbTypeEnum == DatabaseType.RACOneNode) {

                  writer.write("RACONENODE = \"true\"");
                  writer.newLine();

                  // service name is derived from the database name
                  writer.write("RACOneNodeServiceName = \"" + dbName + "_svc\"");
                  writer.newLine();
              }
          }
    //if narrow pipe, write node list, write pool name only for policy managed
          if (m_nodelist != null) {
              String nodes = "NODELIST = \"" + m_nodelist + "\"";
              writer.write(nodes);
              writer.newLine();
          }
    else { //wide pipe
        // Wide pipe always writes the pool-name lines, which are blank when no pool was set. When
        // both a new pool and a new PQ pool are requested, CREATESERVERPOOL appears twice, each
        // time followed by its own cardinality.
        writer.write("POLICYMANAGED = \"true\"");
        writer.newLine();
              writer.write(srvname);
        writer.newLine();
              writer.write(pqpoolname);
              writer.newLine();
              if(m_newpool != null) {
                  writer.write("CREATESERVERPOOL = \"true\"");
        writer.newLine();
        writer.write("CARDINALITY = " + m_cardinality);
        writer.newLine();
          }
              if(m_newpqpool != null){
                  writer.write("CREATESERVERPOOL = \"true\"");
                  writer.newLine();
                  writer.write("PQCARDINALITY = " + m_pqcardinality);
                  writer.newLine();
              }

          }

        // Closing before returning flushes the content to disk so dbca reads the complete file.
        // The second close in finally has no further effect on an already closed BufferedWriter.
        writer.close();
        return rspPath;
      }
      catch (IOException ie) {
          throw new SoftwareHomeException(ie);
      } catch (EnumConstNotFoundException e) {
          throw new SoftwareHomeException(e);
      } finally {
          if (writer != null) {
              try {
                  writer.close();
              } catch (IOException ce) {
                  Trace.out("IO Exception : " + ce.getMessage());
              }
          }
      }
  }

  private static String generateDbPassword(SecureRandom rnd) {
      // BigInteger(100, rnd) is uniform in 0 to 2^100−1. Base 36 turns it into at most 20
      // lowercase letters and digits, and leading zeros vanish, so the length varies; for example
      // the value 35 gives "GHz".
      return "GH" + new BigInteger(100, rnd).toString(36);
  }

  private String getStopDBNode(String dbName) throws SoftwareModuleException, UtilException,
                                                    NodeException, NotExistsException {
    DatabaseFactory dbFact = DatabaseFactory.getInstance();
    Database db = dbFact.getDatabase(dbName);
    String nodeName = null;
    // For a running database, the node of the first listed instance is used, falling back to this
    // host when the list is empty. For a stopped database, the first configured node is used, with
    // the same fallback.
    if (db.isRunning()) {
      List<DatabaseInstance> dbInstances = db.instances();
      if (dbInstances.size() > 0) {
        Node dbRunningNode = dbInstances.get(0).node();
        nodeName = dbRunningNode.getName();
      } else {
          nodeName = (new Util()).getLocalHostName();
      }
    } else {
      List<Node> dbNodeList = db.nodes();
      if (dbNodeList.size() != 0)
        nodeName = dbNodeList.get(0).getName();
      else
          nodeName = (new Util()).getLocalHostName();
    }
    return nodeName;
  }

    private void copyResponseFile(String respFile, String nodeName) throws
                                                                      SoftwareHomeException {

        ClusterCmd cmd = new ClusterCmd();
        Trace.out("Response file is...." + respFile);
        try {
            // Copies the file to the one named node. A ClusterException is rethrown as
            // SoftwareHomeException with the original as its cause.
            cmd.copyFileToNodes(respFile, new String[] { nodeName });
        } catch (ClusterException e) {
            throw new SoftwareHomeException(e);
        }

    }
}
