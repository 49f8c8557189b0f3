/*
 * Handles a bridge request to add a friend. handle checks the JSON argument and shows a
 * confirmation dialog, and every outcome goes back to the caller as a JSON object with code and
 * msg through sendResult. The codes are 0 for success, -1 for bad input or a failed request, and
 * -2 when the dialog is dismissed. A ConfirmClickListener built here carries the caller's routing
 * values to the request and its AddFriendCallback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.util.Map;

/**
 * 处理添加好友请求
 */
public class AddFriendHandler implements BridgeModuleHandler {
  /**
   * Static entry point for AddFriendCallback and the dialog listeners; it forwards every result,
   * including code 0 with "success", to the handler's sendResult.
   */
  public static void dispatchError(
      AddFriendHandler handler,
      String sourceType,
      String callbackName,
      Object callbacks,
      int code,
      String msg) {
    handler.sendResult(sourceType, callbackName, callbacks, code, msg);
  }

  @Override
  public void handle(
      Context context,
      String sourceType,
      String callbackName,
      JsonElement arg,
      Map<String, Object> data,
      Object callbacks) {
    // A null or non-object argument skips this block and reaches the -1 parameter-empty result at
    // the end.
    if (arg != null && arg.isJsonObject()) {
      String uid = "";
      if (arg.getAsJsonObject().has("uid")) {
        uid = arg.getAsJsonObject().get("uid").getAsString();
      }
      String userName = "";
      if (arg.getAsJsonObject().has("userName")) {
        userName = arg.getAsJsonObject().get("userName").getAsString();
      }
      // uid and userName are both required: an absent key leaves the value "", so either one
      // missing or empty ends here with -1 and no dialog is shown.
      if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(userName)) {
        sendResult(sourceType, callbackName, callbacks, -1, "参数为空");
        return;
      }
      String gameTypeId = "";
      if (arg.getAsJsonObject().has("gameTypeId")) {
        gameTypeId = arg.getAsJsonObject().get("gameTypeId").getAsString();
      }
      String source = "";
      if (arg.getAsJsonObject().has("source")) {
        source = arg.getAsJsonObject().get("source").getAsString();
      }
      String tempSubTypeId = "";
      if (arg.getAsJsonObject().has("subTypeId")) {
        tempSubTypeId = arg.getAsJsonObject().get("subTypeId").getAsString();
      }
      String misc = "";
      if (arg.getAsJsonObject().has("misc")) {
        misc = arg.getAsJsonObject().get("misc").getAsString();
      }

      // An empty subTypeId becomes 0 and "3" becomes 3; a non-numeric value throws
      // NumberFormatException out of handle before any dialog or result.
      int subTypeId = !TextUtils.isEmpty(tempSubTypeId) ? Integer.parseInt(tempSubTypeId) : 0;
      showConfirmDialog(
          context, uid, userName, source, gameTypeId, subTypeId, misc, sourceType, callbackName, callbacks);
      return;
    }
    sendResult(sourceType, callbackName, callbacks, -1, "参数为空");
  }

  public final void sendResult(
      String sourceType, String callbackName, Object callbacks, int code, String msg) {
    // Serialized with the shared Gson into an object with the two keys code and msg, for example
    // code -2 with msg "cancel".
    ArrayMap<String, Object> params = new ArrayMap<>();
    params.put("code", code);
    params.put("msg", msg);
    // Results are delivered only for web source types; for any other source type this method sends
    // nothing.
    if (SourceType.isWebType(sourceType)) {
      BaseNativeHandler.invokeCallback(callbacks, GsonHolder.getGson().toJson(params));
    }
  }

  public final void showConfirmDialog(
      @NonNull Context context,
      @NonNull String uid,
      @NonNull String userName,
      @NonNull String source,
      @NonNull String gameTypeId,
      int subTypeId,
      @Nullable String misc,
      String sourceType,
      String callbackName,
      Object callbacks) {
    // Shows the dialog for uid and userName. Both the cancel listener and the positive listener
    // report -2 "cancel", and the free callback, a ConfirmClickListener that is given this
    // handler, sends the add-friend request.
    PriceDialogHelper.create()
        .setRequestUrl(uid)
        .setNickname(userName)
        .setClickListener(
            new BaseDialogFragment.CancelListener() {
              @Override
              public void onCancel(BaseDialogFragment dialog) {
                dispatchError(AddFriendHandler.this, sourceType, callbackName, callbacks, -2, "cancel");
              }
            })
        .setPositiveListener(
            new SystemDialogFragment.ButtonListener() {
              @Override
              public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                dispatchError(AddFriendHandler.this, sourceType, callbackName, callbacks, -2, "cancel");
              }
            })
        .setFreeCallback(
            new ConfirmClickListener(
                this,
                context,
                uid,
                source,
                gameTypeId,
                subTypeId,
                sourceType, callbackName, callbacks, misc))
        .fromContext(context);
  }
}
