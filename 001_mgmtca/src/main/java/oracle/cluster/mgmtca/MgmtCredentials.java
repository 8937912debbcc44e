package oracle.cluster.mgmtca;

import java.security.SecureRandom;

public class MgmtCredentials {
  private String m_uname;
  private String m_pass;
  public MgmtCredentials(String user) {
    m_uname = user;
    m_pass = GetNewPass();
  }
  public MgmtCredentials(String uname, String pass) {
    m_uname = uname;
    m_pass = pass;
  }

  /*
   * This module is used to fetch the raw user name
   */
  public String getUserName() {
    return m_uname;
  }

  /*
   * This module is used to fetch the password to be set
   */
  public String getPass() {
    return m_pass;
  }

  /*
   * This is a randomly generated numeric password of up to 24 digits
   */
  private String GetNewPass() {
    String v_p;
    // nextInt(100000000) draws 0 to 99999999. The first draw has no leading zeros; the two
    // further draws are zero-padded to eight digits each and appended.
    SecureRandom v_rnd = new SecureRandom();
    int v_p1 = v_rnd.nextInt(100000000);
    v_p = String.valueOf(v_p1);
    for (int i = 0; i < 2; i++) {
      v_p += String.format("%08d", v_rnd.nextInt(100000000));
    }
    return v_p;
  }
}
