package unnamed;

import java.util.HashMap;

/**
 * Reports that a global barrage was received or shown, with its message id, trace id and subtype.
 */
public class BarrageReporter {

    public static void reportReceived(String messageId, String traceId, String messageSubtype) {
        report("global_barrage_receive", messageId, traceId, messageSubtype);
    }

    public static void reportShown(String messageId, String traceId, String messageSubtype) {
        report("global_barrage_show", messageId, traceId, messageSubtype);
    }

    static void report(String eventName, String messageId, String traceId, String messageSubtype) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message_id", messageId);
        params.put("trace_id", traceId);
        params.put("message_subtype", messageSubtype);
        TrackEventReporter.reportEvent(eventName, params);
    }
}
