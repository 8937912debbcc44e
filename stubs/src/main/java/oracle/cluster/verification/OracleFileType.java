/*
 * Stand-in for the cluster stack's oracle.cluster.verification.OracleFileType: the kinds of files a
 * shared storage check is made for (the one the code uses).
 */
package oracle.cluster.verification;

public enum OracleFileType
{
  RAC_DATA_FILES
}
