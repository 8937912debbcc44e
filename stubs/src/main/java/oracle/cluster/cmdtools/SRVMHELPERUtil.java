/*
 * Stand-in for the cluster stack's SRVM helper tool (oracle.cluster.cmdtools.SRVMHELPERUtil). The
 * code only declares variables of this type; the helper's actions run through the stand-in
 * AdminHelper (keyword GH_SRVMHELPER).
 */
package oracle.cluster.cmdtools;

public class SRVMHELPERUtil
{
  private SRVMHELPERUtil() {
  }
}
