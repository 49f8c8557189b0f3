/*
 * Bridges protobuf ALPC messages between Java and a native side through FfiBridge. init registers
 * the JAVA endpoint type as a mediator and installs the shared callback, which forwards each
 * incoming transform, message, response, request and ack to the BridgeListener held in the static
 * listener field, dropping the event when none is set. Outgoing requests are wrapped in an
 * ALPCMessage with the payload serialized to bytes. They are then sent either with asyncEvent,
 * which returns nothing to the caller, or synchronously, where the returned bytes are parsed back
 * into an ALPCMessage. Because listener and callback are static, one listener is shared by all
 * callers, and setListener replaces it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCRequest;
import com.zalvotec.proto.FfiMessage.ALPCResponse;
import com.zalvotec.proto.FfiMessage.ALPCTransform;

public class AlpcTransport {
    public static BridgeListener listener;

    /**
     * Each handler reads the listener when the event arrives rather than capturing it, so a
     * listener set or cleared after init still applies to later events.
     */
    public static ProtoMessageHandler callback = new ProtoMessageHandler() {
        @Override
        public void onTransform(ALPCTransform transform, byte[] payload) {
            BridgeListener listener = getListener();
            if (null != listener) {
                listener.onTransform(transform, payload);
            }
        }

        @Override
        public void onMessage(ALPCMessage message) {
            BridgeListener listener = getListener();
            if (null != listener) {
                listener.onMessage(message);
            }
        }

        @Override
        public void onResponse(ALPCResponse response, byte[] payload) {
            BridgeListener listener = getListener();
            if (null != listener) {
                listener.onResponse(response, payload);
            }
        }

        // Requests routed by receiver type reach the listener as messages (AlpcNativeBridge dispatches them).
        @Override
        public void onRequest(ALPCMessage message) {
            BridgeListener listener = getListener();
            if (null != listener) {
                listener.onMessage(message);
            }
        }

        public void onMessageAck(ALPCMessage message) {
            BridgeListener listener = getListener();
            if (null != listener) {
                listener.onMessageAck(message);
            }
        }
    };

    /**
     * 消息转发器初始化
     */
    public static void init() {
        // Both registrations use the JAVA type, so native events addressed to that type reach
        // callback.
        FfiBridge.registerMediator(ALPCLXType.JAVA.getNumber());
        FfiBridge.registerProtoHandler(ALPCLXType.JAVA, callback);
    }

    public static void sendRequest(ALPCRequest request, com.google.protobuf.AbstractMessageLite payload) throws Throwable {
        // A null payload becomes an empty ByteString, so callers may pass null when a request has
        // no body.
        ALPCMessage message = ALPCMessage.newBuilder().setRequest(request).setPayload(payload == null ? ByteString.empty() : payload.toByteString()).build();
        send(message);
    }

    public static ALPCMessage sendRequestForResponse(ALPCRequest request, com.google.protobuf.AbstractMessageLite payload) throws Throwable {
        ALPCMessage message = ALPCMessage.newBuilder().setRequest(request).setPayload(payload == null ? ByteString.empty() : payload.toByteString()).build();
        byte[] packet = toPacket(message);
        // The reply bytes from syncEvent are decoded as an ALPCMessage; bytes that do not parse
        // surface as the thrown exception.
        return ALPCMessage.parseFrom(packet);
    }

    public static ALPCMessage sendRequestForMessage(ALPCRequest request, com.google.protobuf.AbstractMessageLite payload) throws Throwable {
        ALPCMessage alpcMessage = ALPCMessage.newBuilder().setRequest(request).setPayload(payload == null ? ByteString.empty() : payload.toByteString()).build();
        // Differs from sendRequestForResponse only in using syncRustEvent instead of syncEvent for
        // the round trip.
        byte[] rspData = toPacketRaw(alpcMessage);
        return ALPCMessage.parseFrom(rspData);
    }

    public static void send(ALPCMessage message) throws Throwable {
        byte[] packet = message.toByteArray();
        FfiBridge.asyncEvent(packet);
    }

    public static byte[] toPacket(ALPCMessage message) throws Throwable {
        byte[] packet = message.toByteArray();
        return FfiBridge.syncEvent(packet);
    }

    public static byte[] toPacketRaw(ALPCMessage alpcMessage) throws Throwable {
        byte[] reqPkt = alpcMessage.toByteArray();
        byte[] rspData = FfiBridge.syncRustEvent(reqPkt);
        return rspData;
    }

    public static void setListener(BridgeListener listener) {
        AlpcTransport.listener = listener;
    }


    public static BridgeListener getListener() {
        return listener;
    }
}
