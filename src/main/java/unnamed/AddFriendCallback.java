/*
 * Receives the result of the add-friend request that ConfirmClickListener sends, and reports it to
 * the bridge caller through AddFriendHandler.dispatchError, using the routing values held by the
 * listener.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;

public class AddFriendCallback extends ResultSubscriber<String> {
  public final ConfirmClickListener listener;
  public AddFriendCallback(ConfirmClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onNext(String status) {
    // The returned status string is ignored, and any successful emission reports code 0.
    AddFriendHandler.dispatchError(listener.handler, listener.sourceType, listener.callbackName, listener.callbacks, 0, "success");
  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
    // Besides reporting -1 to the caller, it prints the stack trace and shows a failure toast.
    AddFriendHandler.dispatchError(listener.handler, listener.sourceType, listener.callbackName, listener.callbacks, -1, "failed");
    AppToastUtil.showToast("添加好友失败");
  }

  @Override
  public void onFail(int resultCode, String message, JsonElement detail) {
    super.onFail(resultCode, message, detail);
    // Runs after the superclass handling and before the caller is told of the failure, passing the
    // server code, message and detail along with the request's context, uid, source and game ids.
    AddFriendWithBlackNameUtils.handleAddFriendFailureWithStats(resultCode, message, detail, listener.context, listener.uid, listener.source, listener.gameTypeId, listener.subTypeId);
    AddFriendHandler.dispatchError(listener.handler, listener.sourceType, listener.callbackName, listener.callbacks, -1, message);
  }
}
