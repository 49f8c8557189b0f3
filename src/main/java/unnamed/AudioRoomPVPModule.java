/*
 * Opens and closes PVP games in an audio room and forwards PVP config pushes to the shared
 * PVPManager. onMessage gets a JSON request, closes the bottom chat fragments, and calls
 * toggleFunction either at once or after a confirm dialog. The dialog is shown when the request's
 * funcId matches the function PVPManager reports and its config is ready. toggleFunction sends
 * funcId, gType, user, room and the device SDK level to the server, and PVPToggleCallback reports
 * failures. onReady asks PVPManager to request PVP info.
 */
package unnamed;

import unnamed.LiveServiceLocator;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class AudioRoomPVPModule extends BaseRoomModule implements ViewCallback {
    public static final int MODULE_VERSION = 0;

    /**
     * paramsJson must be JSON holding non-empty funcId and gType, or nothing is sent. Bad JSON is logged
     * and dropped.
     */
    public final void toggleFunction(String paramsJson) {
        try {
            JSONObject jSONObject = new JSONObject(paramsJson);
            // optString returns an empty string for a missing key, so the empty checks below cover
            // absent fields too.
            String funcId = jSONObject.optString("funcId");
            String gType = jSONObject.optString("gType");
            // The device's API level goes with the request.
            int sdkVersion = Build.VERSION.SDK_INT;
            DebugLog.log("调用 v3/liveroomPlay/pvp/toggleFunction，打开/关闭PVP游戏，funcId：" + ((Object) funcId) + "， gType： " + ((Object) gType));
            if (TextUtils.isEmpty(funcId) || TextUtils.isEmpty(gType)) {
                return;
            }
            LiveRoomApi liveService = LiveServiceLocator.getLiveService();
            String userId = UserSession.getUserId();
            String roomId = AppConfig.INSTANCE.getRoomId();
            liveService.togglePvpFunction(funcId, gType, userId, roomId, sdkVersion).compose(SchedulerProvider.applySchedulers()).subscribe(new PVPToggleCallback());
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The raw message body is passed through untouched, and PVPManager does the parsing.
     */
    @CommandSubscribe(command = "pvpConfig")
    public final void onPvpConfigMessage(@NonNull MqttRevMessage mqttRevMessage) {
        Intrinsics.checkNotNullParameter(mqttRevMessage, "mqttRevMessage");
        PVPManager.instance.onReceiveConfig(mqttRevMessage.getBodyString());
    }

    @Override
    @NonNull
    public String getName2() {
        return "AudioRoomPVPModule";
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        return ListUtils.listOf("pvpConfig");
    }

    /**
     * Runs only when the top activity is a FragmentActivity. Otherwise nothing is sent, though the
     * chat fragments have already been dismissed.
     */
    @Override
    public void onMessage(@Nullable String paramsJson) {
        if (paramsJson == null) {
            return;
        }
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
        IAudioRoomBottomModule bottomPanelModule = module instanceof IAudioRoomBottomModule ? (IAudioRoomBottomModule) module : null;
        if (bottomPanelModule != null) {
            bottomPanelModule.dismissChatFragments();
        }
        final Activity activity = ActivityChecker.getInstance().getTopActivity();
        if (activity instanceof FragmentActivity) {
            // Stays 0 when the JSON is missing the key or cannot be parsed, and the flow continues
            // with that value.
            int iOptInt = 0;
            try {
                JSONObject jSONObject = new JSONObject(paramsJson);
                iOptInt = jSONObject.optInt("funcId");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            final PVPManager pVPManager = PVPManager.instance;
            // Example: config ready, current function 12, closeGamePanel 0. A request with funcId
            // 12 asks for confirmation first, while funcId 7 is toggled right away.
            if (pVPManager.isConfigReady() && pVPManager.getFunctionId() == iOptInt && pVPManager.getCloseGamePanel() == 0) {
                String exitPvpTip = pVPManager.getExitPvpTip();
                // An empty server tip falls back to a built-in prompt.
                if (TextUtils.isEmpty(exitPvpTip)) {
                    exitPvpTip = "确定要关闭吗？";
                }
                // Only the right button has a listener, and it sends the same JSON. The left
                // button has no listener set.
                DialogBuilder.create(activity, ((FragmentActivity) activity).getSupportFragmentManager()).setContent(exitPvpTip).setLeftText("取消").setRightText("确定")
                        .setButtonListeners(null, (systemDialogFragment, i) -> onMessage$lambda$1$lambda$0(this, paramsJson, systemDialogFragment, i)).show();
            } else {
                toggleFunction(paramsJson);
            }
        }
    }

    @Override
    public void onReady() {
        // Asks PVPManager to request PVP info.
        PVPManager.instance.requestPvpInfo();
    }

    /**
     * Confirm-button handler. It ignores the dialog and button index and sends the original
     * request.
     */
    public static final void onMessage$lambda$1$lambda$0(AudioRoomPVPModule audioRoomPVPModule, String paramsJson, SystemDialogFragment systemDialogFragment, int i) {
        audioRoomPVPModule.toggleFunction(paramsJson);
    }

    /**
     * A failure shows the server message only when it is non-empty. Exceptions are shown as a
     * toast only in debug builds.
     */
    public static final class PVPToggleCallback extends HttpResultCallback<JsonElement> {
        @Override
        public void onFail(int err, @Nullable String errMsg, @Nullable JsonElement deta) {
            if (TextUtils.isEmpty(errMsg)) {
                return;
            }
            Intrinsics.checkNotNull(errMsg);
            ToastUtil.show(errMsg);
        }

        @Override
        public void onSuccess(@Nullable JsonElement result, @Nullable String msg) {
        }

        @Override
        public void onException(@NonNull Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            if (AppEnvConfig.debugEnabled) {
                ToastUtil.show(throwable.toString());
            }
        }
    }
}
