/*
 * Handles the addFriend action bound to the opFriend target. It checks the request and page info,
 * finds the Activity for the page and hands all four values to a new FriendRequestTask.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * 发送好友请求
 */
public class FriendRequestHandler {


    @ActionBinding(action = "addFriend", target = "opFriend")
  public static void addFriend(@Nullable final PBMessageOPFriend.OPAddFriendReq req,
      @Nullable final GatewayMessage.OPPageInfo pageInfo, @NonNull final ResponseCallback2 callback) {
    if (ResponseHelper.rejectMissingMessageOrPageInfo(req, pageInfo, callback)) {
      return;
    }
    // The activity is found from the page info, which the check above has already required.
    final Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
    if (ResponseHelper.rejectNullContextBusiness(activity, callback)) {
      return;
    }
    new FriendRequestTask().execute(activity, req, pageInfo, callback);
  }
}
