/*
 * Stand-in for the cluster stack's IP address arithmetic (oracle.ops.mgmt.nodeapps.IPAddressUtil),
 * for IPv4 addresses.
 */
package oracle.ops.mgmt.nodeapps;

public class IPAddressUtil
{
  private IPAddressUtil() {
  }

  /**
   * The address with the mask applied, for example ("10.1.2.3", "255.255.0.0") or
   * ("10.1.2.3", "16") give "10.1.0.0".
   */
  public static String applyNetmaskOrPrefixLength(String address, String maskOrPrefix)
    throws IPAddressException
  {
    int[] addr = parse(address);
    int[] mask;
    if (maskOrPrefix.trim().matches("\\d+")) {
      int prefix = Integer.parseInt(maskOrPrefix.trim());
      if (prefix > 32)
        throw new IPAddressException("invalid prefix length " + maskOrPrefix);
      mask = new int[4];
      for (int i = 0; i < 4; i++)
        mask[i] = (0xff << (8 - Math.max(0, Math.min(8, prefix - 8 * i)))) & 0xff;
    }
    else
      mask = parse(maskOrPrefix);
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 4; i++)
      sb.append(i == 0 ? "" : ".").append(addr[i] & mask[i]);
    return sb.toString();
  }

  private static int[] parse(String address) throws IPAddressException
  {
    String[] parts = address.trim().split("\\.");
    if (parts.length != 4)
      throw new IPAddressException("invalid IPv4 address " + address);
    int[] result = new int[4];
    for (int i = 0; i < 4; i++) {
      if (!parts[i].matches("\\d{1,3}") || Integer.parseInt(parts[i]) > 255)
        throw new IPAddressException("invalid IPv4 address " + address);
      result[i] = Integer.parseInt(parts[i]);
    }
    return result;
  }
}
