/*
 * Wraps an HTTP entity so that it can be read more than once. When the wrapped entity is not
 * repeatable or has an unknown length, the constructor buffers its whole body in memory, and every
 * later read, length check and write is served from that byte array. Otherwise all calls fall
 * through to the wrapped entity, which is already repeatable.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.EntityUtils;
import javax.annotation.concurrent.NotThreadSafe;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.HttpEntityWrapper;

@NotThreadSafe
public class RepeatableHttpEntity extends HttpEntityWrapper {
  public final byte[] content;

  public RepeatableHttpEntity(HttpEntity entity) throws IOException {
    super(entity);

    if (!entity.isRepeatable() || entity.getContentLength() < 0) {
      // Buffering consumes the wrapped entity's stream, so it must happen here, before anything
      // else reads it.
      this.content = EntityUtils.toByteArray(entity);
    } else {
      this.content = null;
    }
  }

  @Override
  public boolean isChunked() {
    return this.content == null && super.isChunked();
  }

  @Override
  public long getContentLength() {
    return this.content != null ? this.content.length : super.getContentLength();
  }

  @Override
  public InputStream getContent() throws IOException {
    return this.content != null ? new ByteArrayInputStream(this.content) : super.getContent();
  }

  @Override
  public boolean isRepeatable() {
    return true;
  }

  @Override
  public void writeTo(OutputStream outstream) throws IOException {
    Args.notNull(outstream, "Output stream");
    if (this.content != null) {
      outstream.write(this.content);
    } else {
      super.writeTo(outstream);
    }
  }

  @Override
  public boolean isStreaming() {
    return content == null && super.isStreaming();
  }
}
