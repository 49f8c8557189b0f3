/*
 * Counts the bytes read from a response stream and reports the running total, with the body's
 * content length, to the listener of the owning ProgressResponseBody.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class ProgressForwardingSource extends okio.ForwardingSource {
    public long totalBytesRead;
    public final RequestTracker.ProgressResponseBody responseBody;

    public ProgressForwardingSource(okio.Source streamSource, RequestTracker.ProgressResponseBody responseBody) {
        super(streamSource);
        this.responseBody = responseBody;
    }

    /**
     * The listener fires after every read, including the final one that returns -1. On that read
     * the total is set to the content length, so the last report shows completion.
     */
    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long bytesRead = super.read(sink, byteCount);
        ResponseBody body = RequestTracker.ProgressResponseBody.getBody(this.responseBody);
        Intrinsics.checkNotNull(body);
        long contentLength = body.contentLength();
        if (bytesRead == -1) {
            this.totalBytesRead = contentLength;
        } else {
            this.totalBytesRead += bytesRead;
        }
        RequestTracker.ProgressResponseBody.getListener(this.responseBody).onProgress(RequestTracker.ProgressResponseBody.getUrl(this.responseBody), this.totalBytesRead, contentLength);
        return bytesRead;
    }
}
