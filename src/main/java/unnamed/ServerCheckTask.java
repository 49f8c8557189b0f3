/*
 * Runs the server entry check of a game launch. setRequestArgs reads the join request config and
 * calls joinGame, which posts it to checkGameEnterConfig and routes the reply. On success the
 * parsed config gets its platform settings and merged extend data, and the step completes through
 * setResponseArgs with the result under "res_args". Failure codes lead to an anti-addiction check,
 * a password dialog, an offer to rejoin an earlier room or a hand-off to the voice room flow; the
 * password and rejoin paths call joinGame again, so the mutable joinGameReq is the state they all
 * share.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.base.antiaddiction.bean.AntiAddicitionResult;
import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.core.gamestart.api.bean.JoinGameResConf;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.gamestart.fragment.WBGameStartBaseFragment;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.sdk.permission.R;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nV2ServerCheckTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 V2ServerCheckTask.kt\ncom/wodi/core/gamestart/task/V2ServerCheckTask\n+ 2 Strings.kt\nkotlin/text/StringsKt__StringsKt\n*L\n1#1,364:1\n108#2:365\n80#2,22:366\n*S KotlinDebug\n*F\n+ 1 V2ServerCheckTask.kt\ncom/wodi/core/gamestart/task/V2ServerCheckTask\n*L\n244#1:365\n244#1:366,22\n*E\n")
public final class ServerCheckTask extends TaskStepBase {
    /**
     * Supplies the activity and context for the password dialog and is dismissed when the flow
     * moves to a voice room.
     */
    @NonNull
    public final WBGameStartBaseFragment fragment;
    /**
     * Every joinGame call, including retries, adds its subscription here; nothing in this class
     * unsubscribes.
     */
    @NonNull
    public final CompositeSubscription subscriptions;
    /**
     * Null until setRequestArgs runs; mergeExtend replaces its extend and pushToTargetRoom changes
     * its room type and game info before the next joinGame sends it.
     */
    @Nullable
    public JoinGameReqConf joinGameReq;

    public ServerCheckTask(@NonNull WBGameStartBaseFragment gameStartBaseFragment, @NonNull CompositeSubscription compositeSubscription) {
        super();
        Intrinsics.checkNotNullParameter(gameStartBaseFragment, "gameStartBaseFragment");
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        this.fragment = gameStartBaseFragment;
        this.subscriptions = compositeSubscription;
    }

    @NonNull
    public final CompositeSubscription getCompositeSubscription() {
        return this.subscriptions;
    }

    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // The base class gets the arguments before getJoinReqConf runs; the callbacks later write
        // into getParam and pass it on through setResponseArgs.
        super.setRequestArgs(param);
        GameStartLog.log("服务端校验...... V2ServerCheckTask");
        this.joinGameReq = this.getJoinReqConf();
        JoinGameReqConf conf = this.joinGameReq;
        // Without a request config nothing is sent and this step reports neither success nor
        // error.
        if (conf == null) {
            return;
        }
        // The first attempt carries no password; joinGame sends "{}" in its place.
        this.joinGame(null);
    }

    @Override
    @NonNull
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_CHECK_FROM_SERVER;
    }

    /**
     * Sends the current joinGameReq. Each JSON argument falls back to the literal "{}": roomPwd
     * when null, extend and sensorExtends when the request or that field is null; gameInfo goes
     * through Gson, which writes a null value as "null". The callback can call this method again,
     * so each retry reads joinGameReq as changed by then.
     */
    public final void joinGame(String roomPwd) {
        JoinGameReqConf joinGameReqConf = this.joinGameReq;
        JsonElement extend = joinGameReqConf != null ? joinGameReqConf.getExtend() : null;
        JoinGameReqConf joinGameReqConf2 = this.joinGameReq;
        Map<String, Object> sensorExtends = joinGameReqConf2 != null ? joinGameReqConf2.getSensorExtends() : null;
        this.subscriptions.add(ServiceAccess.getService().checkGameEnterConfig(UserSession.getUserId(), GsonHolder.getGson().toJson(this.joinGameReq != null ? this.joinGameReq.gameInfo : null), roomPwd == null ? "{}" : roomPwd, extend != null ? extend.toString() : "{}", sensorExtends != null ? GsonHolder.getGson().toJson(sensorExtends) : "{}").subscribeOn(SchedulerProvider2.io()).subscribe(new HttpResultCallback<JsonElement>(){

            // Errors go to the listener's onError only when a listener is set; otherwise nothing
            // is reported.
            @Override
            public void onException(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                GameLaunchListener gameLaunchListener = ServerCheckTask.this.getListener();
                if (gameLaunchListener != null) {
                    gameLaunchListener.onError(throwable);
                }
            }

            @Override
            public void onSuccess(JsonElement response, String message) {
                // A success without a body is reported as a step failure and the step ends here.
                if (response == null) {
                    WanderReporter.INSTANCE.reportTaskStep(ServerCheckTask.this.getListener(), WBGameLauncherTaskStep.STEP_CHECK_AUDIO_ROOM_STATUS, "参数异常", "获取进房参数配置异常");
                    return;
                }
                JoinGameResConf conf = GsonHolder.getGson().fromJson(response, JoinGameResConf.class);
                // Platform settings reach the client config only when pfConfig, gameConfig and
                // clientConfig all exist; the extend merge needs pfConfig and gameConfig but not
                // clientConfig.
                if (conf != null) {
                    JoinGameResConf.PfConfig pfConfig = conf.getPfConfig();
                    if (pfConfig != null) {
                        JoinGameResConf.GameConfig gameConfig = conf.getGameConfig();
                        if (gameConfig != null) {
                            V2GameConfig.GameConf clientConfig = gameConfig.getClientConfig();
                            if (clientConfig != null) {
                                clientConfig.isHorizontalScreen = pfConfig.isHorizontalScreen();
                                clientConfig.engineType = pfConfig.getEngineType();
                                clientConfig.nativeNotConnect = pfConfig.getNativeNotConnect();
                            }
                            ServerCheckTask.this.mergeExtend(conf);
                        }
                    }
                }
                // The parsed config is put into the shared arguments map before setResponseArgs
                // passes that map on.
                ServerCheckTask.this.getParam().put("res_args", conf);
                AppInfoSpManager appInfoSpManager = AppInfoSpManager.getInstance();
                JoinGameResConf.PfConfig resultPfConfig = conf.getPfConfig();
                // When pfConfig is missing, null is passed as the pixel format.
                appInfoSpManager.setCocosEnginePixelFormat(resultPfConfig != null ? resultPfConfig.getPixelFormat() : null);
                GameStartLog.log("游戏配置信息: " + GsonHolder.getGson().toJson(conf));
                ServerCheckTask.this.setResponseArgs(ServerCheckTask.this.getParam());
            }

            @Override
            public void onFail(int code, String message, JsonElement response) {
                // Codes 40002, 40003, 40005 and 40006 each hand off to one handler; 40004 shows a
                // toast and asks for the password again; any other code is reported with the
                // server message, or a fixed default, in both text fields.
                switch (code) {
                    case 40002: {
                        ServerCheckTask.this.checkAntiAddiction(response);
                        break;
                    }
                    case 40003: {
                        ServerCheckTask.this.showPasswordDialog();
                        break;
                    }
                    case 40005: {
                        ServerCheckTask.this.pushToTargetRoom(message, response);
                        break;
                    }
                    case 40006: {
                        ServerCheckTask.this.goVoiceRoomGameStart();
                        break;
                    }
                    case 40004: {
                        // An empty message is swapped for a fixed text so the toast always shows
                        // something.
                        if (TextUtils.isEmpty(message)) {
                            message = "密码错误，请重新输入";
                        }
                        Intrinsics.checkNotNull(message);
                        AppToastUtil.show(message);
                        ServerCheckTask.this.showPasswordDialog();
                        break;
                    }
                    default: {
                        if (TextUtils.isEmpty(message)) {
                            message = "发生未知错误，请稍后再试！";
                        }
                        WanderReporter.INSTANCE.reportTaskStep(ServerCheckTask.this.getListener(), WBGameLauncherTaskStep.STEP_CHECK_AUDIO_ROOM_STATUS, message, message);
                    }
                }
            }
        }));
    }

    /**
     * Asks for a room password and retries the join with it; without an activity the step is
     * reported as failed instead. Confirm re-enters joinGame with the trimmed input, while cancel
     * only reports a message with code 1 and sends nothing.
     */
    public final void showPasswordDialog() {
        final FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            WanderReporter.INSTANCE.reportTaskStep(ServerCheckTask.this.getListener(), WBGameLauncherTaskStep.STEP_CHECK_FROM_SERVER, "密码校验弹窗弹出失败", "密码校验弹窗弹出失败");
            return;
        }
        DialogBuilder.create(this.fragment.requireContext(), activity.getSupportFragmentManager()).setInputHint("").setInputEnabled(true).setTitle("请先输入房间密码").setCancelable(false).setInputType(2).setOnConfirm((dialog, text) -> {
            Intrinsics.checkNotNullParameter(text, "text");
            // strip leading and trailing characters up to and including the space
            int startIndex = 0;
            int endIndex = text.length() - 1;
            boolean startFound = false;
            // Example: "  12 34 \n" moves startIndex from 0 to 2, then endIndex from 8 to 6,
            // giving "12 34" with the inner space kept; empty or all-blank input leaves startIndex
            // past endIndex and sends an empty password.
            while (startIndex <= endIndex) {
                // Until the first non-blank character is found the front is tested; after that
                // only the back is, so each end is trimmed in one pass.
                boolean isBlank = text.charAt(!startFound ? startIndex : endIndex) <= ' ';
                if (!startFound) {
                    if (isBlank) {
                        ++startIndex;
                        continue;
                    }
                    startFound = true;
                    continue;
                }
                if (!isBlank) break;
                --endIndex;
            }
            String password = text.subSequence(startIndex, endIndex + 1).toString();
            ServerCheckTask.this.joinGame(ServerCheckTask.this.buildPasswordJson(password));
        }).setOnCancel((dialog, which) -> {
            WanderReporter.INSTANCE.reportMessage(ServerCheckTask.this.getListener(), 1, "用户不输入房间密码，并关闭了弹窗");
        }).show();
    }

    /**
     * Wraps the password as a one-field JSON object; for example, 1234 gives {"roomPwd":"1234"}.
     */
    public final String buildPasswordJson(String password) {
        return "{\"roomPwd\":\"" + password + "\"}";
    }

    /**
     * Builds the merged extend on the response: its own extend first, then the request's entries,
     * then the game config's, each add replacing an equal key. Example: response {a:1}, request
     * {a:2,b:3}, game config {b:4} gives {a:2,b:4}.
     */
    public final void mergeExtend(JoinGameResConf conf) {
        try {
            JoinGameResConf.GameConfig gameConfig;
            // A missing extend becomes an empty object so both merges have a target.
            if (conf.getExtend() == null) {
                conf.setExtend(new JsonObject());
            }
            // getAsJsonObject throws if extend is not a JSON object; the catch below swallows that
            // and keeps whatever was merged so far.
            JsonObject extend = conf.getExtend() != null ? conf.getExtend().getAsJsonObject() : null;
            if (this.joinGameReq != null && this.joinGameReq.getExtend() != null) {
                JoinGameReqConf joinGameReqConf = this.joinGameReq;
                JsonObject joinGameExtend = joinGameReqConf != null && joinGameReqConf.getExtend() != null ? joinGameReqConf.getExtend().getAsJsonObject() : null;
                if (joinGameExtend != null) {
                    Set<Map.Entry<String, JsonElement>> entries = joinGameExtend.entrySet();
                    for (Map.Entry<String, JsonElement> entry : entries) {
                        String key = entry.getKey();
                        JsonElement value = entry.getValue();
                        if (extend == null) continue;
                        extend.add(key, value);
                    }
                }
            }
            if (conf.getGameConfig() != null && conf.getGameConfig().getExtend() != null) {
                gameConfig = conf.getGameConfig();
                JsonObject gameConfigExtend = gameConfig != null && gameConfig.getExtend() != null ? gameConfig.getExtend().getAsJsonObject() : null;
                if (gameConfigExtend != null) {
                    Set<Map.Entry<String, JsonElement>> entries = gameConfigExtend.entrySet();
                    for (Map.Entry<String, JsonElement> entry : entries) {
                        String key = entry.getKey();
                        JsonElement value = entry.getValue();
                        if (extend == null) continue;
                        extend.add(key, value);
                    }
                }
            }
        }
        catch (Exception ignored) {
        }
        // This runs even after an exception, handing the response's extend to the request so a
        // later joinGame sends the merged data.
        JoinGameReqConf joinGameReqConf = this.joinGameReq;
        if (joinGameReqConf != null) {
            joinGameReqConf.setExtend(conf.getExtend());
        }
    }

    /**
     * Parses the failure body as an anti-addiction result and lets GameCheckManager decide, using
     * the request's room id or an empty id when there is no game info. Continuing completes the
     * step with the arguments map as it stands; failure and block both report code 3. Only JSON
     * syntax errors are caught here, and they are reported against the anti-addiction step.
     */
    public final void checkAntiAddiction(JsonElement response) {
        try {
            String roomId;
            AntiAddicitionResult addicitionResult = GsonHolder.getGson().fromJson(response, AntiAddicitionResult.class);
            GameCheckManager instance = GameCheckManager.getInstance();
            if (this.joinGameReq != null && this.joinGameReq.gameInfo != null) {
                JoinGameReqConf joinGameReqConf = this.joinGameReq;
                roomId = joinGameReqConf.gameInfo.roomId;
            } else {
                roomId = "";
            }
            instance.handleAlterData(roomId, addicitionResult, new GameCheckListener(){

                @Override
                public void continueProcess() {
                    ServerCheckTask.this.setResponseArgs(ServerCheckTask.this.getParam());
                }

                @Override
                public void failure() {
                    WanderReporter.INSTANCE.reportMessage(ServerCheckTask.this.getListener(), 3, "防沉迷未通过");
                }

                @Override
                public void blockProcess() {
                    WanderReporter.INSTANCE.reportMessage(ServerCheckTask.this.getListener(), 3, "防沉迷未通过");
                }
            });
        }
        catch (JsonSyntaxException e) {
            e.printStackTrace();
            WanderReporter.INSTANCE.reportTaskStep(this.getListener(), WBGameLauncherTaskStep.STEP_CHECK_ANTI_ADDICTION, "参数异常", "防沉迷参数解析异常");
        }
    }

    /**
     * Offers to rejoin a room named in the failure body. A missing top activity is reported as a
     * failure; a top activity that is not a FragmentActivity gets no dialog and no report.
     * Declining reports code 13.
     */
    public final void pushToTargetRoom(String message, JsonElement response) {
        try {
            final Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                WanderReporter.INSTANCE.reportTaskStep(this.getListener(), WBGameLauncherTaskStep.STEP_CHECK_FROM_SERVER, "推到指定房间弹窗弹出失败", "推到指定房间弹窗弹出失败");
                return;
            }
            if (activity instanceof FragmentActivity) {
                DialogBuilder.create(activity, ((FragmentActivity)activity).getSupportFragmentManager()).setContent(TextUtils.isEmpty(message) ? "上次的游戏还未结束，是否进入上次游戏房间？" : message).setLeftText(activity.getString(com.zalvotec.core.base.R.string.cancel)).setPositiveText(R.string.str_ok).setCancelable(false).setButtonListeners((dialog, which) -> {
                    WanderReporter.INSTANCE.reportMessage(this.getListener(), 13, "用户拒绝回到上次未结束的游戏");
                }, (dialog, which) -> {
                    // This runs on the button press, outside the surrounding try. The body's room
                    // id, game type and sub type replace the request's, the request is set to join
                    // room type 2, and joinGame runs again without a password.
                    JoinGameReqConf.GameInfo target = GsonHolder.getGson().fromJson(response, JoinGameReqConf.GameInfo.class);
                    if (this.joinGameReq != null) {
                        JoinGameReqConf joinGameReqConf = this.joinGameReq;
                        Intrinsics.checkNotNull(joinGameReqConf);
                        joinGameReqConf.setJoinRoomType(2);
                    }
                    JoinGameReqConf it = this.joinGameReq;
                    if (it != null) {
                        JoinGameReqConf.GameInfo gameInfo = it.gameInfo;
                        if (gameInfo != null) {
                            gameInfo.roomId = target.roomId;
                        }
                    }
                    JoinGameReqConf it2 = this.joinGameReq;
                    if (it2 != null) {
                        JoinGameReqConf.GameInfo gameInfo = it2.gameInfo;
                        if (gameInfo != null) {
                            gameInfo.gameType = target.gameType;
                        }
                    }
                    JoinGameReqConf it3 = this.joinGameReq;
                    if (it3 != null) {
                        JoinGameReqConf.GameInfo gameInfo = it3.gameInfo;
                        if (gameInfo != null) {
                            gameInfo.gameSubType = target.gameSubType;
                        }
                    }
                    this.joinGame(null);
                }).show();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            WanderReporter.INSTANCE.reportTaskStep(this.getListener(), WBGameLauncherTaskStep.STEP_CHECK_FROM_SERVER, "pushTargetRoom: 参数异常", e.getMessage());
        }
    }

    /**
     * Switches to the voice room flow: builds a GameConfVoiceRoom from the request, sends it to
     * the launcher component's enterAudioRoomNewProcess action and closes the fragment. Any
     * exception is reported against the server check step.
     */
    public final void goVoiceRoomGameStart() {
        try {
            GameStartStateManager.getInstance().markVoiceRoom(this.fragment);
            GameStartLog.log("WBGameStartJoinRoomFragment  获知到是语音房，直接跳转到语音房流程");
            GameConfVoiceRoom gameConfVoiceRoom = new GameConfVoiceRoom();
            JoinGameReqConf joinGameReqConf = this.joinGameReq;
            gameConfVoiceRoom.roomId = joinGameReqConf != null && joinGameReqConf.gameInfo != null ? joinGameReqConf.gameInfo.roomId : null;
            Map<String, Object> sensorExtends = joinGameReqConf != null ? joinGameReqConf.getSensorExtends() : null;
            // Any value found is turned into its string form, so a number 5 gives "5"; missing
            // sensor data gives an empty string.
            gameConfVoiceRoom.roomEntrance = sensorExtends != null && sensorExtends.get("roomEntrance") != null ? String.valueOf(sensorExtends.get("roomEntrance")) : "";
            JoinGameReqConf joinGameReqConf3 = this.joinGameReq;
            if (joinGameReqConf3 != null && joinGameReqConf3.getExtend() != null) {
                JoinGameReqConf joinGameReqConf4 = this.joinGameReq;
                gameConfVoiceRoom.ext = String.valueOf(joinGameReqConf4 != null ? joinGameReqConf4.getExtend() : null);
            }
            gameConfVoiceRoom.gameType = "2000";
            // "0" stays unless origin params hold a non-empty isChecked; isSwitchAudioRoom is
            // copied whatever it holds.
            gameConfVoiceRoom.isChecked = "0";
            JoinGameReqConf joinGameReqConf5 = this.joinGameReq;
            if (joinGameReqConf5 != null && joinGameReqConf5.getOriginParams() != null) {
                JoinGameReqConf joinGameReqConf6 = this.joinGameReq;
                String isSwitchAudioRoom = joinGameReqConf6 != null && joinGameReqConf6.getOriginParams() != null ? joinGameReqConf6.getOriginParams().optString("isSwitchAudioRoom") : null;
                gameConfVoiceRoom.isSwitchAudioRoom = isSwitchAudioRoom;
                JoinGameReqConf joinGameReqConf7 = this.joinGameReq;
                String isChecked = joinGameReqConf7 != null && joinGameReqConf7.getOriginParams() != null ? joinGameReqConf7.getOriginParams().optString("isChecked") : null;
                if (!TextUtils.isEmpty(isChecked)) {
                    gameConfVoiceRoom.isChecked = isChecked;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("gameConfVoiceRoom", gameConfVoiceRoom);
            ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "enterAudioRoomNewProcess", intent);
            // The exit flag is cleared before the dismiss, so it is already false when the
            // fragment goes away.
            this.fragment.setExitOnDestroy(false);
            this.fragment.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            WanderReporter.INSTANCE.reportTaskStep(this.getListener(), WBGameLauncherTaskStep.STEP_CHECK_FROM_SERVER, "参数异常", "goVoiceRoomGameStart: " + e.getMessage());
        }
    }
}
