/*
 * Passes two RTC callbacks on to GameIpcClient: leaving a channel sends the total duration, and a
 * user going offline sends that uid and reason as a kick-out. Each callback is logged locally
 * first.
 */
package unnamed;

import com.zalvotec.sdk.log.WBLogger;

public class RtcEventListener extends AudioVolumeListener {

    @Override
    public void onLeaveChannel(int totalDuration) {
        WBLogger.Local.tag("RtcGameProcessManager").d("game process onLeaveChannel totalDuration:" + totalDuration, new Object[0]);
        GameIpcClient.getInstance().sendTotalDuration(totalDuration);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        WBLogger.Local.tag("RtcGameProcessManager").d("game process onUserOffline uid:" + uid + "  reason:" + reason, new Object[0]);
        GameIpcClient.getInstance().sendKickOut(uid, reason);
    }
}
