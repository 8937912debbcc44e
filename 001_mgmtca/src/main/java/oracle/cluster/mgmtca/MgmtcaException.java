/*
 * Exception whose text comes from a message bundle. Each keyed constructor looks up its key,
 * optionally with substitution arguments and extra lines, and records the key, error code,
 * facility and a creation timestamp. getLocalizedMessage(Locale) later rebuilds the same text in
 * another locale from those stored parts.
 */
package oracle.cluster.mgmtca;

import java.util.Date;
import java.util.Locale;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.util.Utils;

public class MgmtcaException
    extends Exception {
  /**
   * Substitution arguments and extra message lines are kept so getLocalizedMessage can rebuild the
   * text in any locale.
   */
  protected Object   [] m_Args = null;
  protected String   [] m_Msgs = null;
  protected String m_Key    = null;
  protected String m_ErrorCode = null;
  protected String m_Facility  = null;
  private final Date m_timestamp;
  protected MgmtcaException() {
    m_timestamp = new Date();
  }
  /**
   * This constructor and the next three (arguments, single argument, cause) also print the
   * default-locale message to standard output at creation time; the remaining keyed constructors
   * do not print.
   */
  public MgmtcaException(String key) {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true));
    m_ErrorCode = getErrorCode(key);
    m_Facility  = getFacility(key);
    m_Key       = key;
    m_timestamp = new Date();
    System.out.println(getLocalizedMessage(Locale.getDefault()));
  }
  public MgmtcaException(String key, Object args[]) {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true, args));
    m_Args      = args;
    m_ErrorCode = getErrorCode(key);
    m_Facility  = getFacility(key);
    m_Key       = key;
    m_timestamp = new Date(); 
    System.out.println(getLocalizedMessage(Locale.getDefault()));
  }
  public  MgmtcaException(String key, Object arg) {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true, new Object []{arg}));
    m_Args   = new Object [] {arg};
    m_ErrorCode = getErrorCode(key);
    m_Facility  = getFacility(key);
    m_Key    = key;
    m_timestamp = new Date();
    System.out.println(getLocalizedMessage(Locale.getDefault()));
  }
  public MgmtcaException(String key, Throwable causedBy) {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true), causedBy);
    m_ErrorCode = getErrorCode(key);
    m_Facility  = getFacility(key);
    m_Key       = key;
    m_timestamp = new Date();
    String msg = getLocalizedMessage(Locale.getDefault());
    System.out.println(msg);
  }
  /**
   * Wraps another exception without a key, so getLocalizedMessage(Locale) returns null for it and
   * the detail message comes from the cause.
   */
  public MgmtcaException(Exception causedBy) {
    super (causedBy);
    m_timestamp = new Date();
  }
  public MgmtcaException(String key, Object arg, Exception causedBy) {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true, new Object [] {arg}), causedBy);
    m_Args   = new Object [] {arg};
    m_ErrorCode = getErrorCode(key);
    m_Facility  = getFacility(key);
    m_Key    = key;
    m_timestamp = new Date();
  }
  public MgmtcaException(String key, Object args [], Exception causedBy) {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true, args), causedBy);
    m_Args      = args;
    m_ErrorCode = getErrorCode (key);
    m_Facility  = getFacility  (key);
    m_Key       = key;
    m_timestamp = new Date();
  }
  /**
   * The extra lines are joined with the platform line separator and appended after the bundle
   * message.
   */
  public MgmtcaException(String key, String msgs[]) {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true) +
          Utils.getString(msgs, System.getProperty("line.separator")));
    m_Msgs      = msgs;
    m_ErrorCode = getErrorCode(key);
    m_Facility  = getFacility(key);
    m_Key       = key;
    m_timestamp = new Date();
  }
  public MgmtcaException(String key, Object[] args, String msgs[]) {
    super(MessageBundle.getMessageBundle(getFacility(key)).getMessage(key, true, args) +
          Utils.getString(msgs, System.getProperty("line.separator")));
    m_Args      = args;
    m_Msgs      = msgs;
    m_ErrorCode = getErrorCode(key);
    m_Facility  = getFacility(key);
    m_Key       = key;
    m_timestamp = new Date();
  }
  /**
   * Takes the message text verbatim instead of looking it up, and keeps the supplied timestamp
   * rather than the current time.
   */
  MgmtcaException(
              String    message,
              Date      timestamp,
              String    key,
              Object [] args,
              String [] msgs,
              Throwable cause)
  {
    super(message, cause);
    m_timestamp = timestamp;
    m_ErrorCode = getErrorCode(key);
    m_Facility  = getFacility(key);
    m_Key       = key;
    m_Args      = args;
    m_Msgs      = msgs;
  }
  /**
   * Overloads, rather than overrides, Throwable.getLocalizedMessage() and re-reads the key from
   * the bundle for the given locale. With both arguments and lines it returns the message plus the
   * joined lines, and with just one of them it returns the message with that part. With neither it
   * returns message fields 0, 1 and 2 on separate lines, and with no key it returns null.
   */
  public String getLocalizedMessage(Locale locale)
  {
    MessageBundle msgBundle;
    String    retval = null;

    if (m_Key == null)
      return null;
    msgBundle  = MessageBundle.getMessageBundle(getFacility(m_Key), locale);

    if (m_Args != null)
      if (m_Msgs != null)
        retval = (msgBundle.getMessage(m_Key, true, m_Args) +
                            Utils.getString(m_Msgs, System.getProperty("line.separator")));
      else
        retval = msgBundle.getMessage(m_Key, true, m_Args);
    else if (m_Msgs != null)
      retval = (msgBundle.getMessage  (m_Key, true) +
                          Utils.getString (m_Msgs, System.getProperty ("line.separator")));
    else
        retval = (msgBundle.getMessageFields (m_Key, true, 0) + System.getProperty ("line.separator") +
                       msgBundle.getMessageFields (m_Key, false, 1) + System.getProperty ("line.separator") +
                       msgBundle.getMessageFields (m_Key, false, 2));

    return retval;
  }
  public Date getTimestamp()
  {
    return m_timestamp;
  }
  /**
   * Ignores the key: every key resolves in the same facility bundle.
   */
  public static String  getFacility(String key) {
    return "Mgtca";
  }
  /**
   * substring(0) returns the key unchanged, so the error code for key "1005" is "1005".
   */
  static String getErrorCode(String key) {
     return key.substring(0);
  }
}
