package unnamed;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

public class PopupStatistics {

    /**
     * 上报打点事件
     */
    public static void trackEvent(String event, HashMap<String, Object> params) {
        WBDataStatisticsManager.trackEvent(event, params);
    }

    /**
     * 青少年模式弹窗曝光打点
     */
    public static void trackYouthPopupOpen() {
        // Sends a popup exposure event for the home page with pop_type youth_model_popup, using
        // the shared onPopupOpen event name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pop_type", "youth_model_popup");
        params.put("pop_name", "home");
        trackEvent("onPopupOpen", params);
    }

    /**
     * A click in a popup (e.g. "real_name_popup", "exit", "native"), reported like the real-name
     * popup's other clicks: module, button and source.
     */
    public static void onEvent(String moduleName, String buttonName, String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("module_name", moduleName);
        params.put("button_name", buttonName);
        params.put("source", source);
        trackEvent("onUserClick", params);
    }
}
