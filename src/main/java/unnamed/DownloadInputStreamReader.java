/*
 * Reads one chunk's input stream a buffer at a time: each readChunk call checks for cancellation,
 * reads once, hands the bytes to the ChunkStore under this reader's index and adds them to the
 * request's count. The FlushPolicy is fetched once at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.exception.InterruptException;

import java.io.IOException;
import java.io.InputStream;

public class DownloadInputStreamReader implements DownloadInterceptor.ChunkReader {
    public final byte[] buffer;

    public final InputStream inputStream;
    public final ChunkStore callback;
    public final int index;

    public final com.liulishuo.okdownload.DownloadTask task;
    public final FlushPolicy flushEnabled;

    public DownloadInputStreamReader(int index, @NonNull InputStream inputStream,
                                     @NonNull ChunkStore callback, com.liulishuo.okdownload.DownloadTask task) {
        this.index = index;
        this.inputStream = inputStream;
        // Sized once from task.getReadBufferSize(). Each readChunk reads at most that many bytes.
        this.buffer = new byte[task.getReadBufferSize()];
        this.callback = callback;
        this.task = task;

        this.flushEnabled = DownloadHost.getInstance().getFlushPolicy();
    }

    @Override
    public long readChunk(ChunkRequest chunkRequest) throws IOException {
        // A cancelled task stops with the shared interrupt signal before any read or dispatch.
        if (chunkRequest.getTask().isCancelled()) throw InterruptException.SIGNAL;
        DownloadHost.getInstance().getDispatcher().dispatchStart(chunkRequest.getInfo());

        final int bytesRead = this.inputStream.read(this.buffer);
        // At end of stream, -1 is returned with nothing written, counted or flushed.
        if (bytesRead == -1) {
            return bytesRead;
        }

        // Only the first bytesRead bytes of the buffer hold new data; the rest may still hold an
        // earlier read.
        this.callback.write(this.index, buffer, bytesRead);
        chunkRequest.addBytes(bytesRead);

        if (this.flushEnabled.shouldFlush(this.task)) {
            chunkRequest.flush();
        }

        return bytesRead;
    }
}
