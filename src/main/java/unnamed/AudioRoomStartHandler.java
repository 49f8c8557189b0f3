package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.core.openplatform.bean.PBMessageOPDoubleOpening;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * A game's request to start a live voice room: opens the app's room-creation page with the
 * game's tag and level limit, then answers success.
 */
public class AudioRoomStartHandler implements ActionHandler<PBMessageOPDoubleOpening.OPAudioRoomStartLiveReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPDoubleOpening.OPAudioRoomStartLiveReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        ARouter.getInstance().build("/voiceroom/createroom")
                .withString("tagId", req.getTagId())
                .withString("levelLimit", req.getLevelLimit())
                .withBoolean("fromGame", true)
                .navigation(context);
        ResponseHelper.sendEmptySuccess(callback);
    }
}
