/*
 * Encrypts a UTF-8 string with an RSA public key supplied as Base64 text. generatePublicKey
 * decodes the text into an X.509 key spec and builds the PublicKey. encrypt then runs
 * RSA/ECB/PKCS1Padding over the data chunk by chunk and concatenates the ciphertext pieces. Any
 * exception during encryption is logged and leaves the result null.
 */
package unnamed;

import com.zalvotec.sdk.log.WBLogger;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    public static final String ALGORITHM_RSA = "RSA";

    public static byte[] encrypt(String nodeStr, String encode) {
        ByteArrayOutputStream outputStream = null;
        byte result[] = null;
        try {
            PublicKey publickey = generatePublicKey(ALGORITHM_RSA, encode);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, publickey);
            byte data[] = nodeStr.getBytes("UTF-8");
            // The input is cut into chunks of getBlockSize() bytes, each encrypted by its own
            // doFinal. For example, 250 bytes with a block size of 117 gives chunks of 117, 117
            // and then the remaining 16, since 250 - 234 < 117.
            int blockSize = cipher.getBlockSize();
            outputStream = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += blockSize) {
                byte chunk[];
                if (data.length - i < blockSize) {
                    chunk = cipher.doFinal(data, i, data.length - i);
                } else {
                    chunk = cipher.doFinal(data, i, blockSize);
                }
                outputStream.write(chunk);
            }

            // result is assigned only after every chunk succeeds, so a failure on any chunk makes
            // encrypt return null rather than partial ciphertext.
            result = outputStream.toByteArray();
        } catch (Exception exception) {
            WBLogger.e(exception);
        } finally {
            // Closing happens on both the success and failure paths; an IOException from close is
            // only logged and does not change result.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                WBLogger.e(e);
            }
        }
        return result;
    }

    public static PublicKey generatePublicKey(String algorithm, String publicKey) throws NoSuchAlgorithmException,
            Exception {
        byte[] keyBytes;
        // The key text is Base64-decoded by Base64Encoder and then parsed as an X.509
        // SubjectPublicKeyInfo encoding; malformed input throws to the caller, and encrypt catches
        // it.
        keyBytes = Base64Encoder.decode(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(
                keyBytes);
        return KeyFactory.getInstance(algorithm).generatePublic(keySpec);
    }
}
