/*
 * Asks the server whether the team flow should take the old or the new path and reports the answer
 * to a callback. checkMigrateControl validates the session and the network, then calls
 * migrateControl, and each response path ends in exactly one of useOldFlow or useNewFlow. Both set
 * the shared entered flag on GameInviteTeamManager, notify the callback and then clear the weak
 * reference, so any later outcome finds no callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;

import java.lang.ref.WeakReference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TeamMigrationChecker {

    /**
     * Held weakly so the checker does not keep the callback alive; get() may return null once it
     * is collected or cleared.
     */
    @NonNull
    public WeakReference<TeamMigrationCallback> callbackRef;

    public TeamMigrationChecker(@NonNull TeamMigrationCallback callback) {
        WeakReference<TeamMigrationCallback> weakReference = new WeakReference<>(callback);
        this.callbackRef = weakReference;
    }

    public final void checkMigrateControl(@Nullable String toUid, @Nullable String gameType, @Nullable Integer scene, @Nullable String joinType, @Nullable Long teamId) {
        String userId = UserSession.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (!NetworkUtils3.isNetworkAvailable(WBContext.getContext())) {
            AppToastUtil.show("没有连接网络，请确认网络已经连接");
            return;
        }
        GameLog.log("调用 game/agg/team/migrateControl 接口判断新老流程，参数:  userId: " + userId + ", toUid: " + toUid + ", gameType: " + gameType + ", scene: " + scene + ", joinType: " + joinType + ",  teamId: " + teamId);
        // If toUid, gameType or scene is null, no request is sent and neither flow method runs.
        if (toUid != null && gameType != null && scene != null) {
            TeamGameApi api = TeamGameApi.INSTANCE.createApi();
            api.migrateControl(userId, toUid, gameType, scene.intValue(), joinType, teamId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onFail(int code, String reason, JsonElement data) {
                    TeamMigrationChecker.this.useNewFlow();
                }

                @Override
                public void onException(Throwable throwable) {
                    TeamMigrationChecker.this.useNewFlow();
                }

                @Override
                public void onSuccess(JsonElement data, String msg) {
                    // Only a JSON object with an integer status of 0 selects the old flow. For
                    // example, {"status":0} gives old and {"status":1} or {} gives new.
                    // {"status":"x"} or a JSON array throws inside the try and also falls back to
                    // new.
                    if (data == null) {
                        TeamMigrationChecker.this.useNewFlow();
                        return;
                    }
                    try {
                        JsonObject jsonObject = data.getAsJsonObject();
                        if (!jsonObject.has("status")) {
                            TeamMigrationChecker.this.useNewFlow();
                        } else if (jsonObject.get("status").getAsInt() == 0) {
                            TeamMigrationChecker.this.useOldFlow();
                        } else {
                            TeamMigrationChecker.this.useNewFlow();
                        }
                    } catch (Exception e) {
                        TeamMigrationChecker.this.useNewFlow();
                    }
                }
            });
        }
    }

    /**
     * Sets the entered flag to true and shows a toast only when debugEnabled. It then calls
     * onDestroy on the callback if it is still reachable and clears the reference.
     */
    public final void useNewFlow() {
        GameInviteTeamManager.INSTANCE.setEnteredFlag(true);
        GameLog.logDebug("newProcess......");
        if (AppEnvConfig.debugEnabled) {
            AppToastUtil.show("约玩新流程....");
        }
        TeamMigrationCallback it = this.callbackRef.get();
        if (it != null) {
            it.onDestroy();
        }
        clearCallback();
    }

    /**
     * Mirror of useNewFlow, with the flag set to false and onCreate called instead.
     */
    public final void useOldFlow() {
        GameInviteTeamManager.INSTANCE.setEnteredFlag(false);
        GameLog.logDebug("oldProcess......");
        if (AppEnvConfig.debugEnabled) {
            AppToastUtil.show("约玩老流程....");
        }
        TeamMigrationCallback it = this.callbackRef.get();
        if (it != null) {
            it.onCreate();
        }
        clearCallback();
    }

    public final void clearCallback() {
        this.callbackRef.clear();
    }
}
