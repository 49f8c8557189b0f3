/*
 * Handles a bridge call from web content that pauses audio playback through the
 * VoiceRecorderHelper singleton and reports the outcome to the callback as a small JSON object.
 * The params must hold a numeric type. Type 10 pauses the main player, and the suspended player
 * too if it is playing. Type 11 pauses only the suspended player. A hidden value of 1 also hides
 * whatever was paused, and a successful pause sets ready on a BaseBrowserActivity context.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.hybrid.view.activity.BaseBrowserActivity;

import java.util.Map;

import org.json.JSONObject;

public class PauseSuspendPlayerHandler implements BridgeModuleHandler {

    public static final String PAUSE_SUSPEND_PLAYER = "PauseSuspendPlayer";

    public static void handleInteractive(Context context, H5InteractiveWithNativeBean bean, Object callback) {
    }

    /**
     * For example, resultJson(1) gives {"result":1}; 1 reports a pause and 0 reports a failure.
     */
    public static String resultJson(int result) {
        return "{\"result\":" + result + "}";
    }


    @Override
    public void handle(Context context, String name, String methodName, JsonElement paramsJsonObject, Map<String, Object> options, Object callback) {
        boolean success = true;
        // A null context or null params fails at once with result 0.
        if (context == null || paramsJsonObject == null) {
            success = false;
        }
        if (!success) {
            BaseNativeHandler.invokeCallback(callback, resultJson(0));
            return;
        }
        try {
            JSONObject paramsObj = new JSONObject(paramsJsonObject.toString());
            if (paramsObj.has("type")) {
                // optInt falls back to -1 when type is not a number, and -1 goes to the default
                // branch.
                int type = paramsObj.optInt("type", -1);
                int noRecover = paramsObj.optInt("hidden", 0);
                // A type that matches no case, or a case whose player is not playing, leaves
                // success true and so sends no callback at all.
                switch (type) {
                    case 10:
                        if (VoiceRecorderHelper.getInstance().isPlaying()) {
                            VoiceRecorderHelper.getInstance().pause();
                            if (1 == noRecover) {
                                VoiceRecorderHelper.getInstance().hidePlayer();
                            }
                            if (VoiceRecorderHelper.getInstance().isSuspendPlaying()) {
                                VoiceRecorderHelper.getInstance().pauseSuspend();
                                if (1 == noRecover) {
                                    VoiceRecorderHelper.getInstance().hideSuspend();
                                }
                            }
                            BaseNativeHandler.invokeCallback(callback, resultJson(1));
                            if (context instanceof BaseBrowserActivity) {
                                ((BaseBrowserActivity) context).ready = true;
                            }
                        }
                        break;

                    case 11:
                        if (VoiceRecorderHelper.getInstance().isSuspendPlaying()) {
                            VoiceRecorderHelper.getInstance().pauseSuspend();
                            if (1 == noRecover) {
                                VoiceRecorderHelper.getInstance().hideSuspend();
                            }
                            BaseNativeHandler.invokeCallback(callback, resultJson(1));
                            if (context instanceof BaseBrowserActivity) {
                                ((BaseBrowserActivity) context).ready = true;
                            }
                        }
                        break;

                    default:
                        break;
                }
            } else {
                // A params object without a type counts as a failure.
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as params that are not a JSON object, reports result 0.
            success = false;
        }
        if (!success) {
            BaseNativeHandler.invokeCallback(callback, resultJson(0));
        }
    }
}
