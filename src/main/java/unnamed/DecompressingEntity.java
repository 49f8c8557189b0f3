/*
 * Wraps an HTTP entity so its content is read through a decoding stream made by an
 * InputStreamFactory. getContent builds that stream over the wrapped entity's content and caches
 * it when the wrapped entity is streaming. writeTo copies the decoded stream to an output in
 * 2048-byte chunks. The length is reported as unknown and no encoding header is given, since the
 * decoded bytes no longer match the wrapped length or encoding.
 */
package unnamed;

import cz.msebera.android.httpclient.client.entity.InputStreamFactory;
import cz.msebera.android.httpclient.entity.HttpEntityWrapper;
import cz.msebera.android.httpclient.HttpEntity;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.Args;

public class DecompressingEntity extends HttpEntityWrapper {
    public static final int BUFFER_SIZE = 2048;
    /**
     * Set only for a streaming wrapped entity, on the first getContent call.
     */
    public InputStream content;
    public final InputStreamFactory decoder;

    public DecompressingEntity(HttpEntity wrapped, InputStreamFactory decoder) {
        super(wrapped);
        this.decoder = decoder;
    }

    public final InputStream getDecompressingInputStream() throws IOException {
        return this.decoder.create(this.wrappedEntity.getContent());
    }

    @Override
    public InputStream getContent() throws IOException {
        // A streaming entity can only be read once, so the decompressing stream is cached
        if (this.wrappedEntity.isStreaming()) {
            if (this.content == null) {
                this.content = getDecompressingInputStream();
            }
            return this.content;
        }
        return getDecompressingInputStream();
    }

    @Override
    public long getContentLength() {
        // -1 means the length is unknown, because it is only known after decoding.
        return -1L;
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        Args.notNull(outstream, "Output stream");
        InputStream instream = getContent();
        try {
            // Same size as BUFFER_SIZE.
            byte[] buffer = new byte[2048];
            while (true) {
                int len = instream.read(buffer);
                if (len != -1) {
                    outstream.write(buffer, 0, len);
                } else {
                    return;
                }
            }
        } finally {
            // The stream is closed even when a write fails. For a streaming entity the closed
            // stream stays cached, so its content can be written out once.
            instream.close();
        }
    }
}
