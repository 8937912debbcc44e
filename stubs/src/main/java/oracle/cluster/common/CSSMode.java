/*
 * Stand-in for the cluster stack's oracle.cluster.common.CSSMode: the mode of the cluster's
 * membership service; cssBCCLUSTERED is a big cluster (hub and leaf nodes), cssNULL no special
 * mode.
 */
package oracle.cluster.common;

public enum CSSMode
{
  cssNULL, cssBCCLUSTERED
}
