package unnamed;

import java.util.HashMap;

/**
 * Reports a click on the button of a global barrage, with the url it opens.
 */
public class BarrageTracker {

    public static void reportClick(String messageId, String url, String traceId, String messageSubtype) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message_id", messageId);
        params.put("url", url);
        params.put("trace_id", traceId);
        params.put("message_subtype", messageSubtype);
        TrackEventReporter.reportEvent("global_barrage_click", params);
    }
}
