/*
 * Handles a request to join an RTC room. It checks the context and three required fields, then
 * builds RTCArgs and hands them, with the response callback, to RtcManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.openplatform.manager.RTCArgs;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.lang.ref.WeakReference;

public class RtcJoinRoomHandler implements ActionHandler<PBMessageOPRtc.OPJoinRtcRoom> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRtc.OPJoinRtcRoom blob, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        // A null request or a non-Activity context returns without calling responseCallback at
        // all.
        if (blob == null || !(context instanceof Activity)) {
            return;
        }
        if (context instanceof ProfileView) {
            RtcManager.INSTANCE.setCallbackRef(new WeakReference<>((ProfileView) context));
        }
        String gameType = blob.getGameType();
        String subType = blob.getSubType();
        String roomId = blob.getRoomId();
        // Fields are checked in the order gameType, subType, roomId; only the first empty one is
        // reported, with code 2001 and a message naming it.
        if (TextUtils.isEmpty(gameType)) {
            responseCallback.onError(2001, "请求参数缺失，请检查参数：gameType");
            return;
        }
        if (TextUtils.isEmpty(subType)) {
            responseCallback.onError(2001, "请求参数缺失，请检查参数：subType");
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            responseCallback.onError(2001, "请求参数缺失，请检查参数：roomId");
            return;
        }
        RTCArgs args = new RTCArgs();
        args.setGameType(gameType);
        args.setSubType(subType);
        args.setRoomId(roomId);
        // The retry count is set to 0 before each join so every join starts with a fresh count.
        RtcManager.INSTANCE.setTokenRetryCount(0);
        RtcManager.INSTANCE.joinRoom(args, responseCallback);
    }
}
