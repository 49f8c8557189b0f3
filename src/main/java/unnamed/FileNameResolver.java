/*
 * Provides static helpers that hex-encode bytes, AES-decrypt Base64 text with a key obtained from
 * WBNativeSecurityUtils, and compute MD5 digests of an asset, a file or a string. decrypt fetches
 * the key through getEncryptKey and hands it to aesDecrypt. Each MD5 helper feeds its input
 * through MessageDigest and produces lowercase hex, the asset and file variants via toHex.
 * Failures are reported by returning null, except that md5String returns an empty string when MD5
 * is unavailable.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.sdk.wbnativesecurity.WBNativeSecurityUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class FileNameResolver {
    public static final String TAG = "A90";

    public FileNameResolver() {
    }

    /**
     * Writes two lowercase hex characters per byte, high nibble first. The & 0xf strips sign
     * extension: byte 0xFF (-1) becomes 0x0FFFFFFF after >>> 4 and is masked to 15, giving "ff".
     */
    public static String toHex(byte[] bytes) {
        char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] hex = new char[bytes.length * 2];
        int index = 0;

        for (byte b : bytes) {
            hex[index++] = digits[b >>> 4 & 0xf];
            hex[index++] = digits[b & 15];
        }

        return new String(hex);
    }

    /**
     * Any failure, including one while fetching the key, yields null, as does a null result from
     * aesDecrypt.
     */
    public static byte[] decrypt(byte[] data) {
        try {
            String key = getEncryptKey();
            return aesDecrypt(data, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects data to hold Base64 text. The UTF-8 bytes of key become the AES key directly, so
     * they must be 16, 24 or 32 bytes long. With NoPadding, the decoded data must be a multiple of
     * 16 bytes, and any padding stays in the output. Exceptions are printed and turned into null.
     */
    public static byte[] aesDecrypt(byte[] data, String key) {
        try {
            data = Base64Encoder.decode(new String(data));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            if (cipher == null) {
                WBLogger.Logcat.tag(TAG).d("cipher is null");
            }

            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Streams the asset in 4096-byte chunks, so it is never held in memory whole. A missing asset
     * or any other exception gives null.
     */
    public static String md5OfAsset(Context context, String fileName) {
        AssetManager assets = context.getAssets();

        try (InputStream stream = assets.open(fileName)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[4096];

            int read;
            while ((read = stream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }

            stream.close();
            return toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getEncryptKey() {
        return WBNativeSecurityUtils.getEncryptKey();
    }

    public static String md5OfFile(File file) {
        // A missing path or a directory gives null before any stream is opened.
        if (!file.isFile()) {
            return null;
        } else {
            byte[] buffer = new byte[1024];

            int read;
            MessageDigest digest;
            try (FileInputStream stream = new FileInputStream(file)) {
                digest = MessageDigest.getInstance("MD5");

                while ((read = stream.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, read);
                }

                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            // digest is assigned by this point, because every failure inside the try has already
            // returned null.
            return toHex(digest.digest());
        }
    }

    /**
     * text.getBytes() uses the platform default charset, so for non-ASCII text the hash depends on
     * that charset. Null or empty input is logged and gives null.
     */
    public static String md5String(String text) {
        if (text != null && text.length() != 0) {
            StringBuffer result = new StringBuffer();

            MessageDigest digest;
            byte[] hash;
            try {
                digest = MessageDigest.getInstance("MD5");
                digest.update(text.getBytes());
                hash = digest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return result.toString();
            }

            for (int i = 0; i < hash.length; ++i) {
                // Integer.toHexString drops leading zeros, so byte 0x0a alone would give "a". The
                // added "0" keeps every byte at two characters, matching toHex.
                if ((hash[i] & 255) < 16) {
                    result.append("0" + Integer.toHexString(hash[i] & 255));
                } else {
                    result.append(Integer.toHexString(hash[i] & 255));
                }
            }

            return result.toString();
        } else {
            WBLogger.Logcat.tag(TAG).e("String to encript cannot be null or zero length");
            return null;
        }
    }
}
