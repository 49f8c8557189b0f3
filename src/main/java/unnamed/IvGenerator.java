/*
 * Returns a fresh random IV whose length is the cipher's block size, filled by SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvGenerator {

  public static byte[] generateIv(Cipher cipher, String key) {
    SecureRandom secureRandom = new SecureRandom();
    int ivSize = cipher.getBlockSize();
    final byte[] iv = new byte[ivSize];

    secureRandom.nextBytes(iv);

    return iv;
  }
}
