package oracle.gridhome.impl.operation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.client.GridHomeActionResult;
import oracle.cluster.gridhome.client.GridHomeOption;
import oracle.cluster.gridhome.client.InvalidActionArgumentException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.impl.gridhome.client.InternalParameter;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.container.GHException;
import oracle.gridhome.impl.common.SuperUserCmd;
import oracle.gridhome.repository.ACE;
import oracle.gridhome.repository.ACEException;
import oracle.gridhome.repository.EntityNotExistsException;
import oracle.gridhome.repository.HolderType;
import oracle.gridhome.repository.Image;
import oracle.gridhome.repository.ImageException;
import oracle.gridhome.repository.ImageFactory;
import oracle.gridhome.repository.OSUserException;
import oracle.gridhome.repository.Repository;
import oracle.gridhome.repository.RepositoryException;
import oracle.gridhome.repository.WorkingCopy;
import oracle.gridhome.repository.WorkingCopyException;
import oracle.gridhome.repository.WorkingCopyFactory;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class ServerCommon
{  
  private MessageBundle m_msgBndl;
  private Repository m_repository = null;
 

  public String deleteWorkingCopy(String params, String args)
  {
    Map<String, String> argsMap = null;
    boolean force = true;
    
    try {
      Trace.out("Going to process arguments");
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).append("</STATUS>").
                           append("<OUTPUT>").append(e.getMessage()).append("</OUTPUT>").toString() ; 
    }
    try
    {          
      Map<String, String> paramsMap = processParameters(params);
      getPListener(paramsMap);
      WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
      String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
      wcfact.fetchWorkingCopy(wcName);
      HANFSFactory nfsfact = HANFSFactory.getInstance();
      ExportFS expfs = nfsfact.getExportFS(wcName);
      expfs.stop(force);
      SuperUserCmd sCmd = new SuperUserCmd();      
      sCmd.submit("GH_RemoveExportFS", new String[] {"-name", wcName});
      removeStorageForWC(params, args);      
      String retVal = "<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>";
      return retVal;
    }
    catch (EntityNotExistsException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (WorkingCopyException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (OperationException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (RepositoryException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }  
    catch (NotExistsException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (AlreadyStoppedException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (UtilException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (SoftwareModuleException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_deleteWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  }
  
  private List<WorkingCopy> getWorkingCopyForImage(Image image) throws WorkingCopyException, RepositoryException, ImageException {
    WorkingCopyFactory wcFact = WorkingCopyFactory.getInstance(m_repository);
    List <WorkingCopy> wclist = wcFact.fetchAllWorkingCopies();
    List <WorkingCopy> newlist = new ArrayList<WorkingCopy> ();
    for (WorkingCopy wc : wclist) {
      if (wc.getImageName().equals(image.getImageName())) {
        newlist.add(wc);
      }
    }
    return newlist;
  }

  public String configWorkingCopy(String params, String args) throws GHException
  { 
    Map<String, String> argsMap = null;    
    try {
      Trace.out("Going to process arguments");
      argsMap = processArgs(args);
    } catch (InvalidActionArgumentException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).append("</STATUS>").
                           append("<OUTPUT>").append(e.getMessage()).append("</OUTPUT>").toString() ; 
    }
    try
    {    
      boolean isPrivSet = false;      
      Map<String, String> paramsMap = processParameters(params); 
      String userName = paramsMap.get(InternalParameter.USERNAME.toString());
      String clusterName = paramsMap.get(InternalParameter.CLUSTERNAME.toString());
      getPListener(paramsMap);      
      String wcName = argsMap.get(GridHomeOption.WORKINGCOPY.toString());
      boolean isAllow = false;
      if (wcName != null) {
        WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
        WorkingCopy wc = wcfact.fetchWorkingCopy(wcName); 
        isAllow = OperationAccess.allowOperation(OperationAccess.OperationType.CONFIG_WC, userName, clusterName, argsMap, HolderType.WORKINGCOPY, wc.getACEList());
      }
      else {
        isAllow = OperationAccess.allowOperation(OperationAccess.OperationType.CONFIG_WC, userName, clusterName, argsMap);
      }
      
      if (!isAllow) {
        String status = GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION);
        String output = GridHomeActionResult.generateOutput(
          "PrGo", "1048", true, new String[]{userName});
        return status+output;
      }      
      String imgName = argsMap.get(GridHomeOption.IMAGE.toString());
      isPrivSet = (argsMap.get(GridHomeOption.PRIVS.toString()) != null ? true:false);

      if (wcName == null) {

        if (imgName == null) {              
          return listWorkingCopy(clusterName, isPrivSet);
        }
        else {
          return listWorkingCopyForImage(imgName);
        }
      }

      String dbNames = paramsMap.get(InternalParameter.DB_NAMES.toString());
      
      return findWorkingCopy(clusterName, wcName, dbNames, isPrivSet);
    }
    catch (OperationException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (EntityNotExistsException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (ACEException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RepositoryException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (WorkingCopyException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_configWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  }
  
  private String findWorkingCopy(String clusterName, String wcName, String dbNames,
                                                                       boolean isPrivSet){
    try
    {      
      WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
      WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);      
      StringBuilder retVal = new StringBuilder("<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>");
      retVal.append(outputWorkingCopy(wc, isPrivSet));      
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1155", false, new String[] {(dbNames == null ? "" : dbNames.substring(1, dbNames.length()-1))}));
      return retVal.toString();
    }
    catch (EntityNotExistsException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (ACEException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (WorkingCopyException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RepositoryException e)
    {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }   
    
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_findWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  } 
  
  private StringBuilder outputWorkingCopy(WorkingCopy wc, boolean isPrivSet) throws ACEException, WorkingCopyException
  {
    StringBuilder retVal = new StringBuilder(GridHomeActionResult.generateOutput("PrGo", "1023", false, new String[] {wc.getWorkingCopyName()}));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1012", false, new String[] {wc.getImageName()}));
    try
    {
      retVal.append(GridHomeActionResult.generateOutput("PrGo", "1089", false, new String[] {(wc.getOwner() != null ? wc.getOwner().getUserName() : null)}));
    } catch (OSUserException e) {
      StringBuilder result = new StringBuilder(GridHomeActionResult.generateStatus(GridHomeActionResult.ActionStatus.EXCEPTION));            
      result.append(GridHomeActionResult.generateOutput("PrGo", "1091", true, new String[] {wc.getWorkingCopyName()}));
      return result;
    }   
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1013", false, new String[] {wc.getSiteName()}));
    List<ACE> acelist = wc.getACEList();
    if (!isPrivSet) {
      for (ACE ace : acelist) {
        String aceStr = ace.toString();
        String acePriv = aceStr.substring(0,aceStr.lastIndexOf(":"));
        Trace.out("CONFI WC: ACE String without privs is..."+acePriv);
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1086", false, new String[] {acePriv}));
      }    
    }
    else {
      for (ACE ace : acelist) {
        Trace.out("CONFIG WC: ace string with privs is..."+ace.toString());
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1086", false, new String[] {ace.toString()}));
      }      
    }

    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1016", false, new String[] {wc.getHomePath()}));
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1063", false, new String[]{wc.getOBase()}));  
    retVal.append(GridHomeActionResult.generateOutput("PrGo", "1065", false, new String[]{wc.getMntPath()}));
    return retVal;
  }
  
  private String listWorkingCopy(String clusterName, boolean isPrivSet) throws GHException
  {
    try
    {      
      WorkingCopyFactory wcFact = WorkingCopyFactory.getInstance(m_repository);
      List<WorkingCopy> wcList = wcFact.fetchAllWorkingCopies();
      if (wcList.size() == 0)
      {
        return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.SUCCESS.toString()).
                                         append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1026", false)).
                                         append("</OUTPUT>").toString();
      }
      StringBuilder retVal = new StringBuilder("<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>");
      
      Trace.out("number of working copies = " + wcList.size());
      for (WorkingCopy wc : wcList)
      {               
        Trace.out("Working copy name = " + wc.getWorkingCopyName());
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1023", false, new String[] {wc.getWorkingCopyName()}));
      }

      return retVal.toString();
    }
    catch (WorkingCopyException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RepositoryException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_listWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  }
  
    private String listWorkingCopyForImage(String imageName) throws GHException
  {
    try
    {        
      ImageFactory ifact = ImageFactory.getInstance(m_repository);      
      Image image = ifact.fetchImage(imageName);      
      List<WorkingCopy> wcList = getWorkingCopyForImage(image);
      if (wcList.size() == 0)
      {
        return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.SUCCESS.toString()).
                                         append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1102", false, new Object[]{imageName})).
                                         append("</OUTPUT>").toString();
      }
      StringBuilder retVal = new StringBuilder("<STATUS>"+GridHomeActionResult.ActionStatus.SUCCESS.toString()+"</STATUS>");
      
      Trace.out("number of working copies = " + wcList.size());
      for (WorkingCopy wc : wcList)
      {               
        retVal.append(GridHomeActionResult.generateOutput("PrGo", "1023", false, new String[] {wc.getWorkingCopyName()}));
      }

      return retVal.toString();
    }
    catch (EntityNotExistsException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (ImageException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    } 
    catch (WorkingCopyException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RepositoryException e) {
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(e.getMessage()).
                           append("</OUTPUT>").toString();
    }
    catch (RuntimeException e)
    {
      Trace.out("RuntimeException encountered");
      String message = getStackTrace(e);
      Trace.out("Runtime Exception Message : " + message);
      
      return (new StringBuilder()).append("<STATUS>").append(GridHomeActionResult.ActionStatus.EXCEPTION.toString()).
                           append("</STATUS>").append("<OUTPUT>").append(m_msgBndl.getMessage("1069", true, new Object[]{"SC_listWorkingCopy-01"})).
                           append("</OUTPUT>").append("<EXCEPTION>").append(message).
                           append("</EXCEPTION>").toString();
    } 
  }
  
  public WorkingCopy getWorkingCopy(String wcName) throws WorkingCopyException, 
     RepositoryException, EntityNotExistsException {
    WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
    WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);
    return wc;
  }
  
  public Image getImage(String wcName) 
    throws WorkingCopyException, RepositoryException, EntityNotExistsException , ImageException {
    WorkingCopyFactory wcfact = WorkingCopyFactory.getInstance(m_repository);
    WorkingCopy wc = wcfact.fetchWorkingCopy(wcName);
    String imgName = wc.getImageName();
    ImageFactory ifact = ImageFactory.getInstance(m_repository);
    Image image = ifact.fetchImage(imgName);
    return image;
  }

}
