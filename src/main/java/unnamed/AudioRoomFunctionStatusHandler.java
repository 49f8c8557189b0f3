/*
 * Asks an ARouter-provided service for the voice room's function status and returns it to the
 * caller as JSON. It builds the route "/voiceRoom/functionStatus", reads getAudioRoomStatus() from
 * the provider, serializes the result with Gson, and passes the string to
 * BaseNativeHandler.invokeCallback along with extend.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.core.hybrid.bridge.event.AudioRoomFunctionStatusEvent;
import com.zalvotec.core.hybrid.bridge.jscallnative.provider.IAudioRoomFunctionProvider;

import java.util.Map;
import androidx.annotation.Nullable;

/**
 * 查询语音房功能状态
 */
public final class AudioRoomFunctionStatusHandler implements BridgeModuleHandler {
    @Override
    public void handle(@Nullable Context context, @Nullable String protocol, @Nullable String params,
                       @Nullable JsonElement jsonElement, @Nullable Map<String, Object> headers,
                       @Nullable Object extend) {
        Object object = ARouter.getInstance().build("/voiceRoom/functionStatus").navigation();
        // If navigation yields null or an object that is not an IAudioRoomFunctionProvider, the
        // method returns without invoking any callback.
        if (object instanceof IAudioRoomFunctionProvider) {
            IAudioRoomFunctionProvider iAudioRoomFunctionProvider = (IAudioRoomFunctionProvider) object;
            AudioRoomFunctionStatusEvent status = iAudioRoomFunctionProvider.getAudioRoomStatus();
            // Any exception from serialization or the callback is caught and dropped, so in that
            // case the caller gets no callback.
            try {
                Gson gson = new Gson();
                BaseNativeHandler.invokeCallback(extend, gson.toJson(status));
            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
