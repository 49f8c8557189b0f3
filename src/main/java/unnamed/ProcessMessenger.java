/*
 * Sends IPC messages from this process to other processes through PolarisIpcApi, packing each
 * payload into a Bundle under fixed keys with a numeric message type. One shared instance, made
 * lazily by getInstance, keeps currentProcess and gameConfig. Most senders target currentProcess;
 * others resolve a target from a process name or a ProcCtx. Routing follows one rule throughout: a
 * resolved process gets a one-way send, and Process.UNKNOWN falls back to a broadcast. Until
 * setCurrentProcess is called, every message aimed at currentProcess is therefore broadcast, and a
 * few methods always broadcast whatever the target.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.base.polaris.Process;
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.dcs.DcsDisplayFilterRule;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.sdk.http.config.HttpConfigOptions;

public class ProcessMessenger {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile ProcessMessenger instance;
    /**
     * Starts as UNKNOWN, which turns every currentProcess-based send into a broadcast until
     * setCurrentProcess names a target.
     */
    public Process currentProcess = Process.UNKNOWN;
    /**
     * Only stored and returned here; none of the sending methods read it.
     */
    public V2GameConfig gameConfig;

    public static ProcessMessenger getInstance() {
        // The first null check skips locking once the instance exists. The second check, inside
        // the lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ProcessMessenger.class) {
                if (instance == null) {
                    instance = new ProcessMessenger();
                }
            }
        }
        return instance;
    }


    public ProcessMessenger() {
    }

    /**
     * Shared router for bundle messages. UNKNOWN logs the fallback and broadcasts with
     * postMessageWithBundle; any other process gets sendOneWayWithBundle.
     */
    public final void sendMessageByProcess(Process process, int msgType, Bundle bundle) {
        if (process == Process.UNKNOWN) {
            PolarisLogger.InfoLogger.logDebug("[sendMessageByProcess] Process.UNKNOWN, so broadcast msgType = " + msgType);
            PolarisIpcApi.postMessageWithBundle(msgType, bundle);
        } else {
            PolarisIpcApi.sendOneWayWithBundle(process, msgType, bundle);
        }
    }

    /**
     * Same routing as sendMessageByProcess, but for a prebuilt IPCMessage, using postRawMessage
     * for the broadcast.
     */
    public final void sendIpcMessageByProcess(@NonNull Process process, @NonNull IPCMessage ipcMessage) {
        if (process == Process.UNKNOWN) {
            PolarisLogger.InfoLogger.logDebug("[sendMessageByProcess] Process.UNKNOWN, so broadcast msgType = " + ipcMessage.msgType);
            PolarisIpcApi.postRawMessage(ipcMessage);
        } else {
            PolarisIpcApi.sendOneWayMessage(process, ipcMessage);
        }
    }

    /**
     * Unrecognised names resolve to UNKNOWN and are broadcast. For example, "web" goes one way to
     * Process.WEB, while "webview" is broadcast.
     */
    public void sendMessageByProcessName(String procName, int msgType, Bundle bundle) {
        Process process = resolveProcessByName(procName);

        if (process == Process.UNKNOWN) {
            PolarisLogger.InfoLogger.logDebug("[sendMessageByProcessName] Process.UNKNOWN, so broadcast msgType = " + msgType);
            PolarisIpcApi.postMessageWithBundle(msgType, bundle);
        } else {
            PolarisIpcApi.sendOneWayWithBundle(process, msgType, bundle);
        }
    }


    /**
     * Sets the target for every method that sends to currentProcess. Call it before those senders,
     * or their messages are broadcast.
     */
    public void setCurrentProcess(@NonNull Process process) {
        this.currentProcess = process;
    }

    public V2GameConfig getGameConfig() {
        return gameConfig;
    }

    public void setGameConfig(@NonNull V2GameConfig gameConfig) {
        this.gameConfig = gameConfig;
    }

    /**
     * notifyEvent30013 and notifyEvent30012 always broadcast and ignore currentProcess.
     */
    public void notifyEvent30013() {
        PolarisIpcApi.postMessage(30013);
    }

    public void notifyEvent30012() {
        PolarisIpcApi.postMessage(30012);
    }

    /**
     * 发送一个 MsgValue
     * @param msgKey
     * @param msgValue
     */
    public void sendMsgKeyValue(String msgKey, String msgValue) {
        Bundle bundle = new Bundle();
        bundle.putString("msgKey" , msgKey);
        bundle.putString("msgValue", msgValue);
        sendMessageByProcess(currentProcess, 1014, bundle);

    }

    /**
     * 发送一个 MqttMessage
     * @param mqttMessage
     */
    public void sendMqttMessage(MqttRevMessage mqttMessage) {
        // Copies each header field, and the body as a string from getBodyString, into a Parcelable
        // so the message can travel inside a Bundle.
        MqttRevParcelMessage mqttParcel = MqttRevParcelMessage.obtain();
        mqttParcel.ver =  mqttMessage.ver;
        mqttParcel.callId =  mqttMessage.callId;
        mqttParcel.topic =  mqttMessage.topic;
        mqttParcel.cd =  mqttMessage.cd;
        mqttParcel.time =  mqttMessage.time;
        mqttParcel.cmd =  mqttMessage.cmd;
        mqttParcel.clientId = mqttMessage.clientId;
        mqttParcel.body = mqttMessage.getBodyString();

        sendMqttParcel(mqttParcel);

    }

    /**
     * Callers that already hold a parcel can use this directly and skip the field copy in
     * sendMqttMessage; the parcel goes under mqttMessage as type 1001.
     */
    public final void sendMqttParcel(MqttRevParcelMessage mqttParcel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mqttMessage", mqttParcel);
        sendMessageByProcess(currentProcess, 1001, bundle);
    }


    /**
     * 通知事件 1013
     */
    public void notifyEvent1013() {
        sendEventByProcess(currentProcess, 1013);
    }

    /**
     * 通知事件 1009
     */
    public void notifyEvent1009() {
        sendEventByProcess(currentProcess, 1009);
    }

    /**
     * 通知事件 1005
     */
    public void notifyEvent1005() {
       sendEventByProcess(currentProcess, 1005);
    }

    /**
     * 通知事件 1006
     */
    public void notifyEvent1006() {
        sendEventByProcess(currentProcess, 1006);
    }


    /**
     * 发送 HttpConfig 给当前进程
     */
    public void sendHttpConfig() {
        // Does nothing when there are no HTTP options. Otherwise the options go as Gson JSON under
        // json with type 1011, unlike sendHttpConfigToProcess, which uses the key httpConfig and
        // type 30001.
        HttpConfigOptions options = WbHttpManager.getInstance().getOptions();
        if (NullChecks.isNull(options)) {
           return;
        }

        String configJson = GsonHolder.getGson().toJson(options);

        Bundle bundle = new Bundle();
        bundle.putString("json", configJson);

        sendMessageByProcess(currentProcess, 1011, bundle);
    }


    public void sendEvent30000ByProcessName(String processName) {
        // Uses resolveRiverProcess, so a short name such as "cocos", which resolveProcessByName
        // would accept, resolves to UNKNOWN here and is broadcast.
        Process process = resolveRiverProcess(processName);

        if (process == Process.UNKNOWN) {
            PolarisIpcApi.postMessage(30000);
        } else {
            PolarisIpcApi.sendOneWay(process, 30000);
        }
    }

    /**
     * 进程抛出RSS
     *
     * @param target
     * @param action
     * @param args
     */
    public void sendProcRss(ProcCtx ctx, String target, String action, String args) {
        // Target and action come from the arguments here, unlike sendProcRssByCtx, which takes
        // them from ctx; both send type 40001.
        Bundle bundle = new Bundle();
        bundle.putString("procRssArgs", args);
        bundle.putString("procRssTarget", target);
        bundle.putString("procRssAction", action);

        sendMessageByProcCtx(ctx, 40001, bundle);
    }

    /**
     * 广播进程RSS
     *
     * @param target
     * @param action
     * @param args
     */
    public void broadcastProcRss(String target, String action, String args) {
        Bundle bundle = new Bundle();
        bundle.putString("procRssArgs", args);
        bundle.putString("procRssTarget", target);
        bundle.putString("procRssAction", action);

        // Builds the same bundle as sendProcRss but always broadcasts it as 40001, with no target
        // process.
        PolarisIpcApi.postMessageWithBundle(40001, bundle);
    }

    /**
     * 进程抛出RSS
     *
     * @param ctx  (进程,线程) => (进程,线程)
     * @param args
     */
    public void sendProcRssByCtx(ProcCtx ctx, String args) {
        // ctx must not be null: its getters are called while the bundle is built, before
        // sendMessageByProcCtx would check it.
        Bundle bundle = new Bundle();
        bundle.putString("procRssArgs", args);
        bundle.putString("procRssTarget", ctx.getTarget());
        bundle.putString("procRssAction", ctx.getAction());

        sendMessageByProcCtx(ctx, 40001, bundle);
    }

    /**
     * 进程的错误抛出
     *
     * @param ctx
     * @param args
     */
    public void sendProcErrorResponse(ProcCtx ctx, String args) {
        // Also calls ctx getters, so ctx must not be null. Errors go as type 40003 with a string
        // under procResErrorArgs, while sendProcResponse uses 40002 with serialized bytes under
        // procResArgs, so receivers tell the two apart by type and key.
        Bundle bundle = new Bundle();
        bundle.putString("procResTarget", ctx.getTarget());
        bundle.putString("procResAction", ctx.getAction());
        bundle.putString("procResErrorArgs", args);

        sendMessageByProcCtx(ctx, 40003, bundle);
    }

    /**
     * 进程抛出Response
     *
     * @param ctx
     * @param messageLite
     */
    public void sendProcResponse(ProcCtx ctx, com.google.protobuf.AbstractMessageLite messageLite) {
        Bundle bundle = new Bundle();
        // toByteArray serializes the protobuf message; a receiver needs the matching message class
        // to parse procResArgs back.
        byte[] resArgs = messageLite.toByteArray();

        bundle.putString("procResTarget", ctx.getTarget());
        bundle.putString("procResAction", ctx.getAction());
        bundle.putByteArray("procResArgs", resArgs);
        sendMessageByProcCtx(ctx, 40002, bundle);
    }

    /**
     * 进程发送指令
     *
     * @param ctx
     * @param procCmd
     * @param cmdArgs
     */
    public void sendProcCmd(ProcCtx ctx, String procCmd, String cmdArgs) {
        Bundle bundle = new Bundle();
        bundle.putString("procCmd", procCmd);
        bundle.putString("procCmdArgs", cmdArgs);

        // Type 21001 is routed by ctx, the same way as the RSS and response messages.
        sendMessageByProcCtx(ctx, 21001, bundle);
    }

    /**
     * 发送房间 Id
     * @param roomId
     */
    public void sendRoomId(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);

        sendMessageByProcess(currentProcess, 1008, bundle);
    }

    /**
     * 发送启用标志
     * @param flag
     */
    public void sendEnableFlag(boolean flag) {
        Bundle bundle = new Bundle();
        // The boolean travels as int 1 or 0 under enable.
        bundle.putInt("enable", flag ? 1 : 0);

        sendMessageByProcess(currentProcess, 1007, bundle);

    }

    public void sendInt1010(int value) {
        // Goes through sendIntByProcess, so when currentProcess is UNKNOWN only type 1010 is
        // broadcast, without the value.
        sendIntByProcess(currentProcess, 1010, value);

    }

    public void sendDataMessage(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        sendMessageByProcess(currentProcess, 4002, bundle);
    }

    /**
     * 发送通用对象
     * @param payload
     */
    public void sendObjectMessage(Object payload) {
        // Always broadcast as 20022, ignoring currentProcess; NullChecks.toBundle turns the
        // payload into the Bundle.
        PolarisIpcApi.postMessageWithBundle(20022, NullChecks.toBundle(payload));
    }

    /**
     * 发送新页面跳转 URL
     * @param url
     */
    public void sendNewPageJumpUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("newPageJumpUrl", url);

        sendMessageByProcess(currentProcess, 4001, bundle);
    }

    /**
     * 广播
     * @param url
     */
    public void broadcastNewPageJumpUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("newPageJumpUrl", url);

        // Uses the same key as sendNewPageJumpUrl, but the bundle is broadcast as type 30009
        // instead of being routed to currentProcess as 4001.
        PolarisIpcApi.postMessageWithBundle(30009, bundle);
    }

    /**
     * 广播某个DcsDisplayFilterRule给所有其它进程
     * @param displayFilterRule
     */
    public void broadcastDisplayFilterRule(DcsDisplayFilterRule displayFilterRule) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dcsDisplayFilterRule", displayFilterRule);
        PolarisIpcApi.postMessageWithBundle(50000, bundle);
    }

    /**
     * sendCallbackResult, sendMqttPublish, sendConnectionStatus and sendHostPort share the host
     * and port keys. Only their message types, 1015, 1016, 1017 and 1018, tell them apart.
     */
    public void sendCallbackResult(String host, int port, int callbackId, int result) {
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putInt("port", port);
        bundle.putInt("callbackId", callbackId);
        bundle.putInt("result", result);

        sendMessageByProcess(currentProcess, 1015, bundle);
    }

    /**
     * server地址和端口，以及连接状态通知
     *
     * @param host
     * @param port
     * @param connected
     */
    public void sendConnectionStatus(String host, int port, int connected) {
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putInt("port", port);
        bundle.putInt("connected", connected);

        sendMessageByProcess(currentProcess, 1017, bundle);
    }

    /**
     * 发送 Mqtt 消息发布指令
     * @param host 地址
     * @param port 端口
     * @param topic 主题
     * @param message 消息数据
     */
    public void sendMqttPublish(String host, int port, String topic, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putInt("port", port);
        bundle.putString("topic", topic);
        bundle.putString("message", message);

        sendMessageByProcess(currentProcess, 1016, bundle);
    }

    /**
     * 发送命令及参数
     *
     * @param cmd
     * @param params
     */
    public void sendCommand(String cmd, String params) {
        Bundle bundle = new Bundle();
        bundle.putString("cmd", cmd);
        bundle.putString("params", params);

        sendMessageByProcess(currentProcess, 1019, bundle);
    }


    /**
     * 发送路由路径
     * @param routerPath 路由路径
     */
    public void sendRouterPath(String processName, String routerPath) {
        Bundle bundle = new Bundle();
        bundle.putString("routerPath", routerPath);

        // Resolved against the River names only; any other name, including null, makes the message
        // go out as a 20001 broadcast.
        Process process = resolveRiverProcess(processName);

        if (process == Process.UNKNOWN) {
            PolarisIpcApi.postMessageWithBundle(20001, bundle);
        } else {
            PolarisIpcApi.sendOneWayWithBundle(process, 20001, bundle);
        }
    }


    /**
     * 发送 HTTP 配置给 River 进程
     * @param processName
     */
    public void sendHttpConfigToProcess(String processName) {
        HttpConfigOptions options = WbHttpManager.getInstance().getOptions();
        if (NullChecks.isNull(options)) {
            return;
        }

        String configJson = GsonHolder.getGson().toJson(options);

        Bundle bundle = new Bundle();
        bundle.putString("httpConfig", configJson);

        // Same River-name routing as sendRouterPath: an unmatched or null name broadcasts the
        // config as 30001.
        Process process = resolveRiverProcess(processName);

        if (process == Process.UNKNOWN) {
            PolarisIpcApi.postMessageWithBundle(30001, bundle);
        } else {
            PolarisIpcApi.sendOneWayWithBundle(process, 30001, bundle);
        }
    }


    /**
     * 发送 host 和 port
     * @param host
     * @param port
     */
    public void sendHostPort(String host, int port) {
        Bundle bundle = new Bundle();
        bundle.putString("host", host);
        bundle.putInt("port", port);

        sendMessageByProcess(currentProcess, 1018, bundle);
    }


    /**
     * Maps the short names cocos, unity, web and branch. Matching is exact and case-sensitive, so
     * "Unity" or null gives UNKNOWN.
     */
    public final Process resolveProcessByName(String procName) {
        if (TextUtils.equals(procName, "cocos")) {
            return Process.COCOS;
        }

        if (TextUtils.equals(procName, "unity")) {
            return Process.UNITY;
        }

        if (TextUtils.equals(procName, "web")) {
            return Process.WEB;
        }

        if (TextUtils.equals(procName, "branch")) {
            return Process.BRANCH;
        }

        return Process.UNKNOWN;
    }


    /**
     * Knows only the two River process names, mapping them to COCOS and UNITY. It is used by
     * sendEvent30000ByProcessName, sendRouterPath and sendHttpConfigToProcess.
     */
    public final Process resolveRiverProcess(String procName) {
        if (TextUtils.equals(procName, "cyrabexRiverCocos")) {
            return Process.COCOS;
        }

        if (TextUtils.equals(procName, "cyrabexRiverUnity")) {
            return Process.UNITY;
        }

        return Process.UNKNOWN;
    }

    public final void sendMessageByProcCtx(ProcCtx ctx, int msgType, Bundle bundle) {
        // A ctx with a process name goes through sendMessageByProcessName, which uses the short
        // names and broadcasts on an unknown one, so a River name in ctx is also broadcast. A null
        // ctx or empty name broadcasts directly.
        if (!NullChecks.isNull(ctx) && !TextUtils.isEmpty(ctx.getProcName())) {
            String procName = ctx.getProcName();
            sendMessageByProcessName(procName, msgType, bundle);
        } else {
            PolarisLogger.InfoLogger.logDebug("[sendMessageByProcCtx] Process.UNKNOWN, so broadcast msgType = " + msgType);
            PolarisIpcApi.postMessageWithBundle(msgType, bundle);
        }
    }

    /**
     * Same routing as sendMessageByProcess, for an event with no payload.
     */
    public final void sendEventByProcess(Process process, int eventType) {
        if (process == Process.UNKNOWN) {
            PolarisLogger.InfoLogger.logDebug("[sendMessageByProcess] Process.UNKNOWN, so broadcast msgType = " + eventType);
            PolarisIpcApi.postMessage(eventType);
        } else {
            PolarisIpcApi.sendOneWay(process, eventType);
        }
    }

    /**
     * On the broadcast path only the event type is posted and value is not included, so broadcast
     * receivers never see the int.
     */
    public final void sendIntByProcess(Process process, int eventType, int value) {
        if (process == Process.UNKNOWN) {
            PolarisLogger.InfoLogger.logDebug("[sendMessageByProcess] Process.UNKNOWN, so broadcast msgType = " + eventType);
            PolarisIpcApi.postMessage(eventType);
        } else {
            PolarisIpcApi.sendInt(process, eventType, value);
        }
    }


    /**
     * Goes through sendIpcMessageByProcess, so an UNKNOWN currentProcess broadcasts the message.
     */
    public void sendIpcMessage(@NonNull IPCMessage ipcMessage) {
        sendIpcMessageByProcess(currentProcess, ipcMessage);
    }

    /**
     * sendObjectToProcess and sendObjectWithKey pass currentProcess straight to PolarisIpcApi
     * without an UNKNOWN check, so PolarisIpcApi decides what happens for UNKNOWN.
     */
    public void sendObjectToProcess(@NonNull Object object) {
        PolarisIpcApi.sendObject(currentProcess, object);
    }

    public void sendObjectWithKey(@NonNull Object object, @NonNull String key) {
        PolarisIpcApi.sendObjectKeyed(currentProcess, object, key);
    }

    public void sendRemoteFunctionResult(String procName, Parcelable result, ClassLoader classLoader) {
        Bundle bundle = new Bundle();
        // setClassLoader sets the loader this Bundle uses when it unparcels its contents, such as
        // the RemoteFunctionResult Parcelable.
        bundle.putParcelable("RemoteFunctionResult", result);
        bundle.putString("a", "1");
        bundle.setClassLoader(classLoader);
        // Routed as type 4000 by short process name; sendRemoteFunctionResultBroadcast sends the
        // same keys to every process under the same type.
        sendMessageByProcessName(procName, 4000, bundle);
    }

    public void sendRemoteFunctionResultBroadcast(Parcelable result, ClassLoader classLoader) {
        Bundle bundle = new Bundle();
        bundle.putString("a", "1");
        bundle.setClassLoader(classLoader);
        bundle.putParcelable("RemoteFunctionResult", result);
        PolarisIpcApi.postMessageWithBundle(4000, bundle);
    }


}
