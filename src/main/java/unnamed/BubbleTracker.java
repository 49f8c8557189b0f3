package unnamed;

import java.util.HashMap;

public class BubbleTracker {

    /**
     * A tap on the floating team bubble: where the bubble was shown (source, page) and what it opens.
     */
    public static void reportClick(String source, String pageName, String buttonName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", EventReporter2.click);
        params.put("button_name", buttonName);
        params.put("page_name", pageName);
        params.put("source", source);
        EventReporter2.reportRawClick(params);
    }
}
