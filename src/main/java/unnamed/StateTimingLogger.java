/*
 * Times states against a start mark. State 101 records the current time; every other state sends
 * JSON with that start time, the state code and its label to the remote log. Success (102) adds
 * the elapsed milliseconds. Other states add the optional info text and write the elapsed time to
 * the debug log instead. startTime is the only state kept, so timings mean something only after a
 * 101 call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * 用于记录状态的耗时情况
 */
public final class StateTimingLogger {
    /**
     * Epoch millis from the last 101 call. It is 0 before any such call, so an elapsed time then
     * equals the current time.
     */
    public long startTime;

    public final void logState(int state, @Nullable String info) {
        String status;
        switch (state) {
            case 101:
                status = "Start";
                break;
            case 102:
                status = "Success";
                break;
            case 103:
                status = "Failure";
                break;
            case 104:
                status = "Exception";
                break;
            case 105:
                status = "Cancel";
                break;
            case 106:
                status = "Destroy";
                break;
            case 107:
                status = "Closed";
                break;
            case 108:
                status = "Kicked";
                break;
            default:
                // Codes outside 101–108 are still logged, with the number included in the label.
                status = "Unknown state " + state;
                break;
        }
        // Success ignores info. For example, a start at 1000 and a success at 1450 log a
        // consumeTime of 450.
        if (state == 102) {
            HashMap hashMap = new HashMap(6);
            hashMap.put("startId", Long.valueOf(this.startTime));
            hashMap.put("code", Integer.valueOf(state));
            hashMap.put("status", status);
            hashMap.put("consumeTime", Long.valueOf(System.currentTimeMillis() - this.startTime));
            String json = GsonHolder.getGson().toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            GameStartLog.logRemote(json);
        } else if (state != 101) {
            HashMap hashMap = new HashMap(6);
            hashMap.put("startId", Long.valueOf(this.startTime));
            hashMap.put("code", Integer.valueOf(state));
            hashMap.put("status", status);
            if (info != null) {
                hashMap.put("info", info);
            }
            String json = GsonHolder.getGson().toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            GameStartLog.logRemote(json);
            GameStartLog.logDebug("时间统计： status: " + status + "  耗时： " + (System.currentTimeMillis() - this.startTime));
        } else {
            // A second 101 restarts the timing, and the new value becomes the next startId.
            this.startTime = System.currentTimeMillis();
        }
    }

}
