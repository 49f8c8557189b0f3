/*
 * Supplies empty default handlers for OkHttp WebSocket events, so a subclass overrides only the
 * open, message, closing, closed or failure callbacks it needs.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;

public abstract class SocketEventListener {
    public void onClosed(WebSocket webSocket, int code, String reason) {
    }

    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
    }

    public void onTextMessage(WebSocket webSocket, String msg) {
    }

    public void onBinaryMessage(WebSocket webSocket, ByteString bytes) {
    }

    public void onOpen(WebSocket webSocket, Response response) {
    }
}
