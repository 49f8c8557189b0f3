/*
 * Configures the Rust log target and passes log lines to one shared LogCallback, which setCallback
 * sets and logger reads.
 */
package com.zalvotec.platform.im.ffi;

import androidx.annotation.Keep;

import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCRequest;
import com.zalvotec.proto.scalar.ScalarValues.PBInt;

import unnamed.ByteCallback;
import unnamed.LogCallback;

@Keep
public class LogFfi {
    static String _log = "_log";

    /**
     * Static and shared by the whole process; null until setCallback is called.
     */
    static LogCallback callback;

    public static void initConfig() {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest.newBuilder().setId(id).setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                .setTarget(_log).setAction("init_config").build();
        // The body tells the receiver the sender's side by the numeric JAVA value.
        PBInt body = PBInt.newBuilder().setVal(ALPCLXType.JAVA.getNumber()).build();
        // Both handlers are empty, so the outcome of the setup request is discarded.
        unnamed.AlpcNativeBridge.sendRequest(id, request, body, new ByteCallback() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(byte[] bytes) {
            }
        });
    }

    public static void logger(String text, String details) {
        // With no callback set, log lines are silently dropped; each line is tagged "im".
        if (callback != null) {
            callback.log("im", text, details);
        }
    }

    public static void setCallback(LogCallback callback) {
        // Replaces any earlier callback; passing null turns logging off.
        LogFfi.callback = callback;
    }
}
