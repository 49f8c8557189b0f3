/*
 * Runs the room-entry step that checks a phone connection. It reads appKey from the baseInfo JSON
 * as the game type. If a phone is connected, it continues only when DoubleOpeningUtil says that
 * game can coexist with the phone; otherwise it logs and shows a toast and never calls execute.
 * With no phone connected, it continues and then stores the game type.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;
import com.zalvotec.core.gamestart.util.DoubleOpeningUtil;

import java.util.Map;

import org.json.JSONObject;
import androidx.annotation.NonNull;

/**
 * 检查连麦的状态
 */
public final class GoRoomPhoneStatusTask extends BaseGoRoomTask {

    /**
     * 解析 baseInfo 中的 appKey 并检查连麦状态
     */
    @Override
    public void init(@NonNull Map<String, Object> params) {
        super.init(params);
        GameStartLog.logDebug("检查连麦状态...... OPCheckPhoneStatusTask");
        String gameType = "";
        Object bsobj = params.get("baseInfo");
        if (null != bsobj){
            try {
                // A missing or malformed baseInfo leaves gameType as "", and a parse failure is
                // only logged remotely.
                gameType = new JSONObject(bsobj.toString()).optString("appKey","");
            } catch (Exception e){
                GameStartLog.logRemote("OPCheckPhoneStatusTask baseInfo exception: "+e);
            }
        }
        boolean b = AppEnvironment.isPhoneConnected();
        if (b) {
            boolean gamecoexistForPhone = false;
            // With an empty appKey the coexist flag stays false, so entry is blocked while a phone
            // is connected.
            if (!TextUtils.isEmpty(gameType)){
                gamecoexistForPhone = DoubleOpeningUtil.INSTANCE.checkCoexistForGameAndPhone(null,gameType);
            } else {
                GameStartLog.logRemote( "OPCheckPhoneStatusTask appKey is null");
            }
            if (gamecoexistForPhone) {
                execute(params);
            } else {
                logAndToast("正在连麦中，无法进入游戏", "正在连麦中，无法进入游戏");
            }
        } else {
            execute(params);
            // Saved only on the not-connected path, after execute has been called.
            AppInfoSpManager.getInstance().setCurrentGameLauncherGameTypeOrAppId(gameType);
        }
    }

    @NonNull
    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_CHECK_PHONE_STATUS;
    }
}
