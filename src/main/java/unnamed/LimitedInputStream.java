/*
 * Wraps an input stream so that, after mark(n), at most n bytes can be read or skipped until
 * reset, which lifts the cap again. Each read and skip first asks clampToLimit how much it may
 * take. It returns -1 or 0 at once when the cap is used up, and otherwise passes the count
 * actually moved to consume.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
	/**
	 * Sentinel for "no cap"; while remaining holds it, clampToLimit passes requests through and
	 * consume leaves the count alone.
	 */
	public static final int UNLIMITED = Integer.MIN_VALUE;
	public static final int EXHAUSTED = -1;
	public int remaining = UNLIMITED;

	public LimitedInputStream(@NonNull InputStream in) {
		super(in);
	}

	/**
	 * Example: with remaining 10, a request for 64 yields 10; with remaining 0 it yields -1
	 * whatever was asked.
	 */
	public final long clampToLimit(long byteCount) {
		if (remaining == 0) {
			return EXHAUSTED;
		}
		if (remaining == UNLIMITED) {
			return byteCount;
		}
		return byteCount > remaining ? remaining : byteCount;
	}

	public final void consume(long bytes) {
		// An end-of-stream result of -1 leaves the count untouched.
		if (remaining == UNLIMITED || bytes == EXHAUSTED) {
			return;
		}
		remaining -= bytes;
	}

	@Override
	public int available() throws IOException {
		if (remaining == UNLIMITED) {
			return super.available();
		}
		return Math.min(remaining, super.available());
	}

	@Override
	public synchronized void mark(int readlimit) {
		super.mark(readlimit);
		remaining = readlimit;
	}

	@Override
	public synchronized void reset() throws IOException {
		super.reset();
		remaining = UNLIMITED;
	}

	@Override
	public long skip(long byteCount) throws IOException {
		long limited = clampToLimit(byteCount);
		if (limited == EXHAUSTED) {
			return 0;
		}
		long skip = super.skip(limited);
		consume(skip);
		return skip;
	}

	@Override
	public int read() throws IOException {
		long limited = clampToLimit(1);
		if (limited == EXHAUSTED) {
			return EXHAUSTED;
		}
		int value = super.read();
		consume(1);
		return value;
	}

	@Override
	public int read(@NonNull byte[] b, int off, int len) throws IOException {
		int limited = (int) clampToLimit(len);
		if (limited == EXHAUSTED) {
			return EXHAUSTED;
		}
		int read = super.read(b, off, limited);
		consume(read);
		return read;
	}
}
