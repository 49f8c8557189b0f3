/*
 * Converts between Strings and bytes. Every encode and decode returns null for null input. The
 * fixed-charset variants delegate to the Charset-based methods, passing Kotlin's Charsets
 * constants. Methods that take a charset name wrap UnsupportedEncodingException in an unchecked
 * IllegalStateException built by newUnsupportedCharsetException; the Charset-based methods throw
 * no checked exception. contentEquals compares any two CharSequences by their characters.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

public class CharsetUtils {

    /**
     * The same reference, including two nulls, is equal; exactly one null is not.
     */
    public static boolean contentEquals(CharSequence charSequence, CharSequence cs2) {
        if (charSequence == cs2) {
            return true;
        }
        if (charSequence == null || cs2 == null) {
            return false;
        }
        // Two Strings use equals. Other pairs compare length, then every character through
        // regionMatches.
        if (charSequence instanceof String && cs2 instanceof String) {
            return charSequence.equals(cs2);
        }
        // Length is checked first, so sequences of different sizes return false without scanning.
        return charSequence.length() == cs2.length() && CharRegionUtils.regionMatches(charSequence, false, 0, cs2, 0, charSequence.length());
    }

    public static ByteBuffer toByteBuffer(String string, Charset charset) {
        if (string == null) {
            return null;
        }
        // wrap uses the encoded array as the buffer's backing store, with position 0 and the limit
        // at the encoded length.
        return ByteBuffer.wrap(string.getBytes(charset));
    }

    public static ByteBuffer toUtf8Buffer(String string) {
        return toByteBuffer(string, Charsets.UTF_8);
    }

    public static byte[] toBytes(String string, Charset charset) {
        if (string == null) {
            return null;
        }
        return string.getBytes(charset);
    }

    public static byte[] toLatin1Bytes(String string) {
        return toBytes(string, Charsets.ISO_8859_1);
    }

    public static byte[] toBytesWithName(String string, String charsetName) {
        if (string == null) {
            return null;
        }
        try {
            return string.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            // Becomes unchecked, so callers need not catch UnsupportedEncodingException; the
            // message is the charset name, a colon and the exception's text.
            throw newUnsupportedCharsetException(charsetName, e);
        }
    }

    public static byte[] toAsciiBytes(String string) {
        return toBytes(string, Charsets.US_ASCII);
    }

    /**
     * UTF_16 encoding writes a byte-order mark first, so "A" becomes 4 bytes, against 2 from
     * toUtf16BeBytes.
     */
    public static byte[] toUtf16Bytes(String string) {
        return toBytes(string, Charsets.UTF_16);
    }

    public static byte[] toUtf16BeBytes(String string) {
        return toBytes(string, Charsets.UTF_16BE);
    }

    public static byte[] toUtf16LeBytes(String string) {
        return toBytes(string, Charsets.UTF_16LE);
    }

    public static byte[] toUtf8Bytes(String string) {
        return toBytes(string, Charsets.UTF_8);
    }

    /**
     * Builds the exception but does not throw it; callers throw the returned value.
     */
    public static IllegalStateException newUnsupportedCharsetException(String charsetName, UnsupportedEncodingException e) {
        return new IllegalStateException(charsetName + ": " + e);
    }

    public static String decodeWithName(byte[] bytes, String charsetName) {
        if (bytes == null) {
            return null;
        }
        try {
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw newUnsupportedCharsetException(charsetName, e);
        }
    }

    /**
     * Malformed or unmappable bytes are replaced with the charset's replacement character rather
     * than raising an error.
     */
    public static String decodeWithCharset(byte[] bytes, Charset charset) {
        if (bytes == null) {
            return null;
        }
        return new String(bytes, charset);
    }

    public static String decodeLatin1(byte[] bytes) {
        return decodeWithCharset(bytes, Charsets.ISO_8859_1);
    }

    public static String decodeAscii(byte[] bytes) {
        return decodeWithCharset(bytes, Charsets.US_ASCII);
    }

    /**
     * A leading byte-order mark picks the byte order; without one, the bytes are read as
     * big-endian.
     */
    public static String decodeUtf16(byte[] bytes) {
        return decodeWithCharset(bytes, Charsets.UTF_16);
    }

    public static String decodeUtf16Be(byte[] bytes) {
        return decodeWithCharset(bytes, Charsets.UTF_16BE);
    }

    public static String decodeUtf16Le(byte[] bytes) {
        return decodeWithCharset(bytes, Charsets.UTF_16LE);
    }

    public static String decodeUtf8(byte[] bytes) {
        return decodeWithCharset(bytes, Charsets.UTF_8);
    }
}
