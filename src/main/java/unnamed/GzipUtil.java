/*
 * Compresses and decompresses whole byte arrays with GZIP, copying through a 4 KB buffer between
 * in-memory streams. Each method returns a new array and closes its streams in finally, ignoring
 * any failure on close. Only errors from the copy itself reach the caller as IOException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            bis = new ByteArrayInputStream(data);
            bos = new ByteArrayOutputStream();

            gzipOutputStream = new GZIPOutputStream(bos);
            byte[] buf = new byte[1024 * 4];
            int len;
            while ((len = bis.read(buf)) != -1) {
                gzipOutputStream.write(buf, 0, len);
            }
            // finish writes the remaining deflated data and the GZIP trailer into bos; without it,
            // toByteArray would return a truncated stream that cannot be decompressed.
            gzipOutputStream.flush();
            gzipOutputStream.finish();
            // The array is taken before the finally block runs, so the later closes only release
            // resources and add nothing to the result.
            return bos.toByteArray();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                }
            }
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception e) {
                }
            }
        }

    }

    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayOutputStream bos = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(data);
            // The constructor reads the GZIP header at once, so empty input or input without a
            // valid header fails here with an IOException.
            gzipInputStream = new GZIPInputStream(bis);
            byte[] buf = new byte[1024 * 4];
            int len;
            bos = new ByteArrayOutputStream();
            // bos grows as needed, so the decompressed size does not have to be known in advance.
            while ((len = gzipInputStream.read(buf, 0, buf.length)) != -1) {
                bos.write(buf, 0, len);
            }
            bos.flush();
            return bos.toByteArray();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {

                }
            }
            if (gzipInputStream != null) {
                try {
                    gzipInputStream.close();
                } catch (Exception e) {

                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {

                }
            }
        }
    }
}
