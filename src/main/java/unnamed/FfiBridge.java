/*
 * Exposes static wrappers that forward their arguments unchanged to native-backed classes for log
 * and data collection, event passing, tracing, id conversion, gateway requests and network status.
 * The static block loads the native library when the class is first initialised, so touching any
 * wrapper loads it first. Most wrappers declare Throwable and leave error handling to the caller,
 * while registerMediator catches and logs failures itself. Proto and serial message handlers live
 * in two singleton dispatchers: registerMediator hands both to the native side, and the register
 * methods add handlers to them by message type.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.zalvotec.ffi.Dcs;
import com.zalvotec.ffi.FfiNative;
import com.zalvotec.ffi.GateWay;
import com.zalvotec.ffi.Network;
import com.zalvotec.ffi.OpenIdUtil;
import com.zalvotec.ffi.Otel;
import com.zalvotec.ffi.handle.ProtoMessageHandle;
import com.zalvotec.ffi.handle.ProtoMessageSerialHandle;
import com.zalvotec.proto.FfiMessage;

public class FfiBridge {
    public static final String TAG = "BridgeFFi";

    static {
        // Runs once per class load; if the library cannot be loaded, class initialisation fails
        // and no wrapper in this class can be used.
        System.loadLibrary("megazord");
    }

    //region ----------------------------------- Dcs Start --------------------------------
    public static void setUploadSchedule(int upload) throws Throwable {
        Dcs.scheduleUploadSwitch(upload);
    }
    /**
     * Does nothing; both arguments are ignored.
     */
    @Deprecated
    public static void legacyConfigNoop(String param1, String param2) throws Throwable {
    }
    /**
     * Passes the payload to native code and returns its reply bytes to the caller, unlike
     * asyncEvent, which returns nothing.
     */
    public static byte[] syncEvent(byte[] data) throws Throwable {
        return FfiNative.syncEvent(data);
    }
    public static byte[] syncRustEvent(byte[] data) throws Throwable {
        return FfiNative.syncRustEvent(data);
    }
    public static void initTracer(String version, String resourcePath) throws Throwable {
        Otel.tracerInit(version, resourcePath);
    }
    public static String uidToOpenId(String uid, String appId) throws Exception {
        return OpenIdUtil.uidToOpenId(uid, appId);
    }
    public static String openIdToUid(String openId, String appId) throws Exception {
        return OpenIdUtil.openIdToUid(openId, appId);
    }
    /**
     * Retry count and timeout pass through as given; no range checks are made here.
     */
    public static void sendUriRequest(String clientId, int maxRetryNum, int timeout, String callUrl, byte[] payload) throws Throwable {
        GateWay.uriReq(clientId, maxRetryNum, timeout, callUrl, payload);
    }
    public static void addLog(int level, String tag, String content) throws Throwable {
        Dcs.addLog(level, tag, content);
    }
    public static void asyncEvent(byte[] data) throws Throwable {
        FfiNative.asyncEvent(data);
    }
    public static void sendCmdRequest(
            String clientId,
            String streamflowCode,
            String domain,
            int maxRetryNum,
            int timeout,
            String callUrl,
            byte[] payload
    ) throws Throwable {
        // Argument order must match the native call exactly, since several neighbouring parameters
        // share the type String or int and a swap would still compile.
        GateWay.cmdReq(clientId, streamflowCode, domain, maxRetryNum, timeout, callUrl, payload);
    }
    public static void configAccess(String channelId, String secret, String deviceId) throws Throwable {
        Dcs.configAlislsAccess(channelId, secret, deviceId);
    }
    public static void configAppEnv(String login, String activation, String log, String local, String marking) throws Throwable {
        Dcs.configAppEnv(login, activation, log, local, marking);
    }
    public static void configAppKey(String appKey) throws Throwable {
        Dcs.configAppKey(appKey);
    }
    public static void configAppKeyAndPkgVer(String appKey, String appToken) throws Throwable {
        Dcs.configAppKeyAndPkgVer(appKey, appToken);
    }
    public static void configDeviceInfo(String mid, String cid, String did, String xwdid, int xwposid, int stoken) throws Throwable {
        Dcs.configDeviceInfo(mid, cid, did, xwdid, xwposid, stoken);
    }
    public static void configSdkVersion(String sdkVersion) throws Throwable {
        Dcs.configSdkVersion(sdkVersion);
    }
    public static void configUserInfo(String deviceID, String uID) throws Throwable {
        Dcs.configUserInfo(deviceID, uID);
    }
    /**
     * Thirteen positional arguments are passed in the same order; runs of adjacent Strings and
     * ints mean a misordered call compiles without warning.
     */
    public static void dcsLog(int level, int type, int channelId, int word, String channel, String moduleName, String feature, String action, String currentPage, int currentPageID, long ref, String beforePage, String nextPage) throws Throwable {
        Dcs.dcsLog(level, type, channelId, word, channel, moduleName, feature, action, currentPage, currentPageID, ref, beforePage, nextPage);
    }
    public static void dcsLogConfig(String deviceID, String date, int isDemoted, int sourceID, long bufferSize) throws Throwable {
        Dcs.dcsLogConfig(deviceID, date, isDemoted, sourceID, bufferSize);
    }
    public static void dcsLogDisplayFilterConfig(String path) throws Throwable {
        Dcs.dcsLogDisPlayFilterConfig(path);
    }
    public static void dcsLogUploadFile(String path, String content) throws Throwable {
        Dcs.dcsLogUploadFile(path, content);
    }
    public static void dcsLogUploadFilterConfig(String path) throws Throwable {
        Dcs.dcsLogUploadFilterConfig(path);
    }
    public static void setMmapWriteSwitch(int mmapValue) throws Throwable {
        Dcs.mmapWriteSwitch(mmapValue);
    }


    /**
     * Does nothing and touches no native code.
     */
    @Deprecated
    public static void legacyInitNoop() {
    }
    public static void initLog(int level, String logDir, String xwHost) throws Throwable {
        Dcs.initLog(level, logDir, xwHost);
    }
    /**
     * Does nothing and touches no native code.
     */
    @Deprecated
    public static void legacyReleaseNoop() {
    }
    /*endregion ---------------------------------  Dcs END ----------------------------------*/

    /*region --------------------------------- ffi native Start --------------------------------*/
    /**
     * 注册下压Proto的处理器
     *
     * @param mediator 传入的业务侧容器
     */
    public static void registerMediator(int mediator) {
        try {
            // Passes the mediator id, both singleton dispatchers and the device API level to
            // native code; handlers added later through registerProtoHandler or
            // registerSerialHandler go into these same instances.
            FfiNative.register(mediator, ProtoMessageHandle.getInstance(), ProtoMessageSerialHandle.getInstance(), Build.VERSION.SDK_INT);
        } catch (Throwable e) {
            // Failures are only logged, so the caller gets no signal that registration failed.
            e.printStackTrace();
            Log.e(TAG, "registMediator occour exception : " + e.toString());
        }
    }

    /**
     * 业务侧（下层业务）可以注册proto Message的handler
     *
     * @param messageType Message类型
     * @param handle      对应消息类型的处理器
     */
    public static void registerProtoHandler(FfiMessage.ALPCLXType messageType, ProtoMessageHandler handle) {
        // Adds the handler to the same proto dispatcher instance that registerMediator passes to
        // native code.
        ProtoMessageHandle.getInstance().registerMessageHandle(messageType, handle);
    }

    /**
     * 业务侧（下层业务）可以注册Serial Message的handler
     *
     * @param messageType Message类型
     * @param handle      对应消息类型的处理器
     */
    public static void registerSerialHandler(FfiMessage.ALPCLXType messageType, SerialAlpcMessageHandler handle) {
        // Same as registerProtoHandler, but on the serial dispatcher.
        ProtoMessageSerialHandle.getInstance().registerMessageHandle(messageType, handle);
    }

    /*endregion ---------------------------------  ffi native END ----------------------------------*/

    /*region --------------------------------- Gateway Start --------------------------------*/
    public static void sendRrResponse(String pushSeq, String topic, byte[] payload) throws Throwable {
        // Forwards the push sequence, topic and payload unchanged.
        GateWay.rrRes(pushSeq, topic, payload);
    }
    public static void sendRssRequest(int xwappid, String target, String callUrl, String payload) throws Throwable {
        GateWay.rssReq(xwappid, target, callUrl, payload);
    }
    /*endregion ---------------------------------  Gateway END ----------------------------------*/

    /*region --------------------------------- Network Start --------------------------------*/
    public static void networkStatusChanged(boolean status) throws Exception {
        // Reports connectivity to native code as a single boolean.
        Network.networkStatusChanged(status);
    }
    /*endregion ---------------------------------  Network END ----------------------------------*/

}
