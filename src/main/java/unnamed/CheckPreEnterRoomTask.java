/*
 * Runs the launch step that checks whether a room can be entered before joining it. setRequestArgs
 * reads the wander flag and starts checkRoomState, which fetches the room config on an IO thread
 * and handles the reply on the main thread. An open room, or the user's own room, goes on to
 * processJoinConfig. That method either passes the parameters forward with the parsed
 * JoinRoomConfig attached or, for a locked room, shows a password dialog whose confirmation
 * verifies the password before passing them on. Failures go to the listener through WanderReporter
 * or onError, and the shared parameter map is updated in place along the way.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.zalvotec.core.gamestart.bean.JoinRoomConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckPreEnterRoomTask extends TaskStepBase {
   /**
    * Set from the isFromWander parameter; when true, a closed or locked room is reported as an
    * enter-room reason instead of as an error or a dialog.
    */
   public boolean fromWander;
   public final String recommendId;
   /**
    * Not final because the room config reply can carry a different roomId, which replaces this one
    * and is written back into the parameters.
    */
   public String roomId;
   /**
    * Supplied by the caller; both network requests are added to it so they can be unsubscribed
    * together.
    */
   public final CompositeSubscription compositeSubscription;

   public CheckPreEnterRoomTask(String roomId, String recommendId, CompositeSubscription compositeSubscription) {
      super();
      this.roomId = roomId;
      this.recommendId = recommendId;
      this.compositeSubscription = compositeSubscription;
   }

   public final String getRecommendId() {
      return this.recommendId;
   }

   public final String getRoomId() {
      return this.roomId;
   }

   public final void setRoomId(String roomId) {
      this.roomId = roomId;
   }

   public final CompositeSubscription getCompositeSubscription() {
      return this.compositeSubscription;
   }

   @Override
   public void setRequestArgs(Map<String, Object> param) {
      super.setRequestArgs(param);
      Tracker.info("开始检查进房条件是否满足........CheckPreEnterRoomTask");
      Object fromWanderValue = this.getParam().get("isFromWander");
      // Only a Boolean true counts; a missing value, null or the string "true" leaves the flag
      // false.
      this.fromWander = Boolean.TRUE.equals(fromWanderValue);

      // The check starts as soon as arguments arrive, so the flag above must be set first, because
      // every reply handler reads it.
      this.checkRoomState();
   }

   @Override
   public WBGameLauncherTaskStep getStepType() {
      return WBGameLauncherTaskStep.STEP_CHECK_PRE_ENTER_ROOM;
   }

   public final void checkRoomState() {
      // With no room id there is nothing to check, and the parameters are passed on unchanged.
      if (TextUtils.isEmpty(this.getRoomId())) {
         this.setResponseArgs(this.getParam());
      } else {
         this.getCompositeSubscription().add(ServiceAccess.getService().getRoomConfig(this.getRoomId(), this.getRecommendId()).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String msg, JsonElement data) {
               // Failure code 20002 is handled like a pass and the parameters go on unchanged; any
               // other code is reported as CLOSED for wander entries, or as error 103 otherwise.
               if (code == 20002) {
                  Map<String, Object> params = CheckPreEnterRoomTask.this.getParam();
                  CheckPreEnterRoomTask.this.setResponseArgs(params);
               } else if (CheckPreEnterRoomTask.this.fromWander) {
                  WanderReporter.INSTANCE.reportEnterRoomReason(CheckPreEnterRoomTask.this.getListener(), WanderEnterRoomReason.CLOSED);
               } else {
                  WanderReporter.INSTANCE.reportError(CheckPreEnterRoomTask.this.getListener(), 103, msg, "v3/liveroom/getJoinRoomConfig，失败返回：" + msg + "........CheckPreEnterRoomTask");
               }

            }

            @Override
            public void onSuccess(JsonElement jsonObject, String object) {
               // A null body matches no branch, so neither setResponseArgs nor the listener is
               // called.
               if (jsonObject != null) {
                  try {
                     JSONObject jsonObjects = new JSONObject(jsonObject.toString());
                     // The reply's roomId overrides the requested one, so later steps and the
                     // password check use the id the server returned.
                     if (jsonObjects.has("roomId")) {
                        String newRoomId = jsonObjects.getString("roomId");
                        CheckPreEnterRoomTask.this.setRoomId(newRoomId);
                        CheckPreEnterRoomTask.this.getParam().put("roomId", CheckPreEnterRoomTask.this.getRoomId());
                     }

                     String roomUid = jsonObjects.has("roomUid") ? jsonObjects.getString("roomUid") : "";
                     // isChecked is written before state is read, so it stays in the parameters
                     // even when the room turns out to be closed.
                     CheckPreEnterRoomTask.this.getParam().put("isChecked", "1");
                     // getInt throws when state is absent; the catch then reports the error to the
                     // listener.
                     int state = jsonObjects.getInt("state");
                     // an open room, or the user's own room in state 0
                     if (state == 1 || state == 0 && TextUtils.equals(roomUid, UserSession.getUid())) {
                        CheckPreEnterRoomTask.this.processJoinConfig(jsonObject);
                        return;
                     }

                     // Any other state ends here, for example 0 with a different owner, or 2:
                     // wander entries get CLOSED, others get result code 2.
                     if (CheckPreEnterRoomTask.this.fromWander) {
                        WanderReporter.INSTANCE.reportEnterRoomReason(CheckPreEnterRoomTask.this.getListener(), WanderEnterRoomReason.CLOSED);
                     } else {
                        WanderReporter.INSTANCE.reportResult(CheckPreEnterRoomTask.this.getListener(), 2, "房间已关闭", jsonObject.toString(), CheckPreEnterRoomTask.class.getSimpleName());
                     }

                     return;
                  } catch (JSONException e) {
                     e.printStackTrace();
                     GameLaunchListener listener = CheckPreEnterRoomTask.this.getListener();
                     if (listener != null) {
                        listener.onError(e);
                     }
                     return;
                  }
               }

            }

            @Override
            public void onException(Throwable throwable) {
               // Exceptions skip WanderReporter and go straight to the listener when one is set.
               GameLaunchListener listener = CheckPreEnterRoomTask.this.getListener();
               if (listener != null) {
                  listener.onError(throwable);
               }

            }
         }));
      }

   }

   /**
    * Parses the reply into JoinRoomConfig and decides whether a password is needed. For example,
    * passwordEnable 1 on another user's room, while that room is not already playing, leads to the
    * dialog, or to LOCKED for wander entries; passwordEnable 0 goes straight on.
    */
   public final void processJoinConfig(JsonElement jsonObject) {
      JoinRoomConfig bean = GsonHolder.getGson().fromJson(jsonObject, JoinRoomConfig.class);
      // no password is asked when already in this room, when the room has none, or when it is the user's own room
      if (AppEnvironment.isAudioRoomPlaying() && TextUtils.equals(this.getRoomId(), AppEnvironment.INSTANCE.getAudioRoomId()) || bean.getPasswordEnable() != 1 || TextUtils.equals(bean.getRoomUid(), UserSession.getUid())) {
         Map<String, Object> params = kotlin.collections.MapsKt.toMutableMap(this.buildJoinParams(bean));
         this.setResponseArgs(params);
      } else if (this.fromWander) {
         WanderReporter.INSTANCE.reportEnterRoomReason(this.getListener(), WanderEnterRoomReason.LOCKED);
      } else {
        String roomId = bean.getRoomId();
        // A config without a roomId shows no dialog and reports nothing.
        if (roomId!=null) {
            showPasswordDialog(roomId,bean);
           }
      }

   }

   public final void showPasswordDialog(String roomId,JoinRoomConfig params) {
      Activity activity = ActivityUtils.getCurrentActivity();
      // No current FragmentActivity means no dialog can be shown, so the failure is reported instead.
      if (!(activity instanceof FragmentActivity)) {
         WanderReporter.INSTANCE.reportMessage(this.getListener(), 8, "密码校验弹窗弹出失败");
      } else {
          // Confirm sends the typed password, along with the parsed config, to
          // checkPasswordAndJoin; cancel reports message 1 to the listener.
          DialogBuilder.create(activity, ((FragmentActivity) activity).getSupportFragmentManager())
                  .setTitle("")
                  .setCancelable(true)
                  .setInputHint("请先输入房间密码")
                  .setInputEnabled(true)
                  .setInputType(2)
                  .setOnConfirm((dialog, password) -> checkPasswordAndJoin(roomId, params, dialog, password))
                  .setOnCancel((dialog, position) -> onPasswordDialogCancelled(dialog, position)).show();
      }



   }
   /**
    * Verifies the password with the server. Only a successful reply moves the step on, using the
    * config parsed before the dialog; a rejected password is reported as error 1.
    */
   private void checkPasswordAndJoin(String roomId, JoinRoomConfig params, BaseDialogFragment dialog,  String password) {
       this.getCompositeSubscription().add(ServiceAccess.getService().verifyRoomPassword(roomId, password)
               .subscribeOn(SchedulerProvider.io())
               .observeOn(SchedulerProvider.mainThread())
               .subscribe(new HttpResultCallback<JsonElement>() {
                   @Override
                   public void onFail(int code, String msg, JsonElement data) {
                       WanderReporter.INSTANCE.reportError(
                               CheckPreEnterRoomTask.this.getListener(), 1, msg,
                               "/v3/room/checkRoomPassword，失败返回：" + msg + "........CheckPreEnterRoomTask"
                       );
                   }

                   @Override
                   public void onSuccess( JsonElement data, String message) {
                       Map<String, Object> joinParams = kotlin.collections.MapsKt.toMutableMap(CheckPreEnterRoomTask.this.buildJoinParams(params));
                       CheckPreEnterRoomTask.this.setResponseArgs(joinParams);
                   }

                   @Override
                   public void onException(Throwable throwable) {
                       GameLaunchListener listener = CheckPreEnterRoomTask.this.getListener();
                       if (listener != null) {
                           listener.onError(throwable);
                       }
                   }
               }));
   }
   private void onPasswordDialogCancelled(SystemDialogFragment dialog, int position) {
       WanderReporter.INSTANCE.reportMessage(
               CheckPreEnterRoomTask.this.getListener(), 1, "用户不输入房间密码，并且关闭了弹窗"
       );
   }


   /**
    * Stores the config under join_room_config in the shared parameter map, where it stays after
    * the call, and returns a copy that callers turn into a mutable map before setResponseArgs.
    */
   public final Map<String, Object> buildJoinParams(JoinRoomConfig joinRoomConfig) {
      this.getParam().put("join_room_config", joinRoomConfig);
      return kotlin.collections.MapsKt.toMap(this.getParam());
   }
}
