/*
 * Reacts to lifecycle events of the processes tied to the main process. On a destroy it sets game
 * state codes and may clear the current room. On a create it forwards the cached remote config and
 * resumes a pending room launch for cocos. When monitoring starts it registers the main-process
 * message receivers for each process. The process names compared in the callbacks match those
 * listed in the annotation.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.zalvotec.common.activity.SwitchGameActivity;
import com.zalvotec.common.component.RemoteFunctionConfig;
import com.zalvotec.core.base.polaris.Process;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.process.AudioRoomMainProcessReceiver;

@ProcessSpace(isAutoStart = true, procName = "main", relateToServices = {"cocos", "unity", "web", "branch"})
public class MainProcessListener implements ProcessListener {

    @Override
    public void onProcessDestroyed(String processName) {
        PolarisLogger.InfoLogger.logDebug("[MainProcessSpace] receive destroy process : " + processName + " binder");
        // Cocos disconnects the game connection before its state is set to -5. Web sets -9, and
        // unity sets -17 further down.
        if (TextUtils.equals(processName, "cocos")) {
            OldCocosProcessMsgReceiver.getInstance().disconnectGameConnection();
            GameStatusHelper.setGameState(-5);

        }
        if (TextUtils.equals(processName, "web")) {
            GameStatusHelper.setGameState(-9);
        }

        // The room is cleared only when no game is active and the room type is neither audioroom
        // nor native. The check runs on every destroy and before the unity state is set, so a
        // unity destroy sees the earlier state.
        String type = UserInfoSPManager.getInstance().getCurrentRoomType();
        if (!GameStatusHelper.isGameActive() && (!TextUtils.equals(type, "audioroom") && !TextUtils.equals(type, "native"))) {
            UserInfoSPManager.getInstance().setCurrentRoom(null, null);
        }
        if (TextUtils.equals(processName, "unity")) {
            GameStatusHelper.setGameState(-17);
        }
    }

    @Override
    public void onProcessCreated(String processName) {
        PolarisLogger.InfoLogger.logDebug("[MainProcessSpace] receive create process : " + processName + " binder");
        if (RemoteFunctionConfig.getInstance().getResult() != null) {
            // Sent only once a result exists, together with the class loader of the result type.
            ProcessMessenger.getInstance().sendRemoteFunctionResult(processName, RemoteFunctionConfig.getInstance().getResult(), RemoteFunctionConfig.RemoteFunctionResult.class.getClassLoader());
        }
        if (TextUtils.equals(processName, "cocos")) {
            String roomId = UserInfoSPManager.getInstance().getPendingRoomId();
            if (!TextUtils.isEmpty(roomId)) {
                // The pending id is cleared before the launch, so it is used at most once. If no
                // live activity exists, the id is still dropped.
                UserInfoSPManager.getInstance().setPendingRoomId(null);
                Activity context = ActivityUtils.getCurrentActivity();
                if (ActivityUtils.isAlive(context)) {
                    SwitchGameActivity.launch(context, 1, roomId);
                }
            }
        }
    }

    @Override
    public void onProcessMonitored(String msg) {
        WBLogger.Local.tag("polarisLog").d("MainProcessSpace monitor " + msg + " create.....");


        // Cocos gets five receivers, web three, unity four and branch one. Several singletons are
        // shared across processes, while each process gets its own AudioRoomMainProcessReceiver
        // tagged with its name.
        PolarisIpcApi.registerProcessListener(Process.COCOS, OldCocosProcessMsgReceiver.getInstance());
        PolarisIpcApi.registerProcessListener(Process.COCOS, MainProcessMessageHandler.getSynchronizedInstance());
        PolarisIpcApi.registerProcessListener(Process.COCOS, PlatformMessageReceiver.getInstance());
        PolarisIpcApi.registerProcessListener(Process.COCOS, MessageRedDotManager.getInstance());
        PolarisIpcApi.registerProcessListener(Process.COCOS, new AudioRoomMainProcessReceiver("cocos"));


        PolarisIpcApi.registerProcessListener(Process.WEB, MessageRedDotManager.getInstance());
        PolarisIpcApi.registerProcessListener(Process.WEB, WebProcessMsgReceiver.obtainInstance());
        PolarisIpcApi.registerProcessListener(Process.WEB, new AudioRoomMainProcessReceiver("web"));


        PolarisIpcApi.registerProcessListener(Process.UNITY, UnityProcessProvider.getInstance());
        PolarisIpcApi.registerProcessListener(Process.UNITY, PlatformMessageReceiver.getInstance());
        PolarisIpcApi.registerProcessListener(Process.UNITY, MessageRedDotManager.getInstance());
        PolarisIpcApi.registerProcessListener(Process.UNITY, new AudioRoomMainProcessReceiver("unity"));

        PolarisIpcApi.registerProcessListener(Process.BRANCH, NoOpIpcListener.getInstance());
    }
}
