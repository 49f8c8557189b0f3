/*
 * Computes lowercase hex MD5 digests of files and streams and checks a file against an expected
 * digest; any failure turns into an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static final String MD5_ALGORITHM = "MD5";
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String getFileMd5(File file) {
        try {
            // getStreamMd5 closes the stream in its finally block, so the FileInputStream opened
            // here is released.
            return getStreamMd5(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return "";
        } catch (Exception e){
            return "";
        }
    }

    public static String getStreamMd5(InputStream in) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(MD5_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        byte[] buffer = new byte[8192];
        int len;
        try {
            // Reads 8 KB at a time until read returns -1, or 0.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0f prints only 31
            // hex digits; the padding restores the leading "0" to reach 32.
            return String.format("%32s", new BigInteger(1, digest.digest()).toString(16)).replace(' ',
                    '0');
        } catch (IOException e) {
            return "";
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }


    public static boolean checkFileMd5(String compareMD5, File file) {
        if (TextUtils.isEmpty(compareMD5) || file == null) {
            return false;
        }

        String fileMD5 = getFileMd5(file);

        // getFileMd5 gives "" rather than null on failure, so an unreadable file falls through to
        // equalsIgnoreCase and never matches the non-empty expected value.
        if (fileMD5 == null) {
            return false;
        } else {
            return fileMD5.equalsIgnoreCase(compareMD5);
        }
    }
}
