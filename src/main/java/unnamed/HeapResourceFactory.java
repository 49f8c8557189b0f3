/*
 * Builds cache resources held fully in memory. generate buffers an input stream into a byte array,
 * copy duplicates an existing resource, and both wrap the bytes through toResource into a
 * HeapResource.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.client.cache.Resource;
import cz.msebera.android.httpclient.impl.client.cache.HeapResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import cz.msebera.android.httpclient.client.cache.ResourceFactory;

@Immutable
public class HeapResourceFactory implements ResourceFactory {

    @Override
    public Resource generate(final String requestId, final InputStream in, final TaskHandle progressCallback)
            throws IOException {
        final ByteArrayOutputStream buf = new ByteArrayOutputStream();
        final byte[] tmp = new byte[2048];
        int l;
        long total = 0L;
        while ((l = in.read(tmp)) != -1) {
            buf.write(tmp, 0, l);
            total += l;
            // With a callback, reading stops once the running total passes its getKey() limit, and
            // the bytes read so far are kept. For example, with a limit of 3000, chunks of 2048
            // and 2048 give a total of 4096, so markDone runs and 4096 bytes are returned.
            if (progressCallback != null && total > progressCallback.getKey()) {
                progressCallback.markDone();
                break;
            }
        }
        return toResource(buf.toByteArray());
    }

    @Override
    public Resource copy(final String requestId, final Resource resource) throws IOException {
        final byte[] body;
        // A HeapResource is read through getByteArray; any other resource is drained from its
        // stream.
        if (resource instanceof HeapResource) {
            body = ((HeapResource) resource).getByteArray();
        } else {
            final ByteArrayOutputStream buf = new ByteArrayOutputStream();
            IoUtils.copy(resource.getInputStream(), buf);
            body = buf.toByteArray();
        }
        return toResource(body);
    }

    public Resource toResource(final byte[] buf) {
        return new HeapResource(buf);
    }

}
