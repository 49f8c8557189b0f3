package unnamed;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

/**
 * Reports one page statistics event: the event name, the action on it, the kind of page and a
 * value (e.g. "gameCenter", "enter", "native", the game center type).
 */
public final class StatEventReporter {
    private StatEventReporter() {
    }

    public static void report(String event, String action, String type, String value) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("action", action);
        data.put("type", type);
        data.put("value", value);
        WBDataStatisticsManager.trackEvent(event, data);
    }
}
