/*
 * Stand-in for the cluster stack's oracle.cluster.util.CryptoUtil: javax.crypto encryption of a
 * text with a key text, and hex conversion. The cipher key is the first 16 bytes of the SHA-256
 * digest of the key text; the cipher runs in CTR mode with a random 16-byte counter block, which
 * leads the encrypted bytes. Decrypting with another key gives another text, not an error.
 */
package oracle.cluster.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil
{
  private static final int NONCE_LEN = 16;

  public byte[] encrypt(CryptoAlg alg, String key, String text) throws CryptoUtilException
  {
    try {
      byte[] nonce = new byte[NONCE_LEN];
      new SecureRandom().nextBytes(nonce);
      byte[] enc = cipher(Cipher.ENCRYPT_MODE, alg, key, nonce)
        .doFinal(text.getBytes(StandardCharsets.UTF_8));
      byte[] out = Arrays.copyOf(nonce, NONCE_LEN + enc.length);
      System.arraycopy(enc, 0, out, NONCE_LEN, enc.length);
      return out;
    }
    catch (GeneralSecurityException e) {
      throw new CryptoUtilException("encryption failed: " + e.getMessage(), e);
    }
  }

  public String decrypt(CryptoAlg alg, String key, byte[] data) throws CryptoUtilException
  {
    if (data == null || data.length <= NONCE_LEN)
      throw new CryptoUtilException("decryption failed: no encrypted text", null);
    try {
      byte[] dec = cipher(Cipher.DECRYPT_MODE, alg, key, Arrays.copyOf(data, NONCE_LEN))
        .doFinal(data, NONCE_LEN, data.length - NONCE_LEN);
      return new String(dec, StandardCharsets.UTF_8);
    }
    catch (GeneralSecurityException e) {
      throw new CryptoUtilException("decryption failed: " + e.getMessage(), e);
    }
  }

  public String byte2Hex(byte[] data)
  {
    return HexFormat.of().formatHex(data);
  }

  public byte[] hex2Byte(String hex) throws CryptoUtilException
  {
    try {
      return HexFormat.of().parseHex(hex);
    }
    catch (RuntimeException e) {
      throw new CryptoUtilException("not a hex text: " + hex, e);
    }
  }

  private static Cipher cipher(int mode, CryptoAlg alg, String key, byte[] nonce)
    throws GeneralSecurityException
  {
    byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
    Cipher c = Cipher.getInstance(alg + "/CTR/NoPadding");
    c.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), alg.toString()),
           new IvParameterSpec(nonce));
    return c;
  }
}
