/*
 * Answers a game's request to enter a voice room. The request's room id is handed to the live-room
 * provider found through ARouter, and an empty success is sent back.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.core.liveroom.ILiveRoomProvider;
import com.zalvotec.core.openplatform.bean.PBMessageOPDoubleOpening;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * A game's request to enter a voice room by its id, through the live-room provider; only a
 * FragmentActivity can host the room.
 */
public class AudioRoomEnterHandler implements ActionHandler<PBMessageOPDoubleOpening.OPAudioRoomEnterRoomReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPDoubleOpening.OPAudioRoomEnterRoomReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Returns early when the helper reports a rejection, because the cast below needs a
        // FragmentActivity.
        if (ResponseHelper.rejectNonFragmentActivity(context, callback)) {
            return;
        }
        ILiveRoomProvider provider = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
        // Opens the room with "game" as its source; the remaining arguments are left null or
        // false.
        provider.enterRoom((FragmentActivity) context, req.getRoomId(), null, "game", false, null);
        // Success is sent right after the provider call, not once the room has actually opened.
        ResponseHelper.sendEmptySuccess(callback);
    }
}
