/*
 * Offers static helpers that take an IPCMessage from IPCMessage.obtain(), fill msgType and
 * optionally arg1, arg2 and a Bundle, and hand it to PolarisIpcFacade under the target's process
 * name. Sending comes in three forms. nativeSendWithCallback delivers the outcome to a
 * PolarisIpcCallback, nativeSend returns nothing, and sendRequest returns a Result to the caller;
 * nativeReply sends with no target at all. Listener, interceptor and unbind calls return without
 * acting for the local process or Process.UNKNOWN, while the object-sync calls pass an empty
 * process name for those targets. Initialization, cleanup and state queries are direct delegations
 * to the facade or ProcessPermissions.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.transfer.Result;

/**
 * Polaris IPC 通信门面类，封装跨进程通信和事件分发的基础API。
 *
 * @see PolarisIpcFacade
 * @see PolarisIpcCallback
 */
public class PolarisIpcApi {

    // ---- 发送异步消息 ----

    public static void sendAsyncWithArg1AndBundle(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID, int arg1,
            Bundle data, @NonNull PolarisIpcCallback callback) {
        // Sets arg1 and attaches the Bundle before sending. The method returns nothing, so the
        // outcome reaches the caller only through the callback.
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        msg.setData(data);
        PolarisIpcFacade.nativeSendWithCallback(target.getProcessName(), msg, callback);
    }

    /**
     * Sets only the message type, so arg1, arg2 and data keep whatever values IPCMessage.obtain()
     * gave them.
     */
    public static void sendAsync(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID,
            @NonNull PolarisIpcCallback callback) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        PolarisIpcFacade.nativeSendWithCallback(target.getProcessName(), msg, callback);
    }

    public static void sendAsyncWithBundle(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID, Bundle data,
            @NonNull PolarisIpcCallback callback) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.setData(data);
        PolarisIpcFacade.nativeSendWithCallback(target.getProcessName(), msg, callback);
    }

    /**
     * Fire-and-forget message carrying one int in arg1; no result comes back.
     */
    public static void sendInt(@NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID, int arg1) {
        // Builds the same message as sendOneWayWithArg1 and sends it through nativeSend, so no
        // result or callback comes back.
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        PolarisIpcFacade.nativeSend(target.getProcessName(), msg);
    }

    /**
     * Sends a caller-built message unchanged, so the caller is responsible for msgType and every
     * other field.
     */
    public static void sendAsyncMessage(
            @NonNull com.zalvotec.core.base.polaris.Process target, @NonNull IPCMessage msg,
            @NonNull PolarisIpcCallback callback) {
        PolarisIpcFacade.nativeSendWithCallback(target.getProcessName(), msg, callback);
    }

    // ---- 注册/注销监听器 ----

    public static void registerProcessListener(
            @NonNull com.zalvotec.core.base.polaris.Process target,
            @NonNull IpcMessageListener listener) {
        // The local process and UNKNOWN are skipped silently: nothing is registered and no error
        // is raised.
        if (NullChecks.isLocal(target) || target == com.zalvotec.core.base.polaris.Process.UNKNOWN) {
            return;
        }
        PolarisIpcFacade.registerReceiver(target.getProcessName(), listener);
    }

    /**
     * Has no process check and no check on the name; any event name is forwarded to
     * addEventCallback together with the listener.
     */
    public static void registerNamedListener(@NonNull String eventName, @NonNull IpcEventListener listener) {
        PolarisIpcFacade.addEventCallback(eventName, listener);
    }

    /**
     * Takes no target process and hands the listener to postToRelatedProcesses, whereas
     * addProcessInterceptor picks one process.
     */
    public static void addGlobalInterceptor(@NonNull IpcMessageListener listener) {
        PolarisIpcFacade.postToRelatedProcesses(listener);
    }

    /**
     * Applies the same local/UNKNOWN skip as registerProcessListener, then hands the listener to
     * postToProcess for that single process name.
     */
    public static void addProcessInterceptor(
            @NonNull com.zalvotec.core.base.polaris.Process target,
            @NonNull IpcMessageListener listener) {
        if (NullChecks.isLocal(target) || target == com.zalvotec.core.base.polaris.Process.UNKNOWN) {
            return;
        }
        PolarisIpcFacade.postToProcess(target.getProcessName(), listener);
    }

    // ---- 同步配置数据 ----

    public static void sendObject(@NonNull com.zalvotec.core.base.polaris.Process target, @NonNull Object data) {
        // Maps the local process and UNKNOWN to an empty process name instead of returning early,
        // so syncSingletonObject is still called for them.
        String processName = (!NullChecks.isLocal(target) && target != com.zalvotec.core.base.polaris.Process.UNKNOWN)
                ? target.getProcessName() : "";
        PolarisIpcFacade.syncSingletonObject(processName, data);
    }

    /**
     * Passes the class and key name to syncStaticValue, using the same process-name mapping as
     * sendObject.
     */
    public static void sendClassKeyed(
            @NonNull com.zalvotec.core.base.polaris.Process target,
            @NonNull Class cls, @NonNull String keyName) {
        String processName = (!NullChecks.isLocal(target) && target != com.zalvotec.core.base.polaris.Process.UNKNOWN)
                ? target.getProcessName() : "";
        PolarisIpcFacade.syncStaticValue(processName, cls, keyName);
    }

    /**
     * Uses the same process-name mapping again and forwards the data object and key name to
     * syncSingletonField.
     */
    public static void sendObjectKeyed(
            @NonNull com.zalvotec.core.base.polaris.Process target,
            @NonNull Object data, @NonNull String keyName) {
        String processName = (!NullChecks.isLocal(target) && target != com.zalvotec.core.base.polaris.Process.UNKNOWN)
                ? target.getProcessName() : "";
        PolarisIpcFacade.syncSingletonField(processName, data, keyName);
    }

    // ---- 生命周期管理 ----

    public static void clearAllListeners() {
        // The class holds no state of its own, so clearing listeners consists only of the
        // flushCache call.
        PolarisIpcFacade.flushCache();
    }

    /**
     * Takes only the listener, with no event name, and forwards it to removeListener.
     */
    public static void unregisterNamedListener(@NonNull IpcEventListener listener) {
        PolarisIpcFacade.removeListener(listener);
    }

    /**
     * Skips local and UNKNOWN targets like the registration methods; any other target's process
     * name goes to stopService.
     */
    public static void unbindProcess(@NonNull com.zalvotec.core.base.polaris.Process target) {
        if (NullChecks.isLocal(target) || target == com.zalvotec.core.base.polaris.Process.UNKNOWN) {
            return;
        }
        PolarisIpcFacade.stopService(target.getProcessName());
    }

    // ---- 快捷发送（无回调） ----

    public static void postMessage(int msgTypeID) {
        // There is no target process here. The message goes to nativeReply, and no result or
        // callback comes back.
        IPCMessage msg = IPCMessage.obtain();
        // Only msgType is set here, so arg1, arg2 and data stay as obtained.
        msg.msgType = msgTypeID;
        PolarisIpcFacade.nativeReply(msg);
    }

    /**
     * Same as postMessage, with a Bundle attached before the message goes to nativeReply.
     */
    public static void postMessageWithBundle(int msgTypeID, Bundle data) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.setData(data);
        PolarisIpcFacade.nativeReply(msg);
    }

    /**
     * Forwards a caller-built message to nativeReply without changing it.
     */
    public static void postRawMessage(@NonNull IPCMessage msg) {
        PolarisIpcFacade.nativeReply(msg);
    }

    // ---- 连接状态监听 ----

    public static void setProcessCallback(
            @NonNull com.zalvotec.core.base.polaris.Process target,
            @Nullable ConnectionListener callback) {
        // Unlike the other registration methods, this one has no local/UNKNOWN check and accepts a
        // null callback, which is passed through to registerHandler as is.
        PolarisIpcFacade.registerHandler(target.getProcessName(), callback);
    }

    // ---- 初始化 ----

    public static void initializeIpc(Context context, PolarisIpcFacade.ProcessConfig config) {
        // Forwards the context and ProcessConfig unchanged to PolarisIpcFacade.initialize.
        PolarisIpcFacade.initialize(context, config);
    }

    /**
     * Initializes ProcessPermissions only and makes no PolarisIpcFacade call.
     */
    public static void initializeTransfer() {
        ProcessPermissions.initialize();
    }

    // ---- 状态查询 ----

    public static boolean isProcessConnected(@NonNull com.zalvotec.core.base.polaris.Process target) {
        // UNKNOWN returns false before any facade call. Any other target, the local one included,
        // is answered by isCurrentProcess for its process name.
        if (target == com.zalvotec.core.base.polaris.Process.UNKNOWN) {
            return false;
        }
        return PolarisIpcFacade.isCurrentProcess(target.getProcessName());
    }

    /**
     * This query and the next three take no target and return the facade's boolean unchanged.
     */
    public static boolean isServiceReady() {
        return PolarisIpcFacade.isPolarisReady();
    }

    public static boolean isInMainProcess() {
        return PolarisIpcFacade.isServerProcess();
    }

    public static boolean isRemoteReady() {
        return PolarisIpcFacade.isClientProcess();
    }

    /**
     * Uses the same UNKNOWN short-circuit as isProcessConnected, then asks isProcessAlive about
     * the process name.
     */
    public static boolean isProcessAlive(@NonNull com.zalvotec.core.base.polaris.Process target) {
        if (target == com.zalvotec.core.base.polaris.Process.UNKNOWN) {
            return false;
        }
        return PolarisIpcFacade.isProcessAlive(target.getProcessName());
    }

    public static boolean isEventHandled(IPCEvent event) {
        return PolarisIpcFacade.dispatchEvent(event);
    }

    // ---- 同步发送（阻塞等待结果） ----

    public static Result sendSync(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID) {
        // Sets only msgType and returns the facade's Result directly. There is no local or UNKNOWN
        // check, so every target's name reaches sendRequest.
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        return PolarisIpcFacade.sendRequest(target.getProcessName(), msg);
    }

    /**
     * Same as sendSync, with arg1 set before the request.
     */
    public static Result sendSyncWithArg1(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID, int arg1) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        return PolarisIpcFacade.sendRequest(target.getProcessName(), msg);
    }

    /**
     * Sets both int arguments before the request, and the Result from sendRequest is returned
     * unchanged.
     */
    public static Result sendSyncWithArgs(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID,
            int arg1, int arg2) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        return PolarisIpcFacade.sendRequest(target.getProcessName(), msg);
    }

    /**
     * Carries arg1 and a Bundle in one request and returns its Result.
     */
    public static Result sendSyncWithArg1AndBundle(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID,
            int arg1, Bundle data) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        msg.setData(data);
        return PolarisIpcFacade.sendRequest(target.getProcessName(), msg);
    }

    /**
     * Carries only the type and a Bundle; arg1 and arg2 stay as obtained.
     */
    public static Result sendSyncWithBundle(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID, Bundle data) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.setData(data);
        return PolarisIpcFacade.sendRequest(target.getProcessName(), msg);
    }

    /**
     * Sends a caller-built message unchanged and returns its Result.
     */
    public static Result sendSyncMessage(
            @NonNull com.zalvotec.core.base.polaris.Process target, @NonNull IPCMessage msg) {
        return PolarisIpcFacade.sendRequest(target.getProcessName(), msg);
    }

    // ---- 单向发送（fire-and-forget） ----

    public static void sendOneWay(@NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID) {
        // One-way send: nothing comes back to the caller, and no local or UNKNOWN check is made.
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        PolarisIpcFacade.nativeSend(target.getProcessName(), msg);
    }

    /**
     * One-way variant with arg1 set.
     */
    public static void sendOneWayWithArg1(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID, int arg1) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        PolarisIpcFacade.nativeSend(target.getProcessName(), msg);
    }

    /**
     * One-way variant with both arg1 and arg2 set.
     */
    public static void sendOneWayWithArgs(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID,
            int arg1, int arg2) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        PolarisIpcFacade.nativeSend(target.getProcessName(), msg);
    }

    /**
     * One-way variant carrying arg1 and a Bundle.
     */
    public static void sendOneWayWithArg1AndBundle(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID,
            int arg1, Bundle data) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        msg.setData(data);
        PolarisIpcFacade.nativeSend(target.getProcessName(), msg);
    }

    /**
     * One-way variant carrying only a Bundle besides the type.
     */
    public static void sendOneWayWithBundle(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID, Bundle data) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.setData(data);
        PolarisIpcFacade.nativeSend(target.getProcessName(), msg);
    }

    /**
     * Sends a caller-built message one way without changing it.
     */
    public static void sendOneWayMessage(
            @NonNull com.zalvotec.core.base.polaris.Process target, @NonNull IPCMessage msg) {
        PolarisIpcFacade.nativeSend(target.getProcessName(), msg);
    }

    // ---- 异步发送（带回调） ----

    public static void sendAsyncWithArgs(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID,
            int arg1, int arg2, @NonNull PolarisIpcCallback callback) {
        // Async variant carrying both int arguments; the outcome goes to the callback.
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        PolarisIpcFacade.nativeSendWithCallback(target.getProcessName(), msg, callback);
    }

    /**
     * Async variant with arg1 only; arg2 and data stay as obtained.
     */
    public static void sendAsyncWithArg1(
            @NonNull com.zalvotec.core.base.polaris.Process target, int msgTypeID, int arg1,
            @NonNull PolarisIpcCallback callback) {
        IPCMessage msg = IPCMessage.obtain();
        msg.msgType = msgTypeID;
        msg.arg1 = arg1;
        PolarisIpcFacade.nativeSendWithCallback(target.getProcessName(), msg, callback);
    }
}
