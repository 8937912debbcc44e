/*
 * Exposes server operations as a management bean by handing each interface call to one
 * ServerOperation supplied at construction. Every delegating method runs the same sequence: switch
 * the thread's context class loader to ServerOperation's loader, invoke the matching operation
 * with its arguments unchanged, turn any GHException into a plain Exception that carries only its
 * message, and restore the earlier loader in a finally block. The ServerOperation reference is the
 * only state the methods share. The loader swap is per thread, so calls on different threads don't
 * disturb each other's context loader.
 */
package oracle.gridhome.impl.mbean;

import oracle.gridhome.container.GHException;
import oracle.gridhome.mbean.ServerMBean;
import oracle.gridhome.operation.ServerOperation;
import oracle.ops.mgmt.trace.Trace;

/**
 * ServerMBean implementation
 */
 public class ServerMBeanImpl implements ServerMBean {

  /**
   * The single backend every public method delegates to. Only the constructor assigns it, so all
   * calls on one instance reach the same ServerOperation. A null value would surface as a
   * NullPointerException inside each try block, which is not a GHException, so it would pass
   * through unwrapped while the finally block still resets the loader.
   */
  protected ServerOperation m_serverOperation;
    
  /*============================================================*
   * PUBLIC                                                     *
   *============================================================*/

  public ServerMBeanImpl(ServerOperation serverOp) {
    // Stores the reference as given, without a check, so any state the ServerOperation holds is
    // shared with whoever created it.
    m_serverOperation = serverOp;
  }

    /**
     * Switches the context class loader to the one that loaded ServerOperation
     * and returns the previous one so that it can be restored afterwards.
     */
    private ClassLoader initOperation()
    {
        // The caller must keep this value and hand it back to setContextClassLoader in a finally
        // block. Otherwise the thread keeps the substituted loader after the bean call returns.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        Trace.out("Context class loader is : " + cl.getClass() + "\nParent is : " + cl.getParent());
        // During the operation, any code that looks classes up through the thread context loader
        // resolves them against the loader that defined ServerOperation, not the loader of the
        // thread that dispatched the bean call.
        Thread.currentThread().setContextClassLoader(ServerOperation.class.getClassLoader());        
        Trace.out("Substituted context classloader is : " + Thread.currentThread().getContextClassLoader() + "\nParent is : " + Thread.currentThread().getContextClassLoader().getParent());
        // Returns the loader that was current on entry, not the substituted one, so restoring it
        // undoes exactly this swap. On a nested call on the same thread, the inner call saves and
        // restores ServerOperation's loader, and the outer call then restores the original.
        return cl;
    }
  
  /**
   * Add role GHS 
   * @throws Exception
   */
  @Override
  public String addRoleGHS(String ghuser, String image)
    throws Exception
  {
     // Called before the try so the saved loader is in scope for the finally block. From here
     // until that block runs, the thread works under ServerOperation's loader.
     ClassLoader initialCL = initOperation();    
     try
      {
         // The result string goes back unchanged. A return inside try still runs the finally block
         // before the value reaches the caller.
         return m_serverOperation.addRoleGHS(ghuser, image);
      }
     catch (GHException e)
      {
        // Only the message text carries over. The new Exception has no cause, so callers see a
        // plain java.lang.Exception without the GHException type or its stack trace. If the
        // message is null, the rethrown Exception's message is null as well.
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      // Runs on a normal return, on the rethrown Exception and on any unchecked exception from the
      // operation, so the loader is reset in every outcome once initOperation has returned.
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }
  }
  
  /**
   * Config role GHS
   * @throws Exception
   */
  @Override
  public String configRoleGHS(String ghuser, String config)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // Same swap, delegate, convert and restore sequence as addRoleGHS. The user and config
         // strings pass through in the order received.
         return m_serverOperation.configRoleGHS(ghuser, config);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }   
  }
  
  /**
   * Config GH server GHS
   * @throws Exception
   */
  @Override
  public String configServerGHS(String ghuser, String config)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // The config string is forwarded without parsing. Any format rules for it are enforced by
         // ServerOperation, and its failures reach the caller as message-only Exceptions.
         return m_serverOperation.configServerGHS(ghuser, config);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }     
  }
  
  /**
   * Config GH client GHS
   * @throws Exception
   */
  @Override
  public String configClientGHS(String ghuser, String ip)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // The ip value reaches ServerOperation as an unparsed string. A GHException raised for a
         // bad address reaches the caller as a plain Exception with the same text.
         return m_serverOperation.configClientGHS(ghuser, ip);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }     
  }
  
  /**
   * Delete role GHS
   * @throws Exception
   */
  @Override
  public String deleteRoleGHS(String ghuser, String role)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // The role name is forwarded second, after the user, matching this method's parameter
         // order.
         return m_serverOperation.deleteRoleGHS(ghuser, role);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }      
  }
  
  /**
   * Grant role GHS
   * @throws Exception
   */
  @Override
  public String grantRoleGHS(String role, String user)
    throws Exception
  { 
     ClassLoader initialCL = initOperation();    
    try
      {
         // Arguments go through as role first, then user. This matches this method's signature,
         // not the user-first order of addRoleGHS and deleteRoleGHS.
         return m_serverOperation.grantRoleGHS(role, user);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }     
  }
  
  
  /**
   * Revoke role GHS
   * @throws Exception
   */
  @Override
  public String revokeRoleGHS(String role, String user)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // Forwards role and user in the same order as grantRoleGHS. A caller that swaps them gets
         // whatever ServerOperation does with the swapped values, because no check happens here.
         return m_serverOperation.revokeRoleGHS(role, user);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }     
  }
  
  /**
   * Add image GHS
   * @throws Exception
   */
  @Override
  public String addImageGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // params and args are forwarded as an opaque pair. This layer neither inspects nor splits
         // them, and every image, series and working-copy method below takes the same two-string
         // form.
         return m_serverOperation.addImageGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }     
  }
  
  /**
   * Import into image GHS
   * @throws Exception
   */
  @Override
  public String importIntoImageGHS(String params, String args)
    throws Exception
  {   
    ClassLoader initialCL = initOperation();
    try
      {
         // Same pattern as addImageGHS. The pair reaches importIntoImageGHS exactly as the bean
         // caller sent it.
         return m_serverOperation.importIntoImageGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }     
  }
  
  /**
   * Delete image GHS
   * @throws Exception
   */
  @Override
  public String deleteImageGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // Delegates deletion unchanged. Any GHException, for example for an image that cannot be
         // removed, comes back as a plain Exception with the same message.
         return m_serverOperation.deleteImageGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }     
  }
  
  /**
   * Config image GHS
   * @throws Exception
   */
  @Override
  public String configImageGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // Forwards the pair to configImageGHS under ServerOperation's loader, then restores the
         // caller's loader.
         return m_serverOperation.configImageGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }     
  }
  
  
  /**
   * Export from image GHS
   * @throws Exception
   */
  @Override
  public String exportFromImageGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
      {
         // The export result string is returned as produced by ServerOperation. Nothing is added
         // or trimmed here.
         return m_serverOperation.exportFromImageGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }     
  }
   
  
  /**
   * Promote image GHS
   * @throws Exception
   */
  @Override
  public String promoteImageGHS(String params, String args)
    throws Exception
  {   
    ClassLoader initialCL = initOperation();
    try
      {
         // Promotion is forwarded unchanged and follows the same convert-and-restore handling as
         // the other image calls.
         return m_serverOperation.promoteImageGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }     
  }
   
    
  /**
   * Add image visibility GHS
   * @throws Exception
   */
  @Override
  public String addImageVisibilityGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // Visibility changes go through the same two-string pair. The loader is reset whether or
         // not the operation succeeds.
         return m_serverOperation.addImageVisibilityGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }    
  }
  
  /**
   * Delete image visibility GHS
   * @throws Exception
   */
  @Override
  public String delImageVisibilityGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
         // Mirror of addImageVisibilityGHS, forwarding to delImageVisibilityGHS.
         return m_serverOperation.delImageVisibilityGHS(params, args);
      }
    catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }      
  }
  
  /**
   * Add series GHS
   * @throws Exception
   */
  @Override
  public String addSeriesGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
          // First of the series methods. Each forwards params and args to the ServerOperation
          // method of the same name.
          return m_serverOperation.addSeriesGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }        
    
  }
  
  /**
   * Insert image into series GHS
   * @throws Exception
   */
  @Override
  public String insertImageIntoSeriesGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
          // Forwards the pair unchanged. Failures from the insert come back as message-only
          // Exceptions.
          return m_serverOperation.insertImageIntoSeriesGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }     
    
  }
  
  /**
   * Delete series GHS
   * @throws Exception
   */
  @Override
  public String deleteSeriesGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
          // Delegates series deletion. No argument is examined before the call.
          return m_serverOperation.deleteSeriesGHS(params, args);
      }
     catch (GHException e)
      {        
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }           
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }     
    
  }
  
  /**
   * Delete image from series GHS
   * @throws Exception
   */
  @Override
  public String deleteImageFromSeriesGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();    
    try
      {
          // Forwards the pair to deleteImageFromSeriesGHS with the usual loader swap around it.
          return m_serverOperation.deleteImageFromSeriesGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }         
    
  }
  
  /**
   * Config series GHS
   * @throws Exception
   */
  @Override
  public String configSeriesGHS(String params, String args)
    throws Exception
  {   
    ClassLoader initialCL = initOperation();
    try
      {
        // Last series call. Its handling is identical to the other series methods.
        return m_serverOperation.configSeriesGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);        
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);      
    }             
  }
  
  /**
   * Add working copy GHS
   * @throws Exception
   */
  @Override
  public String addWorkingCopyGHS(String params, String args)
    throws Exception
  {   
    ClassLoader initialCL = initOperation();
    try
      {
         // Working-copy creation is forwarded unchanged, and the result string is returned as is.
         return m_serverOperation.addWorkingCopyGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }    
  }

  /**
   * Fetch working copy info GHS
   * @param wcName name of the working copy
   * @throws Exception
   */
  public String fetchWCInfoGHS(String params, String args, String wcName)
          throws Exception
  {
    ClassLoader initialCL = initOperation();
    try {
      // Takes a third argument, wcName, which is forwarded after params and args. Everything else
      // matches the two-string methods.
      return m_serverOperation.fetchWCInfoGHS(params, args, wcName);
    } catch (GHException e) {
      String msg = getExceptionMessage(e);
      throw new Exception(msg);
    } finally {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }

  /**
   * Delete working copy GHS
   * @throws Exception
   */
  @Override
  public String deleteWorkingCopyGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
      {
         // Deletion of a working copy is forwarded directly. checkPermForDelWCGHS further down is
         // a separate bean call, and nothing here calls it first.
         return m_serverOperation.deleteWorkingCopyGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }    
  }

  /**
   * Config working copy GHS
   * @throws Exception
   */
  @Override
  public String configWorkingCopyGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
      {
         // Forwards the pair to configWorkingCopyGHS with the same convert-and-restore handling.
         return m_serverOperation.configWorkingCopyGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }    
  }

  /**
   * Cleanup image export file system GHS
   * @throws Exception
   */
  @Override
  public String cleanupImgExportFSGHS(String params, String args)
    throws Exception
  {
    ClassLoader initialCL = initOperation();
    try
      {
         // Forwards the pair to cleanupImgExportFSGHS. Any cleanup work happens inside
         // ServerOperation, under its own loader.
         return m_serverOperation.cleanupImgExportFSGHS(params, args);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }    
  }
    
   /**
    * Returns getMessage() unchanged. Any detail the GHException keeps only in its cause or
    * subclass fields is dropped when the callers build a plain Exception from this string.
    */
   private String getExceptionMessage(GHException exception) {
     return exception.getMessage();
   }
   
  /**
   * Calls the gate operation GHS
   */
  @Override
  public String gateOperationGHS(String opName, String opVal) 
  throws Exception 
  {
     ClassLoader initialCL = initOperation();
    try
      {
         // opName and opVal pass through as the two strings received. This class does not
         // interpret which operation is named.
         return m_serverOperation.gateOperationGHS(opName, opVal);
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }
  }
  
 @Override
public String updateGHCinfoGHS(String table) throws Exception 
 {
   ClassLoader initialCL = initOperation();
    try
      {
        // The result is kept in a local so it can be traced before it is returned. The traced text
        // is whatever ServerOperation produced, including null.
        String ret =  m_serverOperation.updateGHCinfoGHS(table);
         Trace.out("Return value " + ret);
         return ret;
      }
     catch (GHException e)
      {
        String msg = getExceptionMessage(e);
         // The message is traced before the rethrow, so the failure text appears in this process's
         // trace as well as reaching the bean caller.
         Trace.out("Exception msg " + msg);
        throw new Exception(msg);
      }
    finally
    {
      Trace.out("Resetting back to initial class loader");
      Thread.currentThread().setContextClassLoader(initialCL);
    }      
 }
  

@Override
public String writeGHCheckpointGHS(String tname, String wcName, String checkpoint) throws Exception {
  ClassLoader initialCL = initOperation();
   try
     {
      // The three strings go through in the order tname, wcName, checkpoint, under the usual
      // loader swap.
      return m_serverOperation.writeGHCheckpointGHS(tname, wcName, checkpoint);
     }
    catch (GHException e)
     {
       String msg = getExceptionMessage(e);       
       throw new Exception(msg);
     }
   finally
   {
     Trace.out("Resetting back to initial class loader");
     Thread.currentThread().setContextClassLoader(initialCL);      
   }     
  
}

@Override
public String readGHCheckpointGHS(String tname, String wcName, String checkpoint) throws Exception {
  ClassLoader initialCL = initOperation();
  try
    {
     // Forwards the same three arguments in the same order as writeGHCheckpointGHS, so a
     // checkpoint written with one set of values is read back by passing that set.
     return m_serverOperation.readGHCheckpointGHS(tname, wcName, checkpoint);
    }
   catch (GHException e)
    {
      String msg = getExceptionMessage(e);      
      throw new Exception(msg);
    }
  finally
  {
    Trace.out("Resetting back to initial class loader");
    Thread.currentThread().setContextClassLoader(initialCL);      
  }   
}

@Override
public String configUserGHS(String option, String user) throws Exception {
  ClassLoader initialCL = initOperation();
  try
    {
     // option and user go through untouched. What each option value means is decided by
     // ServerOperation.
     return m_serverOperation.configUserGHS(option, user);
    }
   catch (GHException e)
    {
      String msg = getExceptionMessage(e);      
      throw new Exception(msg);
    }
  finally
  {
    Trace.out("Resetting back to initial class loader");
    Thread.currentThread().setContextClassLoader(initialCL);      
  }
}

@Override
public String checkPermForDelWCGHS(String wcName, String tName) throws Exception {
  ClassLoader initialCL = initOperation();
  try
    {
     // The order here is wcName first, then tName, which is the reverse of the checkpoint methods
     // where tname comes first.
     return m_serverOperation.checkPermForDelWCGHS(wcName, tName);
    }
   catch (GHException e)
    {
      String msg = getExceptionMessage(e);      
      throw new Exception(msg);
    }
  finally
  {
    Trace.out("Resetting back to initial class loader");
    Thread.currentThread().setContextClassLoader(initialCL);      
  }
}
}
