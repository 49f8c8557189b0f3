package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.core.hybrid.bridge.event.AudioRoomFunctionStatusEvent;
import com.zalvotec.core.hybrid.bridge.jscallnative.provider.IAudioRoomFunctionProvider;

import java.util.Map;

/**
 * 查询语音房功能状态
 */
public final class AudioRoomFunctionStatusHandler implements JsBridgeHandler2 {
    @Override
    public void handle(@Nullable2 Context context, @Nullable2 String protocol, @Nullable2 String params,
                       @Nullable2 JsonElement jsonElement, @Nullable2 Map<String, Object> headers,
                       @Nullable2 Object extend) {
        // The route may yield null or another type. The instanceof check then skips the callback
        // entirely.
        Object object = ARouter.getInstance().build("/voiceRoom/functionStatus").navigation();
        if (object instanceof IAudioRoomFunctionProvider) {
            IAudioRoomFunctionProvider iAudioRoomFunctionProvider = (IAudioRoomFunctionProvider) object;
            AudioRoomFunctionStatusEvent status = iAudioRoomFunctionProvider.getAudioRoomStatus();
            // Failures in serialization or in the callback are swallowed. In that case the page
            // receives no reply.
            try {
                Gson gson = new Gson();
                BaseNativeHandler.invokeCallback(extend, gson.toJson(status));
            } catch (Exception e) {
                // do nothing
            }
        }
    }
}
