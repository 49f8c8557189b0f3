/*
 * Serves a file's bytes as an HTTP entity. getContent and writeTo each open a new FileInputStream,
 * so the body can be read many times and isRepeatable reports true. The length is the file's
 * current size, read on every call. The content type is set from the constructor argument when one
 * is given.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.entity.ContentType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A binary body backed by a {@link File File}.
 */
@NotThreadSafe
public class FileBody extends cz.msebera.android.httpclient.entity.AbstractHttpEntity implements Cloneable {

    public final File file;

    @Deprecated
    public FileBody(final File file, final String mime) {
        super();
        // Args.notNull throws IllegalArgumentException for a null file, so the field is never
        // null.
        this.file = Args.notNull(file, "File");
        setContentType(mime);
    }

    public FileBody(final File file, final ContentType contentType) {
        this.file = Args.notNull(file, "File");
        // A null ContentType leaves the content type unset rather than failing.
        if (contentType != null) {
            setContentType(contentType.toString());
        }
    }

    public FileBody(final File file) {
        super();
        this.file = Args.notNull(file, "File");
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public InputStream getContent() throws IOException {
        return new FileInputStream(this.file);
    }

    @Override
    public long getContentLength() {
        // File.length returns 0 for a missing file, so a deleted file reports an empty body.
        return this.file.length();
    }

    @Override
    public void writeTo(final OutputStream output) throws IOException {
        Args.notNull(output, "Output stream");
        final InputStream inStream = new FileInputStream(this.file);
        try {
            final byte[] tmp = new byte[4096];
            int length;
            while ((length = inStream.read(tmp)) != -1) {
                output.write(tmp, 0, length);
            }
            output.flush();
        } finally {
            inStream.close();
        }
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
