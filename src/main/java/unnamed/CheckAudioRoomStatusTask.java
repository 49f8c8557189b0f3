/*
 * A game-launch step that checks whether a voice room is already playing before a game is joined.
 * It completes the step by calling setResponseArgs with the incoming params when nothing blocks
 * the launch: no game info, no voice room playing, or a game type that may be double-opened. If
 * the target room is the voice room already playing, it enters that room and signals launch start
 * instead of completing the step. Otherwise it logs the attempt and asks a router component to
 * show a close dialog, and the step completes asynchronously only when the callback data contains
 * success.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.util.DoubleOpeningUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CheckAudioRoomStatusTask extends TaskStepBase{
    @Override
    public void setRequestArgs(@NotNull Map<String, Object> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        super.setRequestArgs(param);
        GameStartLog.log("检查语音房状态...... V2CheckAudioRoomStatusTask");
        JoinGameReqConf reqConf = getJoinReqConf();
        // Without a join configuration nothing below runs, so no response args are set.
        if (reqConf !=null){
            JoinGameReqConf.GameInfo gameInfo =reqConf.gameInfo;
            // With no game info there is nothing to check, so the step passes straight through.
            if (gameInfo ==null) {
                setResponseArgs(param);
                return;
            }

            // With no voice room playing there is no conflict, and the step passes at once.
            if (!AppEnvironment.isAudioRoomPlaying()) {
                setResponseArgs(param);
            } else {
                // The room id is compared as a string against the id of the voice room currently
                // playing.
                if (TextUtils.equals(String.valueOf(gameInfo.roomId), AppEnvironment.INSTANCE.getAudioRoomId())) {
                    GameStartLog.log("WBGameStartJoinRoomFragment--悬浮窗模式开启，并且尝试进入悬浮窗语音房，直接进入");
                    // Entering the running room replaces the normal join, so response args are not
                    // set on this path.
                    AppEnvironment.INSTANCE.enterCurrentAudioRoom();
                    GameLaunchListener launchListener = getListener();
                    if (launchListener!=null){
                        launchListener.onLaunchStart();
                    }
                }else {
                    String gameType =gameInfo.gameType;
                    if (!TextUtils.isEmpty(gameType)) {
                        DoubleOpeningUtil doubleOpeningUtil = DoubleOpeningUtil.INSTANCE;
                        // Game types that may run alongside the voice room skip the dialog and
                        // complete the step.
                        boolean canDoubleOpening = doubleOpeningUtil.checkCanDoubleOpening(gameType,null);
                        if (canDoubleOpening) {
                            setResponseArgs(param);
                            return;
                        }
                        try {
                            // Remote log of an attempt to enter another game from a voice room; a
                            // failure here is only printed and the flow continues to the dialog.
                            JSONObject object = new JSONObject();
                            //业务字段
                            object.put("gameType",gameType);
                            object.put("appKey","");
                            object.put("ext","此点只代表用户在语音房中时尝试进入其他游戏,并不代表已经进入了,因为可能会有弹窗阻塞");
                            GameStartLog.logRemoteWithTag(object.toString(), "gameStart_switch");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (TextUtils.isEmpty(gameInfo.roomId)) {
                        GameStartLog.logWarn("V2CheckAudioRoomStatusTask gameType is null and roomId is null");
                    }
                    // Defaults to 0 when the param is absent; a present value that is not an
                    // Integer makes the cast throw.
                    int showAudioDialog = 0;
                    Object noAudioDialogObj = param.get("noShowAudioCloseDialog");
                    if (noAudioDialogObj!=null){
                        showAudioDialog = (int) noAudioDialogObj;
                    }
                    Intent putExtra = new Intent().putExtra("isNewProcess", false)
                            .putExtra("noShowAudioCloseDialog", showAudioDialog);

                    // The rest of the step happens in this callback, after the dialog returns a
                    // result.
                    ComponentRouter.getInstance().invokeWithCallback("wb_feature_common:GameLauncherComponent", "showAudioFloatCloseDialog", putExtra,
                            new ComponentCallback() {
                                @Override
                                public void onResult(ComponentRouter componentRouter,
                                                              ComponentResult result) {
                                    Intrinsics.checkNotNullParameter(componentRouter, "cc");
                                    Intrinsics.checkNotNullParameter(result, "result");
                                    try {
                                        // With no data, code 3 is reported and the step is left
                                        // unfinished.
                                        if (result.getData() == null) {
                                            //关闭弹窗异常
                                            WanderReporter.INSTANCE.reportMessage(getListener(), 3, "未知异常123123345");
                                            return;
                                        }
                                        JSONObject data = result.getData();
                                        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                                        // The errCode and success checks are independent, so a
                                        // result that carries both reports the error and still
                                        // completes the step.
                                        if (data.has("errCode")) {
                                            int errCode = data.getInt("errCode");
                                            WanderReporter.INSTANCE.reportMessage(getListener(), errCode,"用户不关闭语音房悬浮窗，终止进房流程");
                                        }
                                        if (data.has("success")) {
                                            setResponseArgs(param);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                }
            }
        }
    }
    @NotNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_CHECK_AUDIO_ROOM_STATUS;
    }
}
