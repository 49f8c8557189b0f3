/*
 * Wraps a logging manager and a bridge behind static helpers. Each log helper picks a level
 * (trace, warn, info, error or debug) and forwards it to the DcsLogManager singleton's log call.
 * The call also carries scene, event and sub-event values plus four free strings. Any omitted
 * scene or event becomes Default, and any omitted sub-event becomes IN. The configuration helpers
 * turn config and rule objects into plain arguments or JSON text and pass them to DcsLogBridge,
 * and init gives the same log file path to both the bridge and the manager.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.dcs.DcsDisplayFilterRule;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsLevel;
import com.zalvotec.dcs.DcsLogConfig;
import com.zalvotec.dcs.DcsLogManager;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.dcs.DcsSubEvent;
import com.zalvotec.dcs.DcsUploadFilterRule;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DcsLogHelper {

    /**
     * Fullest trace form: every argument is forwarded unchanged; scene, event and subEvent must be
     * non-null because value() is read from each.
     */
    public static void traceSceneEventSub(DcsScene scene, DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Trace.value(), scene.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    /**
     * Same as the fullest trace form with the sub-event fixed at IN.
     */
    public static void traceSceneEvent(DcsScene scene, DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Trace.value(), scene.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Only the scene varies here; event is Default and sub-event is IN.
     */
    public static void traceScene(DcsScene scene, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Trace.value(), scene.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Scene and event fall back to Default while the caller picks the sub-event.
     */
    public static void traceSub(DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Trace.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), subEvent.value(), p1, p2, p3, p4);
    }

    /**
     * Plainest form: Default scene, Default event and IN sub-event; only the four strings come
     * from the caller.
     */
    public static void trace(String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Trace.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * The warn group repeats the trace variants one for one, differing only in the DcsLevel value
     * passed first.
     */
    public static void warnSceneEventSub(DcsScene scene, DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Warn.value(), scene.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void warnSceneEvent(DcsScene scene, DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Warn.value(), scene.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void warnScene(DcsScene scene, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Warn.value(), scene.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void warnSub(DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Warn.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void warn(String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Warn.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Info level in the same shapes; the event-only info variants appear after the debug group.
     */
    public static void infoSceneEventSub(DcsScene scene, DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Info.value(), scene.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void infoSceneEvent(DcsScene scene, DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Info.value(), scene.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void infoScene(DcsScene scene, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Info.value(), scene.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void infoSub(DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Info.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void info(String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Info.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Error level follows the same pattern as trace, warn and info.
     */
    public static void errorSceneEventSub(DcsScene scene, DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Error.value(), scene.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void errorSceneEvent(DcsScene scene, DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Error.value(), scene.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void errorScene(DcsScene scene, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Error.value(), scene.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void errorSub(DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Error.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void error(String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Error.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Event-only variant: the scene is Default while the event and sub-event come from the caller.
     */
    public static void errorEventSub(DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Error.value(), DcsScene.Default.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    /**
     * Event-only with sub-event IN; for example errorEvent(e, a, b, c, d) logs Error, Default
     * scene, e, IN, then a to d.
     */
    public static void errorEvent(DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Error.value(), DcsScene.Default.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Debug level in the same shapes, including the event-only pair below.
     */
    public static void debugSceneEventSub(DcsScene scene, DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Debug.value(), scene.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void debugSceneEvent(DcsScene scene, DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Debug.value(), scene.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void debugScene(DcsScene scene, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Debug.value(), scene.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void debugSub(DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Debug.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void debug(String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Debug.value(), DcsScene.Default.value(),
                DcsEvent.Default.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    public static void debugEventSub(DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Debug.value(), DcsScene.Default.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void debugEvent(DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Debug.value(), DcsScene.Default.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Info event-only variants; they behave like the error ones but at Info level.
     */
    public static void infoEventSub(DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Info.value(), DcsScene.Default.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void infoEvent(DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Info.value(), DcsScene.Default.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Warn event-only variants, same shape as the error pair.
     */
    public static void warnEventSub(DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Warn.value(), DcsScene.Default.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void warnEvent(DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Warn.value(), DcsScene.Default.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Trace event-only variants, which complete an event-only pair for each of the five levels.
     */
    public static void traceEventSub(DcsEvent event, DcsSubEvent subEvent, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Trace.value(), DcsScene.Default.value(),
                event.value(), subEvent.value(), p1, p2, p3, p4);
    }

    public static void traceEvent(DcsEvent event, String p1, String p2, String p3, String p4) {
        DcsLogManager.getInstance().log(DcsLevel.Trace.value(), DcsScene.Default.value(),
                event.value(), DcsSubEvent.IN.value(), p1, p2, p3, p4);
    }

    /**
     * Passes the log path, upload base URL, enable flag, inverted debug flag (1 when not in debug
     * mode), and maximum file size to the bridge. It then sets the manager's cache path to the
     * same log path.
     */
    public static void init(DcsLogConfig config) {
        // A null config is a no-op: neither the bridge nor the manager is touched.
        if (config == null) {
            return;
        }
        // 布尔配置以 0/1 的形式传给底层
        DcsLogBridge.init(config.getLogFilePath(), config.getBaseUploadUrl(), config.isEnable() ? 1 : 0,
                !config.isDebug() ? 1 : 0, config.getFileMaxSize());
        DcsLogManager.getInstance().setCachePath(config.getLogFilePath());
    }

    /**
     * Serialises the display rule as JSON with keys state, level, scenes, events, ip and port; for
     * example state true, level 2, scenes [a] and no events gives state true, level 2, scenes
     * ["a"], events [] plus ip and port.
     */
    public static void setDisplayFilterRule(DcsDisplayFilterRule rule) {
        // A null rule sends nothing to the bridge.
        if (rule == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state", rule.isState());
            jsonObject.put("level", rule.getLevel());
            ArrayList<String> scenes = rule.getScenes();
            JSONArray scenesArray = new JSONArray();
            // The emptiness check only skips the loop; an empty list still yields an empty JSON
            // array under the key, not a missing key.
            if (!scenes.isEmpty()) {
                for (String item : rule.getScenes()) {
                    scenesArray.put(item);
                }
            }
            jsonObject.put("scenes", scenesArray);

            ArrayList<String> events = rule.getEvents();
            JSONArray eventsArray = new JSONArray();
            if (!events.isEmpty()) {
                for (String item : events) {
                    eventsArray.put(item);
                }
            }
            jsonObject.put("events", eventsArray);
            jsonObject.put("ip", rule.getIp());
            jsonObject.put("port", rule.getPort());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DcsLogBridge.setDisplayFilterRule(jsonObject.toString());
    }

    /**
     * Both userId and identity must be non-empty; a null or empty value in either drops the call
     * silently.
     */
    public static void setUserIdentity(String userId, String identity) {
        if (TextUtils.isEmpty(identity) || TextUtils.isEmpty(userId)) {
            return;
        }
        DcsLogBridge.setUserIdentity(userId, identity);
    }

    /**
     * Builds JSON the same way as the display rule but with only level, scenes and events; no
     * state, ip or port is sent.
     */
    public static void setUploadFilterRule(DcsUploadFilterRule rule) {
        if (rule == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("level", rule.getLevel());
            ArrayList<String> scenes = rule.getScenes();
            JSONArray scenesArray = new JSONArray();
            if (!scenes.isEmpty()) {
                for (String item : rule.getScenes()) {
                    scenesArray.put(item);
                }
            }
            jsonObject.put("scenes", scenesArray);

            ArrayList<String> events = rule.getEvents();
            JSONArray eventsArray = new JSONArray();
            if (!events.isEmpty()) {
                for (String item : events) {
                    eventsArray.put(item);
                }
            }
            jsonObject.put("events", eventsArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent even after a caught JSON error, as in setDisplayFilterRule.
        DcsLogBridge.setUploadFilterRule(jsonObject.toString());

    }

    /**
     * Maps the flag to 1 or 0 for the bridge.
     */
    public static void setEnabled(boolean enabled) {
        DcsLogBridge.setEnabled(enabled ? 1 : 0);
    }
}
