/*
 * Decides, as one step of entering a game room, whether launching may go on while an audio room is
 * playing. init calls execute at once when no audio room plays, when either launch flag in
 * goRoomParams is true, or when the game's appKey passes the double-opening check. Otherwise it
 * invokes the showAudioFloatCloseDialog component action and continues from that action's
 * callback. isNewProcess is fixed at construction and passed to that action.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;
import com.zalvotec.core.gamestart.util.DoubleOpeningUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;

/**
 * 语音房关闭浮窗
 */
public final class OPCheckAudioRoomStatusTask extends BaseGoRoomTask {

    public final boolean isNewProcess;

    @JvmOverloadsMarker
    public OPCheckAudioRoomStatusTask() {
        this(false, 1, null);
    }

    /**
     * Default-argument bridge: when bit 0 of the mask is set, the passed value is ignored and
     * false is used. The no-argument constructor passes mask 1, so it yields isNewProcess false.
     */
    public /* synthetic */ OPCheckAudioRoomStatusTask(boolean newProcess, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? false : newProcess);
    }

    @JvmOverloadsMarker
    public OPCheckAudioRoomStatusTask(boolean isNewProcess) {
        this.isNewProcess = isNewProcess;
    }

    /**
     * 检查语音房状态
     */
    @Override
    public void init(@NonNull Map<String, Object> goRoomParams) {
        super.init(goRoomParams);
        GameStartLog.log("检查语音房状态...... OPCheckAudioRoomStatusTask");
        boolean b = AppEnvironment.isAudioRoomPlaying();
        Object isSooFun = goRoomParams.get("isSooFun");
        // The flags are read as Boolean objects, and an absent key counts as false.
        boolean sooFunLaunch = isSooFun != null ? ((Boolean) isSooFun).booleanValue() : false;
        Object isPfSooFun = goRoomParams.get("isPfSooFun");
        boolean pfSooFunLaunch = isPfSooFun != null ? ((Boolean) isPfSooFun).booleanValue() : false;
        if (!b || sooFunLaunch || pfSooFunLaunch) {
            execute(goRoomParams);
        } else {
            // baseInfo is parsed from its string form as JSON. A blank appKey, a failed check and
            // a parse error all fall through to the dialog below, and only the failed check is
            // logged remotely.
            Object baseInfo = goRoomParams.get("baseInfo");
            String appKey = "";
            if (baseInfo != null) {
                try {
                    JSONObject jsonObject = new JSONObject(baseInfo.toString());
                    appKey = jsonObject.optString("appKey", "");
                    if (!TextUtils.isEmpty(appKey)) {
                        if (DoubleOpeningUtil.INSTANCE.checkCanDoubleOpening(null, appKey)) {
                            execute(goRoomParams);
                            return;
                        } else {
                            JSONObject logJson = new JSONObject();
                            logJson.put("gameType", "");
                            logJson.put("appKey", appKey);
                            logJson.put("ext", "此点只代表用户在语音房中时尝试进入其他游戏,并不代表已经进入了,因为可能会有弹窗阻塞");
                            GameStartLog.logRemoteWithTag(logJson.toString(), "gameStart_switch");
                        }
                    } else {
                        GameStartLog.logError("OPCheckAudioRoomStatusTask appKey is null");
                    }
                } catch (Exception e) {
                    GameStartLog.logError("OPCheckAudioRoomStatusTask baseInfo exception: " + e);
                }
            }

            // Defaults apply when the keys are absent: an empty room id, and 0 for
            // noShowAudioCloseDialog, which must be stored as an Integer.
            String roomUid = "";
            if (goRoomParams.get("roomUid") != null) {
                roomUid = (String) goRoomParams.get("roomUid");
            }
            Object noShowAudioCloseDialogObj = goRoomParams.get("noShowAudioCloseDialog");
            int noShowAudioCloseDialog = noShowAudioCloseDialogObj != null ? (int) noShowAudioCloseDialogObj : 0;

            Intent intent = new Intent();
            intent.putExtra("roomUid", roomUid);
            intent.putExtra("isNewProcess", isNewProcess);
            intent.putExtra("noShowAudioCloseDialog", noShowAudioCloseDialog);
            ComponentRouter.getInstance().invokeWithCallback(
                    "wb_feature_common:GameLauncherComponent", "showAudioFloatCloseDialog",
                    intent, (unused, o) -> {
                        try {
                            // A null result only logs. An errCode entry is logged with tracking as
                            // a user cancel. A success key, checked separately, resumes the launch
                            // through execute.
                            if (o == null || o.getData() == null) {
                                logOnly("WBCC action[showAudioFloatCloseDialog] result is null, what happen ?");
                            } else {
                                JSONObject response = o.getData();
                                if (response.has("errCode")) {
                                    int errCode = response.getInt("errCode");
                                    String logErrorText = String.format("%d%s", errCode, "正在语音房中，用户取消进入游戏");
                                    logWithTrack(logErrorText, "正在语音房中，用户取消进入游戏");
                                }
                                if (response.has("success")) {
                                    execute(goRoomParams);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    @NonNull
    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_CHECK_AUDIO_ROOM_STATUS;
    }
}
