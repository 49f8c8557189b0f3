/*
 * Handles a game's add-friend request by turning it into a FriendService.addFriend call tagged
 * with source "game", and answers the bridge callback with the outcome. Success sends an empty
 * success reply; a thrown error sends a business error with a fixed message; a server failure
 * first runs the blacklist-aware failure handling with stats, then forwards the server's code and
 * message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * A game's add-friend action for a user of its room: sent as the game page's own add
 * (OldCocosGameController.addFriend: "game", the page the add comes from, the room, its game type
 * and sub type), answered with success or the failure.
 */
public class AddFriendAction implements ActionHandler<PBMessageOPFriend.OPAddFriend> {

    @Override
    public void handle(@Nullable final Context context, @Nullable final PBMessageOPFriend.OPAddFriend req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull final ResponseCallback2 callback) {
        // An empty or null sub type becomes 0; any other text must parse as an int, else parseInt
        // throws NumberFormatException before any request is sent.
        final int subType = TextUtils.isEmpty(req.getSubType()) ? 0 : Integer.parseInt(req.getSubType());
        FriendService.getInstance().addFriend(req.getToUid(), "game", req.getAction(), req.getRoomId(), req.getGameType(), subType,
                0L, 0, new ResultSubscriber<String>() {
                    @Override
                    public void onNext(String status) {
                        ResponseHelper.sendEmptySuccess(callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ResponseHelper.sendBusinessError("添加好友失败", callback);
                    }

                    @Override
                    public void onFail(int resultCode, String message, JsonElement detail) {
                        AddFriendWithBlackNameUtils.handleAddFriendFailureWithStats(resultCode, message, detail, context, req.getToUid(),
                                req.getAction(), req.getGameType(), subType);
                        // The coded error reply keeps the server's result code and message rather
                        // than the fixed text used when an exception is thrown.
                        ResponseHelper.sendCodedError(resultCode, message, callback);
                    }
                });
    }
}
