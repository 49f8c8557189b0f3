/*
 * Receives encoded ALPCMessage bytes from the bridge, parses them and routes each one by its body
 * case to the AlpcMessageHandler registered for that part's rx type. A request hands the whole
 * message to its handler. A response or transform hands over only that part, plus the payload
 * copied to a byte array. Handlers must be registered through registerMessageHandle before
 * messages of their type arrive, because a message whose type has no handler is dropped without a
 * log. getInstance returns one shared instance held by a nested holder class.
 */
package com.zalvotec.ffi.handle;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import unnamed.AlpcMessageHandler;

public class ProtoMessageHandle implements BridgeMessageHandle<byte[]> {

    /**
     * Holds one handler per rx type, so registering again for the same type replaces the earlier
     * handler.
     */
    public Map<com.zalvotec.proto.FfiMessage.ALPCLXType, AlpcMessageHandler>
            handlersByType = new HashMap<>();

    public ProtoMessageHandle() {
    }

    /**
     * Bridge层调用消息接受
     *
     * @param message 消息
     */
    @Keep
    @Override
    public void handleMessage(byte[] message) {
        // 分发、处理 消息
        dispatchBytes(message);
    }

    /**
     * The holder's static field is created when InstanceHolder is first initialized, and the JVM
     * runs that initialization once, so every call returns the same object.
     */
    public static final ProtoMessageHandle getInstance() {
        return ProtoMessageHandle.InstanceHolder.get();
    }

    public final void dispatchBytes(byte[] message) {
        com.zalvotec.proto.FfiMessage.ALPCMessage alpcMessage;
        try {
            alpcMessage = com.zalvotec.proto.FfiMessage.ALPCMessage.parseFrom(message);
            Log.d("BridgeFFi", Thread.currentThread().getName() + " ProtoMessageHandle handle message : ");
            switch (alpcMessage.getBodyOneofCase()) {
                case REQUEST:
                    onRequest(alpcMessage);
                    break;
                case RESPONSE:
                    onResponse(alpcMessage.getResponse(), alpcMessage.getPayload());
                    break;
                case TRANSFORM:
                    onTransform(alpcMessage.getTransform(), alpcMessage.getPayload());
                    break;
                case BROADCAST:
                    onBroadcast(alpcMessage);
                    break;
                case BODYONEOF_NOT_SET:
                    onBodyNotSet(alpcMessage);
                    break;
                default:
                    Log.e("BridgeFFi", "ALPCMessageHandle handle unkown action......");
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is printed and logged, then the method returns normally, so the
            // bridge caller never sees the exception and the bytes are dropped.
            e.printStackTrace();
            Log.e("BridgeFFi", "ALPCMessageHandle handle message occours exception : " + e.toString());
        }
    }

    public void onRequest(com.zalvotec.proto.FfiMessage.ALPCMessage alpcMessage) {
        com.zalvotec.proto.FfiMessage.ALPCRequest ALPCRequest = alpcMessage.getRequest();
        com.zalvotec.proto.FfiMessage.ALPCLXType rx = ALPCRequest.getRx();
        AlpcMessageHandler handler = handlersByType.get(rx);
        if (handler != null) {
            handler.handleRequest(alpcMessage);
        }
    }

    public void onResponse(com.zalvotec.proto.FfiMessage.ALPCResponse response, ByteString payload) {
        com.zalvotec.proto.FfiMessage.ALPCLXType rx = response.getRx();
        AlpcMessageHandler handler = handlersByType.get(rx);
        if (handler != null) {
            // ByteString.toByteArray returns a new array, so the handler may keep or change it
            // without touching the parsed message.
            handler.handleResponse(response, payload.toByteArray());
        }
    }

    public void onTransform(com.zalvotec.proto.FfiMessage.ALPCTransform transform, ByteString payload) {
        com.zalvotec.proto.FfiMessage.ALPCLXType rx = transform.getRx();
        AlpcMessageHandler handler = handlersByType.get(rx);
        if (handler != null) {
            handler.handleTransform(transform, payload.toByteArray());
        }
    }

    public void onBroadcast(com.zalvotec.proto.FfiMessage.ALPCMessage alpcMessage) {

    }

    public final void onBodyNotSet(com.zalvotec.proto.FfiMessage.ALPCMessage alpcMessage) {

    }


    public void registerMessageHandle(com.zalvotec.proto.FfiMessage.ALPCLXType type, AlpcMessageHandler handler) {
        handlersByType.put(type, handler);
    }


    public static class InstanceHolder {
        public static final ProtoMessageHandle INSTANCE = new ProtoMessageHandle();

        public static ProtoMessageHandle get() {
            return INSTANCE;
        }
    }
}
