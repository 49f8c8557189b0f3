package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * MQTT message payloads travel gzip-compressed: the packet JSON is compressed before publishing
 * and decompressed for logging.
 */
public final class GzipPayloadCodec {

    private GzipPayloadCodec() {
    }

    public static byte[] encode(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length());
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(text.getBytes());
        // Closing writes the gzip trailer; the bytes are complete only after it.
        gzip.close();
        return out.toByteArray();
    }

    /**
     * Null when the bytes are not gzip data.
     */
    public static String decompress(byte[] data) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
