/*
 * Converts a MessagePacket's header and body to an EncodedPacket and back, framing each segment as
 * five ASCII decimal length digits followed by its bytes. packPayload may compress the body and,
 * when encrypted is set, adds a segment from KeyCipher and runs the body through IvCipher.
 * unpackPayload reads the first two segments and undoes the IvCipher step and compression. Each
 * instance creates its own random sessionKey at construction and uses it for every cipher call.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PayloadCodec {
    public boolean encrypted;
    public String sessionKey;

    public PayloadCodec(boolean encrypted) {
        this.encrypted = encrypted;
        this.sessionKey = RandomStrings.generate(24);
    }

    /**
     * Hands its arguments to IvCipher.decrypt; unpackPayload applies it to the received body.
     */
    public static byte[] encryptWithIv(String key, byte[] data, String iv) {
        return IvCipher.decrypt(key, data, iv);
    }

    public static byte[] encryptWithKey(String key, String cipherKey) {
        return KeyCipher.encrypt(key, cipherKey);
    }

    public static int parseLength(String str) {
        return Integer.parseInt(str);
    }

    /**
     * Pads to at least five digits, so 7 becomes "00007"; because the reader takes exactly five
     * digits, a segment can hold at most 99999 bytes.
     */
    public static String formatLength(int length) {
        return String.format(Locale.ROOT, "%05d", Integer.valueOf(length));
    }

    /**
     * Hands its arguments to IvCipher.encrypt; packPayload applies it to the outgoing body.
     */
    public static byte[] decryptWithIv(String key, byte[] data, String iv) {
        return IvCipher.encrypt(key, data, iv);
    }

    /**
     * Segments "ab" and "xyz" give the bytes "00002ab00003xyz". A null or empty argument list
     * returns null, and a null segment throws inside the loop, which is logged and also yields
     * null.
     */
    public static byte[] packSegments(byte[]... segments) {
        if (segments == null || segments.length == 0) {
            return null;
        }
        byte[] packed = null;
        ByteArrayOutputStream stream = null;
        DataOutputStream out = null;
        try {
            stream = new ByteArrayOutputStream();
            out = new DataOutputStream(stream);
            // each segment is prefixed with its length as five decimal digits
            for (byte[] segment : segments) {
                out.write(formatLength(segment.length).getBytes());
                out.write(segment);
            }
            out.flush();
            packed = stream.toByteArray();
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    //ignore
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        return packed;
    }

    public MessagePacket unpackPayload(EncodedPacket packet, String iv) {
        ByteArrayInputStream stream = null;
        String header = null;
        String body;
        try {
            stream = new ByteArrayInputStream(packet.getData());
            byte[] headerLength = new byte[5];
            // Frames are read in order: five-digit header length, header, five-digit body length,
            // body; non-digit length text throws NumberFormatException, caught below.
            stream.read(headerLength);
            byte[] headerBytes = new byte[parseLength(new String(headerLength))];
            stream.read(headerBytes);
            header = new String(headerBytes);
            byte[] bodyLength = new byte[5];
            stream.read(bodyLength);
            int length = parseLength(new String(bodyLength));
            // A zero body length leaves body null; the IvCipher step runs before decompression,
            // the reverse of packPayload's compress-then-cipher order.
            if (length > 0) {
                byte[] bodyBytes = new byte[length];
                stream.read(bodyBytes);
                if (this.encrypted) {
                    bodyBytes = encryptWithIv(sessionKey, bodyBytes, iv);
                }
                byte[] decoded = packet.isCompressed() ? CompressionUtils.decompress(bodyBytes) : bodyBytes;
                body = new String(decoded);
            } else {
                body = null;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            body = null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        // An error keeps any header already read, so a readable header with a failed body still
        // yields a MessagePacket; null comes back only when neither part was read.
        if (header == null && body == null) {
            return null;
        }
        return new MessagePacket(header, body);
    }

    public EncodedPacket packPayload(MessagePacket message, boolean compress, String iv) {
        if (message == null) {
            return null;
        }
        // Header and body must be non-null, and both are turned to bytes in the platform default
        // charset.
        byte[] header = message.getHeader().getBytes();
        byte[] body = message.getBody().getBytes();
        // If compression throws, compress is cleared so the packet's compressed flag matches the
        // body actually sent.
        if (compress) {
            try {
                body = CompressionUtils.compress(body);
            } catch (Exception e) {
                compress = false;
            }
        }
        // Encrypted packets carry three segments (header, KeyCipher output of the session key,
        // body) and plain ones two; header is always first and body last.
        byte[] data = encrypted
                ? packSegments(header, encryptWithKey(sessionKey, CryptoConstants.MASTER_KEY), decryptWithIv(sessionKey, body, iv))
                : packSegments(header, body);
        return new EncodedPacket(compress, data);
    }
}
