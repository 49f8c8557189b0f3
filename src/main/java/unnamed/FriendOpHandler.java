/*
 * Static entry points that ActionBinding binds to friend actions. Each one hands the protobuf,
 * page info and callback to its own action object, run against the top activity from
 * ResponseHelper. addFriend and inviteFriend reject a null argument with NULL_ARGUMENT before
 * creating an action, while getFriendList passes its argument through.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.proto.gateway.GatewayMessage;

public class FriendOpHandler {

    @ActionBinding(
            target = "friend",
            action = "addFriend"
    )
    public static void addFriend(@Nullable PBMessageOPFriend.OPAddFriend protoBuf, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        // The error goes to the callback instead of being thrown, and the early return means no
        // action runs.
        if (protoBuf== null) {
            responseCallback.onError(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }

        AddFriendAction action = new AddFriendAction();
        action.handle(ResponseHelper.getTopActivity(), protoBuf, pageInfo, responseCallback);

    }

    @ActionBinding(
            target = "friend",
            action = "getFriendList"
    )
    public static void getFriendList(@Nullable GatewayMessage.PBNull protoBuf, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        // A null protoBuf is passed on as it is, with no error reported.
        GetFriendListAction action = new GetFriendListAction();
        action.handle(ResponseHelper.getTopActivity(), protoBuf, pageInfo, responseCallback);
    }

    @ActionBinding(
            target = "friend",
            action = "invite_friend"
    )
    public static void inviteFriend(@Nullable PBMessageOPFriend.OPInviteFriend protoBuf, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (protoBuf == null) {
            responseCallback.onError(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        OpInviteFriendHandler inviteFriendHandler = new OpInviteFriendHandler();
        inviteFriendHandler.handle(ResponseHelper.getTopActivity(), protoBuf, pageInfo, responseCallback);
    }
}
