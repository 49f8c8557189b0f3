/*
 * Sink wrapper that turns the first IOException from the delegate into a single onError call and
 * from then on quietly discards everything. After an error, writes still consume their bytes,
 * while flush and close do nothing and never reach the delegate.
 */
package unnamed;

import okio.ForwardingSink;
import java.io.IOException;
import okio.Buffer;
import okio.Sink;

public class SwallowingSink extends ForwardingSink {
    public boolean hasErrored;

    public SwallowingSink(Sink sink) {
        super(sink);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Skipping drains the caller's buffer exactly as a real write would, so the caller sees no
        // difference.
        if (this.hasErrored) {
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                this.hasErrored = true;
                this.onError(e);
            }

        }
    }

    @Override
    public void flush() throws IOException {
        if (!this.hasErrored) {
            try {
                super.flush();
            } catch (IOException e) {
                this.hasErrored = true;
                this.onError(e);
            }

        }
    }

    @Override
    public void close() throws IOException {
        if (!this.hasErrored) {
            try {
                super.close();
            } catch (IOException e) {
                this.hasErrored = true;
                this.onError(e);
            }

        }
    }

    /**
     * Hook for subclasses. It runs at most once, since hasErrored is set just before it and every
     * method checks that flag first.
     */
    public void onError(IOException e) {
    }
}
