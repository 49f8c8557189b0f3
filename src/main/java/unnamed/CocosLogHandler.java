/*
 * Handles a log message sent through the web bridge. It reads logInfo and an optional logLevel
 * from the interactive module's JSON parameter. When a custom log window in the ext map matches,
 * the message is written at once as a debug log. Otherwise it is passed to WBLogger.logCocos as
 * JSON along with the device brand and model. The error and fatal levels set the last logCocos
 * argument to true, while other levels and a missing level set it to false.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.bridge.bean.InteractiveModule;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 结构体包括：
 * 1. logInfo 日志信息
 * 2. logLevel 日志等级
 */
public class CocosLogHandler extends WebBridgeComponent {
    public ResultCallback9 callback;

    /**
     * A callback of any other type is ignored, which leaves the field null.
     */
    public CocosLogHandler(Object callback) {
        if (callback instanceof ResultCallback9) {
            this.callback = (ResultCallback9) callback;
        }
    }

    @Override
    public void start(Map<String, Object> parameter) {
        super.start(parameter);
        InteractiveModule module = (InteractiveModule) params.get("interactiveModule");
        if (module != null && module.parameter != null) {
            JsonObject object = module.parameter.getAsJsonObject();
            String logInfo = null;

            if (object.has("logInfo")) {
                logInfo = object.get("logInfo").getAsString();
            }
            // A module parameter without a logInfo entry produces no log at all.
            if (logInfo == null) {
                return;
            }

            String logLevel = null;
            Map ext = (Map) params.get("ext");
            if (ext != null) {
                // When ext is present it must hold customLogSwitch, customLogEndTimeStamp and
                // customLogTag, because a missing entry fails when it is unboxed.
                boolean switchEnable = (boolean) ext.get("customLogSwitch");
                long endTimeStamp = (long) ext.get("customLogEndTimeStamp");
                String logTag = (String) ext.get("customLogTag");
                if (switchEnable) {
                    // Before the end timestamp, a message that starts with the tag is logged at
                    // debug level and handling stops there; a message that does not match falls
                    // through. After the end timestamp, the callback receives the module
                    // identifier with a null result, and normal logging still follows.
                    if (System.currentTimeMillis() < endTimeStamp) {
                        if (logInfo.startsWith(logTag)) {
                            WBLogger.logImmediately(Log.DEBUG, "cocos", null, logInfo);
                            return;
                        }
                    } else {
                        callback.onResult(module.identifier, null);
                    }
                }
            }
            if (object.has("logLevel")) {
                logLevel = object.get("logLevel").getAsString();
            }

            String moduleName = "cocos230"; // 默认
            if (ext != null) {
                moduleName = (String) ext.get("moduleName");
            }

            Map logMap = new HashMap();
            logMap.put("brand", Build.BRAND);
            logMap.put("model", Build.MODEL);
            logMap.put("info", logInfo);

            if (logLevel == null) {
                WBLogger.logCocos(moduleName, GsonHolder.getGson().toJson(logMap), false);
            } else if (logLevel.equalsIgnoreCase("error") || logLevel.equalsIgnoreCase("fatal")) {
                WBLogger.logCocos(moduleName, GsonHolder.getGson().toJson(logMap), true);
            } else {
                WBLogger.logCocos(moduleName, GsonHolder.getGson().toJson(logMap), false);
            }
        }
    }
}
