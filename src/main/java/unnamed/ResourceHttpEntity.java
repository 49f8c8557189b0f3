/*
 * HTTP entity whose body is a cached Resource's stream followed by a remainder stream, read once
 * in that order. The resource stream is wrapped so that closing it disposes the resource, and
 * SequenceInputStream closes each sub-stream when it runs out and on close, so disposal happens
 * once the cached part is read through or the content is closed.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.client.cache.Resource;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;

@NotThreadSafe
public class ResourceHttpEntity extends cz.msebera.android.httpclient.entity.AbstractHttpEntity {
    public final Resource resource;
    public final InputStream content;

    public ResourceHttpEntity(final Resource resource, final InputStream remainder) throws IOException {
        super();
        this.resource = resource;
        content = new SequenceInputStream(
                new ResourceClosingStream(resource.getInputStream()),
                remainder);
    }

    public static void releaseFrom(final ResourceHttpEntity resourceEntity) {
        resourceEntity.disposeResource();
    }

    public final void disposeResource() {
        resource.dispose();
    }

    @Override
    public InputStream getContent() throws IOException, IllegalStateException {
        return content;
    }

    @Override
    public long getContentLength() {
        // A negative length marks the total size as unknown, since the remainder's size is not
        // known here.
        return -1;
    }

    @Override
    public boolean isRepeatable() {
        // The content is one stream built in the constructor, so it can be read only once.
        return false;
    }

    @Override
    public boolean isStreaming() {
        return true;
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        Args.notNull(outstream, "Output stream");

        final InputStream instream = getContent();
        try {
            int l;
            final byte[] tmp = new byte[2048];
            while ((l = instream.read(tmp)) != -1) {
                outstream.write(tmp, 0, l);
            }
        } finally {
            // Closing the sequence also closes the resource stream if it is still open, which
            // disposes the resource.
            instream.close();
        }
    }

    public class ResourceClosingStream extends FilterInputStream {
        public ResourceClosingStream(final InputStream in) {
            super(in);
        }

        @Override
        public void close() throws IOException {
            try {
                super.close();
            } finally {
                releaseFrom(ResourceHttpEntity.this);
            }
        }
    }

}
