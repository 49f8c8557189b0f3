/*
 * Adapts any Appendable to the Writer API. Each write and append call checks the closed flag and
 * then forwards its characters to the target. close and flush reach the target only when it also
 * implements Closeable or Flushable. After close, each write, append and flush throws IOException,
 * but close itself can be called again.
 */
package unnamed;

import com.google.common.annotations.J2ktIncompatible;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

import javax.annotation.CheckForNull;

@NonNullByDefault2
@J2ktIncompatible
@ApiMarker
public class AppendableWriter extends Writer {
    public boolean closed;
    public final Appendable target;

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        checkNotClosed();
        // The array slice is copied into a String, so the String constructor checks off and len
        // before anything reaches the target.
        this.target.append(new String(cbuf, off, len));
    }

    @Override
    public void write(int c) throws IOException {
        checkNotClosed();
        // The int is narrowed to its low 16 bits, so 0x10041 is written as 'A' (0x0041).
        this.target.append((char) c);
    }

    @Override
    public Writer append(char c) throws IOException {
        checkNotClosed();
        this.target.append(c);
        return this;
    }

    @Override
    public void write(String str) throws IOException {
        Preconditions3.checkNotNull(str);
        checkNotClosed();
        this.target.append(str);
    }

    @Override
    public Writer append(@CheckForNull CharSequence charSeq) throws IOException {
        checkNotClosed();
        this.target.append(charSeq);
        return this;
    }

    @Override
    public Writer append(@CheckForNull CharSequence charSeq, int start, int end) throws IOException {
        checkNotClosed();
        this.target.append(charSeq, start, end);
        return this;
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
        Preconditions3.checkNotNull(str);
        checkNotClosed();
        // Appendable takes an end index, not a length: off 2 with len 3 appends characters 2 to 4,
        // with end 5.
        this.target.append(str, off, off + len);
    }

    public AppendableWriter(Appendable target) {
        this.target = Preconditions3.checkNotNull(target);
    }

    public final void checkNotClosed() throws IOException {
        if (this.closed) {
            throw new IOException("Cannot write to a closed writer.");
        }
    }

    @Override
    public void close() throws IOException {
        // The flag is set before the target is closed, so the writer counts as closed even if the
        // target's close throws.
        this.closed = true;
        if (this.target instanceof Closeable) {
            ((Closeable) this.target).close();
        }
    }

    @Override
    public void flush() throws IOException {
        checkNotClosed();
        if (this.target instanceof Flushable) {
            ((Flushable) this.target).flush();
        }
    }
}
