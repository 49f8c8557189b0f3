/*
 * Carries Polaris messages both ways between the Rust side, reached through PolarisFfi, and other
 * processes, reached through PolarisIpcFacade. For outgoing traffic, Rust calls the methods of
 * functionBridge. These wrap each PolarisMessage in a pooled IPCMessage and send it. A reply comes
 * back to Rust through PolarisFfi.asyncMessageCall, along with the opaque token Rust supplied. For
 * incoming traffic, bridgeAsyncMessageToRust and bridgeSyncMessageToRust pass messages from other
 * processes into Rust. In onCurrentProcessCreate, functionBridge must be registered before
 * PolarisFfi.onSelfCreate runs, and the remote binder and destroy hooks keep Rust informed about
 * other processes.
 */
package com.zalvotec.polaris.bridge;

import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.transfer.Result;
import com.zalvotec.sdk.uniffi.polaris.AsyncCall;
import com.zalvotec.sdk.uniffi.polaris.BridgeException;
import com.zalvotec.sdk.uniffi.polaris.BridgeFuncationBridge;
import com.zalvotec.sdk.uniffi.polaris.BridgePayload;
import com.zalvotec.sdk.uniffi.polaris.BridgeResult;
import com.zalvotec.sdk.uniffi.polaris.PolarisFfi;
import com.zalvotec.sdk.uniffi.polaris.PolarisMessage;

import unnamed.Logging;
import unnamed.PolarisIpcFacade;
import unnamed.PolarisIpcCallback;
import unnamed.IPCCallback;

/**
 * Polaris JNA 跨进程接口实现类。
 */
@Keep
public class PolarisJnaBridge {


    /**
     * Called when Rust sends a message to another process, despite the name, and copies the
     * message type and payload into an IPCMessage taken from IPCMessage.obtain().
     */
    public static void sendAsyncMessageToRust(@NonNull String destProcess, @NonNull PolarisMessage message, @Nullable Long opaqueToken) {
        final IPCMessage ipcMessage = IPCMessage.obtain();
        ipcMessage.msgType = message.getMessageType();
        ipcMessage.rPayload = message.getPayload();
        // A non-null token means Rust is waiting for a reply. The token is passed back unchanged
        // to asyncMessageCall so Rust can match the reply to its request. A null token sends the
        // message fire-and-forget through rustSend.
        if (opaqueToken != null) {
            PolarisIpcFacade.rustSendWithCallback(destProcess, ipcMessage, new PolarisIpcCallback() {
                @Override
                public void onResult(@NonNull Result result) {
                    try {
                        // The result data is cast to byte[]. Any exception from the cast or from
                        // the FFI call is logged and swallowed, so no result reaches Rust for this
                        // token.
                        PolarisFfi.asyncMessageCall(new BridgeResult(result.getCode(), result.getMessage(), (byte[]) result.getData()), opaqueToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logging.Logger.error("sendAsyncMessageToRust error : " + e.toString() + " , messageType = " + ipcMessage.msgType);
                    }
                }
            });
        } else {
            PolarisIpcFacade.rustSend(destProcess, ipcMessage);
        }

    }



    /**
     * Works the same way as sendAsyncMessageToRust, except that the message is marked with
     * reliable() before it is sent.
     */
    public static void sendAsyncRMessageToRust(@NonNull String destProcess, @NonNull PolarisMessage message, @Nullable Long opaqueToken) {
        final IPCMessage ipcMessage = IPCMessage.obtain();
        ipcMessage.msgType = message.getMessageType();
        ipcMessage.rPayload = message.getPayload();
        ipcMessage.reliable();
        if (opaqueToken != null) {
            PolarisIpcFacade.rustSendWithCallback(destProcess, ipcMessage, new PolarisIpcCallback() {
                @Override
                public void onResult(@NonNull Result result) {
                    try {
                        PolarisFfi.asyncMessageCall(new BridgeResult(result.getCode(), result.getMessage(), (byte[]) result.getData()), opaqueToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logging.Logger.error("sendAsyncRMessageToRust error : " + e.toString() + " , messageType = " + ipcMessage.msgType);
                    }
                }
            });
        } else {
            PolarisIpcFacade.rustSend(destProcess, ipcMessage);
        }

    }

    /**
     * Blocks until PolarisIpcFacade.sendMessage returns and hands back its Result without changes.
     * syncBridge converts that Result for Rust.
     */
    public static Result sendSyncMessageToRust(String destProcess, PolarisMessage message) {
        final IPCMessage ipcMessage = IPCMessage.obtain();
        ipcMessage.msgType = message.getMessageType();
        ipcMessage.rPayload = message.getPayload();
        return PolarisIpcFacade.sendMessage(destProcess, ipcMessage);
    }

    /**
     * Takes no destination process and passes the message to PolarisIpcFacade.handleRust.
     */
    public static void broadcastAsyncMessageToRust(PolarisMessage message) {
        final IPCMessage ipcMessage = IPCMessage.obtain();
        ipcMessage.msgType = message.getMessageType();
        ipcMessage.rPayload = message.getPayload();
        PolarisIpcFacade.handleRust(ipcMessage);
    }


    // Rust 侧通过此桥向其他进程发送消息
    private static final BridgeFuncationBridge functionBridge = new BridgeFuncationBridge() {
        // The callback object that Rust holds after initIpcChannel. Each method only delegates to
        // a static sender in this class or to the facade.
        @Override
        public void asyncBridge(@NonNull String destProcess, @NonNull PolarisMessage message, @Nullable Long opaqueToken) {
            sendAsyncMessageToRust(destProcess, message, opaqueToken);
        }

        // Returns whatever PolarisIpcFacade.isCurrentProcess reports for the given name.
        @Override
        public boolean pingRelateProcess(@NonNull String processName) {
            return PolarisIpcFacade.isCurrentProcess(processName);
        }

        // Blocking send for Rust. For example, a facade Result with code 0, message "ok" and byte
        // data becomes BridgeResult(0, "ok", data). An exception anywhere in the call becomes code
        // -32 with the exception text and no payload, so Rust gets an error value instead of a
        // thrown exception.
        @NonNull
        @Override
        public BridgeResult syncBridge(@NonNull String destProcess, @NonNull PolarisMessage message) {
            try {
                Log.d("IPCLog", "===>[Java] syncBridge destProcess = " + destProcess + " ,msgType = " + message.getMessageType() + " , thread = " + Thread.currentThread().getName());
                Result result = sendSyncMessageToRust(destProcess, message);
                BridgeResult bridgeResult = new BridgeResult(result.getCode(), result.getMessage(), null);
                // The payload is set only when the result type is not NULL, so a result without
                // data never reaches the byte[] cast.
                if (result.getResultType() != Result.ResultType.NULL) {
                    bridgeResult.setPayload((byte[]) result.getData());
                }

                return bridgeResult;
            } catch (Exception e) {
                e.printStackTrace();
                return new BridgeResult(-32, e.toString(), null);
            }
        }


        @Override
        public void asyncRBridge(@NonNull String destProcess, @NonNull PolarisMessage message, @Nullable Long opaqueToken) {
            sendAsyncRMessageToRust(destProcess, message, opaqueToken);
        }

        @Override
        public void broadcastAsyncBridge(@NonNull PolarisMessage message) {
            broadcastAsyncMessageToRust(message);
        }

    };

    /**
     * 初始化 Functions
     */
    public static void initCurrentProcessFunctionBridge() {
        // Registers functionBridge as Rust's outgoing IPC channel. Rust cannot send to other
        // processes until this has run.
        PolarisFfi.initIpcChannel(functionBridge);
    }

    /**
     * RS 侧初始化函数。
     */
    public static void onCurrentProcessCreate(String language) {
        try {
            // The channel is registered first, so it is already in place by the time onSelfCreate
            // runs on the Rust side. A BridgeException from either step is only logged.
            initCurrentProcessFunctionBridge();
            PolarisFfi.onSelfCreate(language);
        } catch (BridgeException e) {
            e.printStackTrace();
            Logging.Logger.error("onSelfCreate error : " + e.toString());
        }
    }

    /**
     * Tells Rust that another process's binder is now available. Failures are logged and not
     * rethrown.
     */
    public static void onRemoteProcessBinder(String processName) {
        try {
            PolarisFfi.onRemoteBinder(processName);
        } catch (BridgeException e) {
            e.printStackTrace();
            Logging.Logger.error("onRemoteProcessBinder error : " + e.toString() + " , processName = " + processName);
        }
    }

    /**
     * Tells Rust that another process has gone away. A BridgeException is logged and not rethrown.
     */
    public static void onRemoteProcessDestroy(String processName) {
        try {
            PolarisFfi.onRemoteDestroy(processName);
        } catch (BridgeException e) {
            e.printStackTrace();
            Logging.Logger.error("onRemoteDestroy error : " + e.toString() + " , processName = " + processName);
        }
    }

    /**
     * Polaris async messages
     *
     * @param originProcess 源进程
     * @param ipcMessage    消息
     * @param callback      回调，可为空
     */
    public static void bridgeAsyncMessageToRust(@NonNull String originProcess, @NonNull final IPCMessage ipcMessage, @Nullable final IPCCallback callback) {
        // The message type and payload from the IPCMessage are rewrapped as a PolarisMessage for
        // Rust.
        PolarisMessage polarisMessage = new PolarisMessage(ipcMessage.msgType, ipcMessage.rPayload);
        AsyncCall call = null;
        // Without a caller callback, call stays null and Rust is given no way to reply.
        if (callback != null) {
            call = new AsyncCall() {
                @Override
                public void call(@NonNull BridgeResult result) {
                    try {
                        // Converts Rust's BridgeResult into a Result for the caller. An exception
                        // thrown by the callback, such as a remote failure, is logged so it does
                        // not propagate back into Rust.
                        callback.onResult(new Result(result.getCode(), result.getMsg(), (result.getPayload())));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logging.Logger.error("bridgeAsyncMessageToRust call error : " + e.toString() + " , messageType = " + ipcMessage.msgType);
                    }
                }
            };
        }

        try {
            PolarisFfi.asyncMessageArrive(originProcess, polarisMessage, call);
        } catch (BridgeException e) {
            e.printStackTrace();
            Logging.Logger.error("bridgeAsyncMessageToRust BridgeException error : " + e.toString() + " , messageType = " + ipcMessage.msgType);
            // If Rust rejects the message with a BridgeException, the callback is answered with
            // code -32 and the exception text.
            if (callback != null) {
                try {
                    callback.onResult(new Result(-32, e.toString()));
                } catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                    Logging.Logger.error("bridgeAsyncMessageToRust RemoteException error : " + remoteException.toString() + " , messageType = " + ipcMessage.msgType);
                }
            }

        }

    }

    /**
     * Hands a synchronous message from originProcess to Rust and returns the reply bytes. It
     * returns null when Rust gives back no BridgePayload. Any Throwable from the FFI call
     * propagates to the caller.
     */
    @Nullable
    public static byte[] bridgeSyncMessageToRust(@NonNull String originProcess, int messageType, @Nullable byte[] payload) throws Throwable {
        final PolarisMessage polarisMessage = new PolarisMessage(messageType, payload);
        Log.d("IPCLog", "===>[Java] bridgeSyncMessageToRust , originProcess = " + originProcess + " ,msgType = " + polarisMessage.getMessageType() + " , thread = " + Thread.currentThread().getName());
        BridgePayload bridgePayload = PolarisFfi.syncMessageArrive(originProcess, polarisMessage);
        if (bridgePayload == null) {
            return null;
        }
        return bridgePayload.getPayload();
    }

}
