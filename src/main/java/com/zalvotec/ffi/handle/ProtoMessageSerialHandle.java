/*
 * Receives encoded ALPCMessage bytes from the bridge and passes the parsed message to the
 * SerialAlpcMessageHandler registered for the rx type of its request part. There is one instance,
 * reached through getInstance because the constructor is private. Handlers are stored in a
 * ConcurrentHashMap, so registration and lookup may happen on different threads.
 */
package com.zalvotec.ffi.handle;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.proto.FfiMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.SerialAlpcMessageHandler;

@Keep
public class ProtoMessageSerialHandle implements BridgeMessageHandle<byte[]> {

    /**
     * ConcurrentHashMap rejects null keys and values, so registering a null type or a null handler
     * throws NullPointerException.
     */
    private Map<com.zalvotec.proto.FfiMessage.ALPCLXType, SerialAlpcMessageHandler>
            serialMessageHandle = new ConcurrentHashMap<>();


    private ProtoMessageSerialHandle() {
    }

    /**
     * Bridge层调用消息接受
     *
     * @param message 消息
     */
    @Keep
    @Override
    public void handleMessage(byte[] message) {
        try {
            FfiMessage.ALPCMessage alpcMessage = com.zalvotec.proto.FfiMessage.ALPCMessage.parseFrom(message);
            com.zalvotec.proto.FfiMessage.ALPCRequest ALPCRequest = alpcMessage.getRequest();
            // The type always comes from the request part. For a body of another case, protobuf
            // returns the default request, whose rx is the enum's zero value, so the lookup uses
            // that key.
            com.zalvotec.proto.FfiMessage.ALPCLXType rx = ALPCRequest.getRx();
            // 根据对应应业务 触发执行
            SerialAlpcMessageHandler handler = serialMessageHandle.get(rx);
            if (handler != null) {
                handler.handleMessage(alpcMessage);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static final ProtoMessageSerialHandle getInstance() {
        return InstanceHolder.get();
    }

    public void registerMessageHandle(com.zalvotec.proto.FfiMessage.ALPCLXType type, SerialAlpcMessageHandler handler) {
        serialMessageHandle.put(type, handler);
    }


    public static class InstanceHolder {
        public static final ProtoMessageSerialHandle INSTANCE = new ProtoMessageSerialHandle();

        public static ProtoMessageSerialHandle get() {
            return ProtoMessageSerialHandle.InstanceHolder.INSTANCE;
        }
    }
}
