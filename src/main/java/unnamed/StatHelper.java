package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * The voice room page's statistics calls. Each one builds the event's map and hands it to
 * TrackEventReporter.trackEvent, where every report of the app ends.
 */
public final class StatHelper {
    private StatHelper() {
    }

    /** A click on the page: the event, its value and the page it leads to. */
    public static void trackClick(Context context, String event, String value, String page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("value", value);
        map.put("page", page);
        TrackEventReporter.trackEvent(event, map);
    }

    /** Leaving the room: the event, its value, the game type and three further fields. */
    public static void trackExitRoom(Context context, String event, String value, String gameType, String roomId, String from, String misc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("value", value);
        map.put("game_type", gameType);
        map.put("room_id", roomId);
        map.put("from", from);
        map.put("misc", misc);
        TrackEventReporter.trackEvent(event, map);
    }

    /** One report built field by field; send() reports it under its kind ("popup" ...). */
    public static final class Builder {
        private final HashMap<String, Object> map = new HashMap<>();
        private String event = "";

        public Builder popup() {
            event = "popup";
            return this;
        }

        public Builder page(String page) {
            return put("page", page);
        }

        public Builder action(String action) {
            return put("action", action);
        }

        public Builder gameType(String gameType) {
            return put("game_type", gameType);
        }

        public Builder put(String key, Object value) {
            map.put(key, value);
            return this;
        }

        public void send() {
            TrackEventReporter.trackEvent(event, map);
        }
    }
}
