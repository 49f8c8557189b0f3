/*
 * A bridge handler that reads an integer type from the params and then pauses, resumes or stops
 * audio-related activity. It replies {"result":1} on success and {"result":0} otherwise. Type 10
 * registers a one-shot listener and posts a telephone-state event, replying only when the listener
 * later reports state 1. Types 11 and 12 reply at once. A missing or unknown type, or a parse
 * error, falls through to the failure reply.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.media.audio.utils.AudioStateMgr;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONObject;

public class StopSuspendPlayerHandler implements BridgeModuleHandler {
    public static final String MODULE_NAME = "StopSuspendPlayer";

    /**
     * For example, buildResult(1) gives {"result":1}.
     */
    public static String buildResult(int result) {
        return toResultJson(result);
    }

    private static String toResultJson(int result) {
        return "{\"result\":" + result + "}";
    }

    public static void replyFailure(Context context, H5InteractiveWithNativeBean data, Object promise) {
        // Replies with failure only when context or data is null; otherwise it does nothing.
        if (context == null || data == null) {
            BaseNativeHandler.invokeCallback(promise, toResultJson(0));
        }
    }

    @Override
    public void handle(
            Context context, String source, String method,
            JsonElement params,
            Map<String, Object> header, Object callback
    ) {
        // Null params return with no reply at all, unlike a null context, which gets result 0.
        if (params == null) {
            return;
        }

        if (context == null) {
            BaseNativeHandler.invokeCallback(callback, toResultJson(0));
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(params.toString());
            if (jsonObject.has("type")) {
                // optInt returns -1 when type cannot be read as an int, and -1 matches no case.
                switch (jsonObject.optInt("type", -1)) {
                    case 10:
                        ListenerDispatcher.getInstance().addListener(new ListenerDispatcher.Listener() {
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onStateChanged(int state) {
                                // The listener removes itself on the first state change, so it
                                // fires once per request; any state other than 1 removes it
                                // without sending a reply.
                                ListenerDispatcher.getInstance().removeListener(this);
                                if (state == 1) {
                                    BaseNativeHandler.invokeCallback(callback, StopSuspendPlayerHandler.buildResult(1));
                                }
                            }

                            @Override
                            public void onFinished(int result) {

                            }
                        });
                        // The event is posted only after the listener is registered, so a state
                        // change caused by the event cannot be missed.
                        TelephoneStateEvent telephoneState = new TelephoneStateEvent(1);
                        RxBus.get().post(telephoneState);
                        // Returns without replying now; the answer comes later from the listener.
                        return;

                    case 11:
                        AudioStateMgr.resumeFeedPlayer();
                        BaseNativeHandler.invokeCallback(callback, toResultJson(1));
                        return;

                    case 12:
                        GameInviteMonitor.getInstance().stopCall();
                        BaseNativeHandler.invokeCallback(callback, toResultJson(1));

                        return;
                }
            }
        } catch (Exception e) {
            WBLogger.Local.tag(MODULE_NAME + "Module").e(e);
        }
        // Reached when type is missing, matches no case, or an exception was caught.
        BaseNativeHandler.invokeCallback(callback, toResultJson(0));
    }
}
