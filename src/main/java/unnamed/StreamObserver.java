/*
 * Callback interface for pushed HTTP/2 streams, built on OkHttp's header and error-code types and
 * an okio source. NO_OP_OBSERVER returns true from every boolean callback and ignores resets.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okio.BufferedSource;
import okhttp3.internal.http2.Header;

public interface StreamObserver {
  boolean onPushRequest(int streamId, List<Header> requestHeaders);
  boolean onPushHeaders(int streamId, List<Header> responseHeaders, boolean last);
  boolean onPushData(int streamId, BufferedSource source, int byteCount, boolean last)
      throws IOException;
  void onPushReset(int streamId, ErrorCode errorCode);

  StreamObserver NO_OP_OBSERVER = new StreamObserver() {
    @Override public boolean onPushRequest(int streamId, List<Header> requestHeaders) {
      return true;
    }

    @Override public boolean onPushHeaders(int streamId, List<Header> responseHeaders, boolean last) {
      return true;
    }

    @Override public boolean onPushData(int streamId, BufferedSource source, int byteCount, boolean last)
        throws IOException {
      // Skipping exactly byteCount bytes consumes this frame's data so the source is positioned
      // after it; skip throws EOFException if fewer bytes remain.
      source.skip(byteCount);
      return true;
    }

    @Override public void onPushReset(int streamId, ErrorCode errorCode) {
    }
  };
}
