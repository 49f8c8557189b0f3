/*
 * Builds event records for an MQTT client as maps keyed by the string constants declared here:
 * connection events, call failures, internal errors, ping status and null or empty user
 * parameters. Each report method serializes its map to JSON with Gson and passes the result to
 * WbMqttLogger at debug, info or error level with the tag "MqttLogUtils". Every method catches any
 * Exception and only prints its stack trace, so reporting never throws into the caller. Each call
 * builds a fresh map and Gson instance, so calls share no state.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EventReporter {
    /**
     * The constants below are JSON field names or field values in the report maps; TARGET_IP_PORT
     * and TARGET_IP_PORT_KEY hold the same string, so both name the same field.
     */
    public static final String REGION = "region"; // 地区
    //运营商
    public static final String NETWORK_OPERATOR = "networkOperator";
    //网络延时
    public static final String NETWORK_RTT = "netWorkRTT";
    // targetIp:port
    public static final String TARGET_IP_PORT = "targetIpPort";
    //报文IDs
    public static final String MESSAGE_ID = "messageId";
    //业务保活周期
    public static final String KEEP_LIVE = "keepLive";
    //ip 端口
    public static final String TARGET_IP_PORT_KEY = "targetIpPort";
    /**
     * Field for the boolean sessionPresent flag that reportPing passes through unchanged.
     */
    public static final String SESSION_PRESENT = "sessionPresent";
    //异常信息
    public static final String EXCEPTION = "exception";
    /**
     * PING is the ping-state field, and PING_REQ and PING_RESP are its expected values; only
     * PING_RESP makes reportPing add the RTT field.
     */
    public static final String PING = "ping";
    //ping请求
    public static final String PING_REQ = "pingReq";
    //ping 响应
    public static final String PING_RESP = "pingResp";
    public static final String TAG_MQTT_RTT = "MqttRtt";

    //关键日志上报类型标识key
    public static final String REPORT_TYPE_KEY = "report_type";
    //异常上报
    public static final String REPORT_TYPE_EXCEPTION = "report_type_exception";
    /*/
     *mqttService java内部异常上报
     */
    public static final String MQTT_INTERNAL = "mqtt_internal";
    /**
     * Report type used by reportJavaInternal.
     */
    public static final String MQTT_INTERNAL_JAVA = "mqtt_internal_java";
    /**
     * Report type used by reportConnectEvent.
     */
    public static final String MQTT_INTERNAL_ANDROID = "mqtt_internal_android";
    //用户传入的必要参数出现异常情况
    public static final String MQTT_USED_PARAM_NONNULL = "mqtt_used_param_nonnull";
    // 客户端操作
    public static final String ACTION = "action";
    // 消息发布
    public static final String PUB = "pub";
    // 消息订阅
    public static final String SUB = "sub";
    // mqtt 客户端连接
    public static final String CONNECT = "connect";
    // mqtt 客户端断连
    public static final String DISCONNECT = "disconnect";
    // 取消订阅
    public static final String UNSUB = "unsub";
    //状态
    public static final String STATUS = "status";
    // 成功
    public static final String SUCCESS = "success";
    // 失败
    public static final String FAIL = "fail";
    //正常类型
    public static final String NORMAL = "normal";
    // 服务端 url
    public static final String SERVER_URI = "serverUri";
    //clientHandler 标识
    public static final String CLIENT_HANDLER_ID = "clientHandlerId";
    //异常信息
    public static final String ERROR_MSG = "error_msg";
    //类名
    public static final String CLASS_NAME = "class_name";
    //方法名
    public static final String METHOD_NAME = "method_name";
    //订阅主题
    public static final String TOPIC = "topic";
    //流量
    public static final String TRAFFIC_RATE = "trafficRate";
    //业务码标
    public static final String CMD = "cmd";
    //网络类型
    public static final String NETWORK_TYPE = "netWorkType";


    /*/
     * mqttService 异常上报/监控
     */

    /**
     * mqtt 连接/断开/关闭事件上报
     */
    public static void reportConnectEvent(String serverUri, String methodName) {
        try {
            // Status and class name are fixed, and the class name is shared by connect, disconnect
            // and close, so these events differ only in methodName and serverUri.
            Map<String, Object> params = new HashMap<>();
            params.put(REPORT_TYPE_KEY, MQTT_INTERNAL_ANDROID);
            params.put(STATUS, NORMAL);
            params.put(METHOD_NAME, methodName);
            params.put(CLASS_NAME, "connect_disconnect_close");
            params.put(SERVER_URI, serverUri);
            String paramsStr = new Gson().toJson(params);
            // Written at debug level.
            WbMqttLogger.logDebug(paramsStr, "MqttLogUtils");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mqtt接口调用异常上报
     */
    public static void reportException(String className, String methodName, Throwable throwable, String clientHandlerId) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put(REPORT_TYPE_KEY, REPORT_TYPE_EXCEPTION);
            params.put(STATUS, FAIL);
            params.put(METHOD_NAME, methodName);
            params.put(CLASS_NAME, className);
            params.put(CLIENT_HANDLER_ID, clientHandlerId);
            // A null throwable is recorded as the error message "disconnect", so
            // {"error_msg":"disconnect"} appears when no exception was passed.
            if (throwable != null) {
                // Throwable.toString gives the exception class name followed by its message, if
                // there is one.
                params.put(ERROR_MSG, throwable.toString());
            } else {
                params.put(ERROR_MSG, DISCONNECT);
            }
            String paramsStr = new Gson().toJson(params);
            WbMqttLogger.logDebug(paramsStr, "MqttLogUtils");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mqtt java 内部异常上报
     */
    public static void reportJavaInternal(String className, String methodName, String clientHandlerId) {
        try {
            Map<String, Object> params = new HashMap<>();
            // Unlike the other reports, this one carries no status field.
            params.put(REPORT_TYPE_KEY, MQTT_INTERNAL_JAVA);
            params.put(METHOD_NAME, methodName);
            params.put(CLASS_NAME, className);
            params.put(CLIENT_HANDLER_ID, clientHandlerId);
            String paramsStr = new Gson().toJson(params);
            // Written at error level.
            WbMqttLogger.logError(paramsStr, "MqttLogUtils");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报ping 状态
     *
     * @param targetIpPort ip port
     * @param messageId    报文id
     * @param ping         pingreq pingresp
     * @param exception    异常
     * @param sessionPresent
     * @param netWorkRTT 网络延时
     * @param keepLive     业务周期
     */
    public static void reportPing(String targetIpPort, int messageId, String ping, String exception, boolean sessionPresent, long netWorkRTT, long keepLive) {

        try {
            Map<String, Object> params = new HashMap<>();
            //消息id
            params.put(MESSAGE_ID, messageId);
            //目标targetIpPort
            if (!TextUtils.isEmpty(targetIpPort)) {
                if (targetIpPort.startsWith("ssl://")) {//上报去协议
                    targetIpPort = targetIpPort.substring(6);
                }
                params.put(TARGET_IP_PORT_KEY, targetIpPort);
            }
            //ping 状态
            params.put(PING, ping);
            // The exception field appears only when a non-empty text is passed.
            if (!TextUtils.isEmpty(exception)) {
                //异常未能发送
                params.put(EXCEPTION, exception);
            }
            params.put(SESSION_PRESENT, sessionPresent);
            //保活周期
            params.put(KEEP_LIVE, keepLive);
            // netWorkRTT is recorded only when ping equals PING_RESP; for PING_REQ, any other
            // value or null it is dropped, even if non-zero.
            if (TextUtils.equals(ping, PING_RESP)) {
                //延时
                params.put(NETWORK_RTT, netWorkRTT);
            }

            String paramsStr = new Gson().toJson(params);
            // Written at info level.
            WbMqttLogger.logInfo(paramsStr, "MqttLogUtils");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 用户传入的重要参数null 上报
     * <p>
     * params 传入的参数
     *
     * @param action         操作行为 pub sub connect close disconnect
     * @param methodName     方法名称
     * @param className      类名
     * @param clientHandlerId 对应的clientHandler id
     * @param serverUri      服务端 url
     */
    public static void reportNonNullParams(Map<String, Object> params, String action, String methodName, String className, String clientHandlerId, String serverUri) {
        try {
            // The context fields below are added only when they are non-empty, so absent values
            // leave no keys rather than empty strings.
            Map<String, Object> paramsStr = new HashMap<>();
            paramsStr.put(REPORT_TYPE_KEY, MQTT_USED_PARAM_NONNULL);
            if (!TextUtils.isEmpty(action)) {
                paramsStr.put(ACTION, action);
            }
            if (!TextUtils.isEmpty(methodName)) {
                paramsStr.put(METHOD_NAME, methodName);
            }
            if (!TextUtils.isEmpty(className)) {
                paramsStr.put(CLASS_NAME, className);
            }
            if (!TextUtils.isEmpty(clientHandlerId)) {
                paramsStr.put(CLIENT_HANDLER_ID, clientHandlerId);
            }
            if (!TextUtils.isEmpty(serverUri)) {
                paramsStr.put(SERVER_URI, serverUri);
            }
            // If params is null, nothing is logged at all, because only missing entries trigger a
            // report.
            if (params != null) {
                StringBuffer sb = new StringBuffer("");
                Set<Map.Entry<String, Object>> set = params.entrySet();
                // Builds a semicolon-terminated list of the keys whose value is null or an empty
                // String; non-null values of other types count as present. Example: {"topic":"",
                // "qos":1, "uri":null} gives "topic;uri;", in the map's iteration order.
                for (Map.Entry<String, Object> e : set) {
                    String key = e.getKey();
                    String value = "";
                    if (e.getValue() instanceof String) {
                        value = (String) e.getValue();
                        if (TextUtils.isEmpty(value)) {
                            sb.append(key).append(";");
                        }
                    } else if (e.getValue() == null) {
                        sb.append(key).append(";");
                    }
                }
                String errorMsg = sb.toString();

                // The report is written only when at least one key was missing, so a fully filled
                // params map produces no log.
                if (!TextUtils.isEmpty(errorMsg)) {
                    paramsStr.put(ERROR_MSG, errorMsg);
                    String params_str = new Gson().toJson(paramsStr);
                    // Written at error level.
                    WbMqttLogger.logError(params_str, "MqttLogUtils");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
