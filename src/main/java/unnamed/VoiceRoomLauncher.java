/*
 * Validates a GameConfVoiceRoom, turns it into a voice-room route with a query string and hands
 * that route to RouteNavigator.navigate. A null model returns silently. A missing room id and
 * recommend id, or no network, each show a toast and post VoiceRoomEnterFailedEvent on the RxBus
 * before returning, so listeners see the failure instead of a navigation.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.base.R;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VoiceRoomLauncher {

    @NonNull
    public static final VoiceRoomLauncher INSTANCE = new VoiceRoomLauncher();

    /**
     * 进入语音房
     *
     * @param context 上下文环境
     * @param model   语音房配置
     */
    @JvmStatic
    public static final void launchVoiceRoom(@NonNull Context context, @Nullable GameConfVoiceRoom model) {
        if (model == null) {
            return;
        }
        // Writes the default back into the caller's model, so after this call an empty gameType
        // reads 2000 there too.
        if (TextUtils.isEmpty(model.gameType)) {
            model.gameType = "2000";
        }
        String roomId = model.roomId;
        String recommendId = model.recommendId;
        // Either id suffices: roomId null with recommendId r1 goes on, and the route then carries
        // roomId= with an empty value.
        if (TextUtils.isEmpty(roomId) && TextUtils.isEmpty(recommendId)) {
            AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "进入语音房失败，roomId 和 recommendId 都为空");
            RxBus.get().post(new VoiceRoomEnterFailedEvent());
            return;
        }
        if (!NetworkUtils3.isNetworkAvailable(context)) {
            AppToastUtil.show(context.getString(R.string.network_error));
            RxBus.get().post(new VoiceRoomEnterFailedEvent());
            return;
        }
        // Values are URL encoded, so an '&' or '=' in a value stays inside that value.
        // Null roomId and recommendId become "", but the other fields append the text "null"
        // (the room's fragment checks for it).
        final StringBuilder register = new StringBuilder(RouteConstants.VOICE_ROOM_ROUTE)
                .append("?gameType=")
                .append(encodeParam(model.gameType))
                .append("&roomUid=").append(encodeParam(model.roomUid))
                .append("&roomId=").append(roomId == null ? "" : encodeParam(roomId))
                .append("&ext=").append(encodeParam(model.ext))
                .append("&recommendId=").append(recommendId == null ? "" : encodeParam(recommendId))
                .append("&isVoiceMaster=").append(encodeParam(model.isVoiceMaster))
                .append("&roomEntrance=").append(encodeParam(model.roomEntrance));

        // extraConfig is the one field dropped entirely when null.
        if (model.extraConfig != null) {
            register.append("&extraConfig=").append(encodeParam(model.extraConfig));
        }

        register.append("&isOpenRoom=").append(encodeParam(model.isOpenRoom))
                .append("&broadcastId=").append(encodeParam(model.broadcastId))
                .append("&isChecked=").append(encodeParam(model.isChecked))
                .append("&isFromWander=").append(encodeParam(model.isFromWander()));
        // Added only when non-empty, so an empty string leaves the parameter out instead of
        // sending isSwitchAudioRoom= with no value.
        if (!TextUtils.isEmpty(model.isSwitchAudioRoom)) {
            register.append("&")
                    .append("isSwitchAudioRoom")
                    .append("=")
                    .append(encodeParam(model.isSwitchAudioRoom));
        }
        GameStartLog.logError("WBVoiceRoomLauncher#startVoiceRoom方法, 路由： " + register);
        RouteNavigator.navigate(context, register.toString());
    }

    private static String encodeParam(@Nullable Object value) {
        // Uri.encode escapes reserved characters, e.g. a&b becomes a%26b and a space becomes %20.
        return Uri.encode(String.valueOf(value));
    }
}
