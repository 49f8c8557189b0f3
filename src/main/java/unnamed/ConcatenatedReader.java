/*
 * Presents a sequence of character sources as one continuous Reader, holding at most one open
 * stream in currentReader. The constructor opens the first source; read and skip move to the next
 * source when the current one reports end of stream or skips nothing. A null currentReader means
 * every source is used up or the reader was closed, and read then returns -1.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;
import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

import javax.annotation.CheckForNull;

@StreamMarker
@SourceMarker
@TypeMarker
public class ConcatenatedReader extends Reader {
    public final Iterator<? extends CharSource> readers;
    @CheckForNull
    public Reader currentReader;

    public ConcatenatedReader(Iterator<? extends CharSource> readers) throws IOException {
        this.readers = readers;
        this.advanceToNext();
    }

    public final void advanceToNext() throws IOException {
        // Releases the finished stream first; if no source remains, currentReader stays null,
        // which read treats as the end of all input.
        this.close();
        if (this.readers.hasNext()) {
            this.currentReader = ((CharSource)this.readers.next()).openStream();
        }

    }

    @Override
    public void close() throws IOException {
        if (this.currentReader != null) {
            try {
                this.currentReader.close();
            } finally {
                // Cleared in finally, so a close that throws still never leaves a closed stream as
                // current.
                this.currentReader = null;
            }
        }

    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        Preconditions.checkNotNull(cbuf);
        if (this.currentReader == null) {
            return -1;
        } else {
            int result = this.currentReader.read(cbuf, off, len);
            if (result == -1) {
                this.advanceToNext();
                // Recurses once per exhausted source; with sources "ab", "" and "c", the read
                // after "ab" returns -1, skips past the empty source and reads "c".
                return this.read(cbuf, off, len);
            } else {
                return result;
            }
        }
    }

    @Override
    public boolean ready() throws IOException {
        return this.currentReader != null && this.currentReader.ready();
    }

    @Override
    public long skip(long n) throws IOException {
        Preconditions.checkArgument(n >= 0L, "n is negative");
        if (n > 0L) {
            // May skip fewer than n characters: it returns as soon as any source skips something,
            // and a source that skips nothing is closed and passed over.
            while(this.currentReader != null) {
                long result = this.currentReader.skip(n);
                if (result > 0L) {
                    return result;
                }

                this.advanceToNext();
            }
        }

        return 0L;
    }
}
