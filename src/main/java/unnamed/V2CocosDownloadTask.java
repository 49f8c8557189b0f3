/*
 * Runs the resource-download step of a game launch. From the join configuration it decides whether
 * a Cocos download is needed, gathers the game name, type id, subtype and engine type, and asks a
 * component router to download the game. The router's callback either forwards the task's params
 * as its response or, on an error code, posts error reporting to the main looper. The lazily
 * created main handler is shared by that callback path and release, which cancels pending posts.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.gamestart.api.bean.JoinGameResConf;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
    input：游戏配置信息
    output：下载CocosGame
*/
@SourceDebugExtension(value = "SMAP\nV2CocosGameDownloadTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 V2CocosGameDownloadTask.kt\ncom/wodi/core/gamestart/task/V2CocosGameDownloadTask\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,124:1\n1#2:125\n*E\n")
public final class V2CocosDownloadTask extends TaskStepBase implements Releasable {

    /**
     * Built on the first error result and then reused; release removes its pending posts and nulls
     * it, so a later error builds a fresh one.
     */
    @Nullable
    public Handler mainHandler;

    // 下载回调：出错时切到主线程处理，成功则进入下一步
    public static final void onDownloadResult(V2CocosDownloadTask task, ComponentRouter router, ComponentResult result) {
        // A null result or null data is ignored; errCode and success are checked separately, so
        // both may act on the same result.
        if (result != null && result.getData() != null) {
            JSONObject data = result.getData();
            if (data.has("errCode")) {
                if (task.mainHandler == null) {
                    task.mainHandler = new Handler(Looper.getMainLooper());
                }
                Handler handler = task.mainHandler;
                if (handler != null) {
                    handler.post(() -> handleDownloadError(data, task));
                }
            }
            if (data.has("success")) {
                // On success the response is the task's own current params, not anything carried
                // in the result data.
                task.setResponseArgs(task.getParam());
            }
        }
    }

    /**
     * Runs on the main looper: code 7 is reported as a user cancellation, and any other code is
     * reported only when a msg exists, which fills both text arguments. The task is released
     * afterwards either way.
     */
    public static final void handleDownloadError(JSONObject data, V2CocosDownloadTask task) {
        try {
            // getInt throws JSONException for a non-numeric errCode; the catch only prints it, and
            // release is skipped.
            if (data.getInt("errCode") == 7) {
                WanderReporter.INSTANCE.reportMessage(task.getListener(), 7, "用户取消下载游戏资源");
            } else if (data.has("msg")) {
                String msg = data.getString("msg");
                WanderReporter.INSTANCE.reportTaskStep(task.getListener(), WBGameLauncherTaskStep.STEP_DOWNLOAD_RESOURCE, msg, msg);
            }
            task.release();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        super.setRequestArgs(param);
        // Without a join configuration nothing runs past the superclass call: there is no download
        // and no response args.
        JoinGameResConf joinResConf = getJoinResConf();
        if (joinResConf != null) {
            V2GameConfig.RoomInfo roomInfoConfig = joinResConf.getRoomInfoConfig();
            // Only a known non-Cocos game type skips ahead by forwarding param as the response; a
            // null room info takes the download branch.
            if (roomInfoConfig != null && !isCocosGame(roomInfoConfig.gameType)) {
                GameStartLog.log("非cocos游戏，跳过下载步骤. V2CocosGameDownloadTask");
                setResponseArgs(param);
                return;
            } else {
                GameStartLog.log("游戏资源下载...... V2CocosGameDownloadTask");
                String gameName = null;
                // Each client-config value stays null when the game config or its client config is
                // missing.
                JoinGameResConf.GameConfig gameConfig = joinResConf.getGameConfig();
                V2GameConfig.GameConf clientConfig = gameConfig != null ? gameConfig.getClientConfig() : null;
                if (clientConfig != null) {
                    gameName = clientConfig.gameName;
                }
                JoinGameResConf.GameConfig gameConfig1 = joinResConf.getGameConfig();
                V2GameConfig.GameConf clientConfig1 = gameConfig1 != null ? gameConfig1.getClientConfig() : null;
                String gameType = null;
                if (clientConfig1 != null) {
                    gameType = clientConfig1.gameTypeId;
                }
                JoinGameResConf.GameConfig gameConfig2 = joinResConf.getGameConfig();
                V2GameConfig.GameConf clientConfig2 = gameConfig2 != null ? gameConfig2.getClientConfig(): null;
                String subType = null;
                if (clientConfig2 != null) {
                    subType = clientConfig2.subType;
                }
                JoinGameResConf.PfConfig pfConfig = joinResConf.getPfConfig();
                Integer enType = null;
                if (pfConfig != null) {
                    enType = pfConfig.getEngineType();
                }

                // The download starts only when both subtype and engine type are present; gameName
                // and gameType may still be null.
                if (subType != null && enType != null) {
                    // An empty subtype maps to 0 and "12" maps to 12; a non-numeric subtype makes
                    // parseInt throw NumberFormatException.
                    startCocosDownload(gameName, gameType, TextUtils.isEmpty(subType) ? 0 : Integer.parseInt(subType), enType);
                }

                return;
            }
        }
    }

    @Override
    @NonNull
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_DOWNLOAD_RESOURCE;
    }

    public final void startCocosDownload(@Nullable String gameName, @Nullable String gameType, int gameSubType, int en) {
        Intent intent = new Intent();
        intent.putExtra("gameName", gameName);
        intent.putExtra("gameType", gameType);
        intent.putExtra("gameSubType", gameSubType);
        intent.putExtra("engineType", en);
        // Holds at most the toUid entry and is sent empty when none is found.
        HashMap cocosParam = new HashMap(2);
        JoinGameResConf joinResConf = getJoinResConf();
        JsonElement extend = (joinResConf != null) ? joinResConf.getExtend() : null;
        // toUid is copied only when extend is a JSON object with that key; getAsJsonObject throws
        // IllegalStateException for any other JSON kind.
        if (extend != null) {
            JsonElement extend1 = joinResConf.getExtend();
            JsonObject jsonObject = extend1 != null ? extend1.getAsJsonObject() : null;
            if (jsonObject != null && jsonObject.has("toUid")) {
                JsonElement extend2 = joinResConf.getExtend();
                if (extend2 != null) {
                    String toUid = extend2.getAsJsonObject().get("toUid").getAsString();
                    Intrinsics.checkNotNullExpressionValue(toUid, "getAsString(...)");
                    cocosParam.put("toUid", toUid);
                }
            }
        }
        intent.putExtra("cocosParam", cocosParam);
        // The callback binds this task into the static onDownloadResult, which then reads the
        // task's handler, params and listener.
        ComponentRouter.getInstance().invokeWithCallback("wb_feature_common:GameLauncherComponent", "downloadCocos", intent, (router, result) -> onDownloadResult(this, router, result));
    }

    @Override
    public void release() {
        // Removing all callbacks drops any handleDownloadError still waiting in the queue; a
        // second release finds null and does nothing.
        if (this.mainHandler != null) {
            Handler handler = this.mainHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            this.mainHandler = null;
        }
    }
}
