/*
 * A command-line tool that, given -autogenerate, creates a random password for oc4jadmin and
 * stores it through a credentials control that combines an OCR wallet store with a JAZN file
 * store; given -help, it only sets the exit code. execute first validates the arguments, which
 * sets m_commandOption and any error text in m_commandOutput, and then dispatches on that option.
 * main prints m_commandOutput and exits with m_exitCode.
 */
package oracle.gridhome.ghapp;

import java.io.File;
import java.net.PasswordAuthentication;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

import oracle.cluster.consoleapps.credentialmgr.CredentialsControl;
import oracle.cluster.consoleapps.credentialmgr.CredentialsControlImpl;
import oracle.cluster.consoleapps.credentialmgr.CredentialsManager;
import oracle.cluster.consoleapps.credentialmgr.JAZNCredentials;
import oracle.cluster.consoleapps.credentialmgr.OCRWalletCredentials;
import oracle.cluster.consoleapps.credentialmgr.StoreException;
import oracle.cluster.consoleapps.resources.MessageBundle;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

public class GHAppConsole
{
  static final int EXIT_CODE_OK    = 0;
  static final int EXIT_CODE_ERROR = 1;
  
  private static final String GH_REALM = "jazn.com";
  private static final String GH_ROLE = "qos_admin";
  private static final String GH_WALLET_TYPE = "GHADMIN";
  private static final String GH_WALLET_NAME = "";
  private static final String GH_OC4J_ADMIN = "oc4jadmin";
  private static final String EMPTY_STRING = "";
  private static final String PASSWD_ALGORITHM = "SHA1PRNG";
  private static final int PASSWORD_LENGTH = 16;
  private static final int LOWERCASE_RANGE = 26; //a-z
  private static final int UPPERCASE_RANGE = 26; //A-Z
  private static final int NUMBERS_RANGE = 10; //0-9
  
  private CredentialsControl m_credentialsControl = null;
  private MessageBundle m_messageBundle = new MessageBundle();
  private CommandOption m_commandOption;  
  protected String m_commandOutput = EMPTY_STRING;
  /**
   * The exit code starts as an error, so any path that never sets it, such as the early return in
   * autoGenerate, exits with 1.
   */
  protected int m_exitCode = EXIT_CODE_ERROR ;

  
  /**
   * Get the JAZN config file location
   * @return - the jazn.xml
   */
  private String getJaznConfigFilePath()
  {
    return System.getenv("ORACLE_HOME") + File.separator +
           "oc4j" + File.separator + "j2ee" + File.separator + "home" +
           File.separator + "OC4J_GH_config" + File.separator + "jazn.xml";
  }

  /**
   * @return the credentialsControl.
   * @exception - StoreException
   **/
  private CredentialsControl getCredentialsControl() throws StoreException
  {
    // The control is built once and then cached; the wallet manager is passed first and the JAZN
    // manager second, and oc4jadmin is passed as the only reserved user.
    if (null == m_credentialsControl)
    {
      CredentialsManager jaznCredMgr =
        new JAZNCredentials(getJaznConfigFilePath(), GH_REALM, GH_ROLE, true);
      CredentialsManager ocrWalletCredMgr =
        new OCRWalletCredentials(GH_WALLET_TYPE, GH_WALLET_NAME);
      Set<String> reservedUsers = new HashSet<String>();
      reservedUsers.add(GH_OC4J_ADMIN);
      
      // Create the credentials control
      m_credentialsControl =
        new CredentialsControlImpl(ocrWalletCredMgr, jaznCredMgr, reservedUsers);
    } // if
    return m_credentialsControl;
  }
  
  enum CommandOption
  {
    AUTOGENERATE("-autogenerate"),
    HELP("-help");
    
    private String m_option;
    CommandOption(String option)
    {
      m_option = option;
    }
    public String getOption(){ return m_option;}
  }

  /**
   * This method creates a random password 
   * @return password - a random password 
   */
  private char[] generateRandomPassword() throws Exception
  {
    // If SHA1PRNG is unavailable, getInstance throws NoSuchAlgorithmException, which reaches
    // autoGenerate's catch.
    SecureRandom sr = SecureRandom.getInstance(PASSWD_ALGORITHM);
    char[] password = new char[PASSWORD_LENGTH];
    int i = 0;
    while(i < PASSWORD_LENGTH)
    {
      // Each position draws one lowercase, one uppercase and one digit candidate and then keeps
      // one of the three at random, so a given letter has a 1/78 chance and a given digit a 1/30
      // chance; e.g. picking index 2 with a digit draw of 7 stores '7'.
      char[] chars = {(char) ('a' + sr.nextInt(LOWERCASE_RANGE)),
        (char) ('A' + sr.nextInt(UPPERCASE_RANGE)),
        (char) ('0' + sr.nextInt(NUMBERS_RANGE))};
      password[i++] = chars[sr.nextInt(chars.length)];
    }
    return password;
  }

  private void autoGenerate()
  {
    int autoGenerateMask = 1;
    try
    {
      // On failure the ownership message is already in m_commandOutput and the exit code stays at
      // error.
      if (false == isCallerCrsHomeOwner())
        return;
      
      // Generate password
      StringBuilder sb = new StringBuilder();
      
      PasswordAuthentication oc4jAdminCredentials =
        new PasswordAuthentication(GH_OC4J_ADMIN, generateRandomPassword());
         
      // Without an existing oc4jadmin credential, the new one is added through the combined
      // control. Otherwise the generated password is not used: the stored credential is read back
      // and written only into the JAZN store, through a control that uses JAZN in both roles and
      // has no reserved users.
      if (false == 
          getCredentialsControl().existsCredentialFor(GH_OC4J_ADMIN))
      {
        getCredentialsControl().addCredential(oc4jAdminCredentials);
      }
      else
      {
        CredentialsManager jaznCredMgr =
          new JAZNCredentials(getJaznConfigFilePath(), GH_REALM, GH_ROLE, true);
        
        CredentialsControl jaznCredentialsControl =
          new CredentialsControlImpl(jaznCredMgr, jaznCredMgr, null);
        
        jaznCredentialsControl.updateCredential(getCredentialsControl().getAuthentication(GH_OC4J_ADMIN));
      } // if

      m_commandOutput = sb.toString();
      m_exitCode = EXIT_CODE_OK;
    }
    catch (Exception e)
    {
      // Any exception, including one from the credential stores, becomes the printed message, and
      // the exit code stays at error.
      m_commandOutput = e.getLocalizedMessage();
    }
  }
  

  /*
   * Function to check if the user running ghappconsole is CRS_HOME user.
   * return value :
   *     TRUE : User is CRS_HOME Owner or we are in development testing mode.
   *     FALSE: User is not a CRSHomeOwner, failure results have being set. 
   */
  private boolean isCallerCrsHomeOwner()
  {
    // Setting HAS_DEVELOPMENT_ENVIRONMENT to any value skips the ownership check.
    if (System.getenv("HAS_DEVELOPMENT_ENVIRONMENT") == null)
    {
      try
      {
        Util util = new Util();
        // A UtilException from this check counts as not the owner.
        util.checkOracleUser(util.getCRSHome(), false);
      }
      catch (UtilException ue)
      {
        m_commandOutput = ue.getLocalizedMessage();
        return false;
      } 
    }
    return true;
  }

  private void validateCommandArgs(String[] args)
  {
    boolean validOption = false;
    boolean validArgs = false;
    // HELP is the default, so empty or invalid input ends in printCommandUsage with a non-empty
    // message, giving exit code 1.
    m_commandOption = CommandOption.HELP;
    if (args.length >= 1)
    {
      //help is options
      if(CommandOption.HELP.getOption().equals(args[0]))
      {
        validOption = true;
        m_commandOption = CommandOption.HELP;
        // A known option followed by extra arguments is a valid option with bad arguments, which
        // yields message 1001.
        validArgs = ((args.length == 1) ? true : false);
      }
      // -autogenerate is a valid option
      else if(CommandOption.AUTOGENERATE.getOption().equals(args[0]))
      {
        validOption = true;
        m_commandOption = CommandOption.AUTOGENERATE;
        validArgs = ((args.length == 1) ? true : false);
      }
      else if(args.length > 1)
      {
        validArgs = ((args.length == 3) ? true : false);
      }
      
      if(!validOption)
      {
        // With one argument the unknown option reported is args[0]; with more it is args[1], e.g.
        // {"x","y"} reports "y".
        String invalidOption = ((args.length == 1) ? args[0] : args[1]);
        m_commandOutput = m_messageBundle.getErrorMessage("1000", new Object[]{invalidOption});
      }
      else if(!validArgs)
      {
        m_commandOutput = 
          m_messageBundle.getErrorMessage("1001", 
                                          new Object[]{m_commandOption.getOption()});
        // Falling back to HELP keeps performCommand from running autoGenerate with bad arguments.
        m_commandOption = CommandOption.HELP;
      }
    }
    else
    {
      m_commandOutput = m_messageBundle.getErrorMessage("1000", new Object[]{EMPTY_STRING});
      Trace.out("invalid option"); 
    }
  }
  
  private void printCommandUsage()
  {
    // Only the exit code is set here: -help alone leaves the output empty and exits with 0.
    if(m_commandOutput.isEmpty())
    {
      m_exitCode = EXIT_CODE_OK;
    }
    else
    {
      m_exitCode = EXIT_CODE_ERROR;
    }
  }
  
  private void performCommand(String[] args)
  {
    switch (m_commandOption)
    {
      case AUTOGENERATE: autoGenerate(); break;
      case HELP: printCommandUsage(); break;
    }
  }
  
  /**
   *  This method is the main method of ghappconsole
   *  
   */
  public void execute(String[] args)
  {
    // The order is required: m_commandOption starts as null, and switching on a null enum throws
    // NullPointerException.
    validateCommandArgs(args);
    performCommand(args); 
  }
  
  
  public static void main(String[] args)
  {
    GHAppConsole ghconsole = new GHAppConsole();
    Trace.out("Executing ghappconsole");
    ghconsole.execute(args);
    // The output is printed even when it is empty; System.exit then ends the JVM with the chosen
    // code.
    System.out.println(ghconsole.m_commandOutput);
    System.exit(ghconsole.m_exitCode);
  }
}
