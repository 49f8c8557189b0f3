/*
 * Passes each write to the wrapped stream and keeps a running byte count in the public
 * bytesWritten field, which getBytesWritten reads.
 */
package unnamed;

import com.google.common.annotations.J2ktIncompatible;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@ApiMarker
@NonNullByDefault2
@J2ktIncompatible
public final class CountingOutputStream extends FilterOutputStream {

  public long bytesWritten;

  public CountingOutputStream(OutputStream out) {
    super(Preconditions3.checkNotNull(out));
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    // Writes straight to out, because FilterOutputStream's own bulk write calls write(int) once
    // per byte and would count every byte twice.
    out.write(b, off, len);
    bytesWritten += len;
  }

  @Override
  public void write(int b) throws IOException {
    out.write(b);
    bytesWritten++;
  }

  public long getBytesWritten() {
    return bytesWritten;
  }

  @Override
  public void close() throws IOException {
    out.close();
  }
}
