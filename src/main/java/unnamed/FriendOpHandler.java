package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.proto.gateway.GatewayMessage;

public class FriendOpHandler {

    @OpenPlatformMethod(
            target = "friend",
            action = "addFriend"
    )
    public static void addFriend(@Nullable PBMessageOPFriend.OPAddFriend protoBuf, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (protoBuf== null) {
            responseCallback.onError(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }

        AddFriendAction action = new AddFriendAction();
        action.execute(OpenPlatformContext.getContext(), protoBuf, pageInfo, responseCallback);

    }

    @OpenPlatformMethod(
            target = "friend",
            action = "getFriendList"
    )
    public static void getFriendList(@Nullable GatewayMessage.PBNull protoBuf, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        GetFriendListAction action = new GetFriendListAction();
        action.execute(OpenPlatformContext.getContext(), protoBuf, pageInfo, responseCallback);
    }

    @OpenPlatformMethod(
            target = "friend",
            action = "invite_friend"
    )
    public static void inviteFriend(@Nullable PBMessageOPFriend.OPInviteFriend protoBuf, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (protoBuf == null) {
            responseCallback.onError(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        InviteFriendHandler2 inviteFriendHandler = new InviteFriendHandler2();
        inviteFriendHandler.execute(OpenPlatformContext.getContext(), protoBuf, pageInfo, responseCallback);
    }
}
