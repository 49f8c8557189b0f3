/*
 * Routes log messages that web pages send over the native bridge into WBLogger, picking the Weex
 * or H5 channel from clientType and marking error or fatal levels as exceptions. Missing JSON keys
 * become null, and a null parameter makes the call do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.sdk.log.WBLogger;

public class H5LogHandler {

    public static final String TAG = "LogReport";

    /**
     * Forwards a log reported by an H5 or Weex page to WBLogger.
     *
     * @param msgBean the bridge message carrying clientType, logInfo and logLevel
     */
    public static void handleLog(H5InteractiveWithNativeBean msgBean) {

        String clientType, logInfo, logLevel = null;

        if (msgBean.parameter != null) {
            boolean isExceptionLog = false,//上报的日志是否是error，fatal(异常)日志
                    isWeexLog = false;//上报的日志是否是weex
            // Gson's getAsJsonObject throws if the parameter is not a JSON object.
            JsonObject logJson = msgBean.parameter.getAsJsonObject();
            clientType = logJson.has("clientType") ? logJson.get("clientType").getAsString() : null;
            logInfo = logJson.has("logInfo") ? logJson.get("logInfo").getAsString() : null;
            logLevel = logJson.has("logLevel") ? logJson.get("logLevel").getAsString() : null;
            // The match ignores case, so "Weex" and "WEEX" also pick the Weex channel, while a
            // missing clientType falls through to H5.
            if (!TextUtils.isEmpty(clientType) && clientType.equalsIgnoreCase("weex")) {
                isWeexLog = true;
            }
            if (!TextUtils.isEmpty(logLevel) && (logLevel.equalsIgnoreCase("error") || logLevel.equalsIgnoreCase("fatal"))){
                //异常日志
                isExceptionLog = true;
            }
            if (isWeexLog) {
                WBLogger.logWeex(logInfo, isExceptionLog);
            } else {
                WBLogger.logH5(logInfo, isExceptionLog);
                // H5 logs that are not exceptions are also echoed to logcat at debug level under a
                // fixed tag.
                if (!isExceptionLog) {
                    WBLogger.Logcat.tag("AvatarManager_cocos").d(logInfo);
                }
            }
        }
    }
}
