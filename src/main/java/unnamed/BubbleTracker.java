package unnamed;

import java.util.HashMap;

public class BubbleTracker {

    /**
     * A tap on the floating team bubble: where the bubble was shown (source, page) and what it opens.
     */
    public static void reportClick(String source, String pageName, String buttonName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", TrackEventReporter.click);
        params.put("button_name", buttonName);
        params.put("page_name", pageName);
        params.put("source", source);
        TrackEventReporter.reportRawClick(params);
    }
}
