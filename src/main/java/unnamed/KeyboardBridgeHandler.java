/*
 * Two bridge actions of the same shape: each first checks its inputs through ResponseHelper and
 * stops if the check returns true, then posts the real work to the main looper. There, a new
 * handler object receives the activity that ResponseHelper finds for the page info, along with the
 * request, the page info and the callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPKeyboard;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The open platform's keyboard bridge (target opKeyboard), as OpenPlatformRouteRegistry names it:
 * the game's input dialog is shown or dismissed on the page's own activity, on the main thread.
 */
public class KeyboardBridgeHandler {

    @ActionBinding(action = "showKeyboard", target = "opKeyboard", thread = BridgeThread.THREAD_NEW)
    public static void showKeyboard(@Nullable final PBMessageOPKeyboard.OPShowKeyboard req, @Nullable final GatewayMessage.OPPageInfo pageInfo, @NonNull final ResponseCallback2 callback) {
        // Showing needs both the request and the page info, while hiding checks only the page
        // info, so a null PBNull request is passed on to DismissInputDialogHandler as it is.
        if (ResponseHelper.rejectNullMessageOrPageInfo(req, pageInfo, callback)) {
            return;
        }
        // The binding asks for a new thread, so the dialog work is posted to the main thread. This
        // method returns before the handler runs, and the activity is looked up only when the post
        // runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                new OpenPlatformKeyboardHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), req, pageInfo, callback);
            }
        });
    }

    @ActionBinding(action = "hideKeyboard", target = "opKeyboard", thread = BridgeThread.THREAD_NEW)
    public static void hideKeyboard(@Nullable final GatewayMessage.PBNull req, @Nullable final GatewayMessage.OPPageInfo pageInfo, @NonNull final ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                new DismissInputDialogHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), req, pageInfo, callback);
            }
        });
    }
}
