// Stand-in for the Java-facing side of the app's native Rust core (megazord), which is not in the tree. The C stand-in
// (stubs/native/gen_megazord.py) hands FfiNative's bridge calls here over JNI: register keeps the bridge's handlers by
// mediator id; asyncEvent and syncRustEvent take an ALPCMessage and pass the requests for the core's HTTP service
// (target "_network", NetworkService) and MQTT service ("_socket", SocketService) on. Answers go back as ALPCResponses
// with the request's id to the handler registered for the request's sender; what the core raises by itself (connect
// state, received messages) goes to the Java handler as an ALPCRequest. Every other target is accepted and not answered,
// as before.
package megazord;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.zalvotec.ffi.handle.BridgeMessageHandle;
import com.zalvotec.proto.FfiMessage.ALPCError;
import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCRequest;
import com.zalvotec.proto.FfiMessage.ALPCResponse;
import com.zalvotec.proto.FfiMessage.ALPCStatusCode;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Core {
    static final Map<Integer, BridgeMessageHandle<byte[]>> handles = new ConcurrentHashMap<>();
    static final AtomicInteger ids = new AtomicInteger();

    private Core() {
    }

    public static void register(int id, BridgeMessageHandle<byte[]> handle, BridgeMessageHandle<byte[]> serialHandle, int flags) {
        if (handle != null) {
            handles.put(id, handle);
        }
    }

    public static void asyncEvent(byte[] event) throws Exception {
        ALPCMessage message = ALPCMessage.parseFrom(event);
        if (message.getBodyOneofCase() != ALPCMessage.BodyOneofCase.REQUEST) {
            return;
        }
        switch (message.getRequest().getTarget()) {
            case NetworkService.TARGET:
                NetworkService.handle(message);
                break;
            case SocketService.TARGET:
                SocketService.handle(message);
                break;
            case ImService.TARGET:
                ImService.handle(message);
                break;
            case InformationService.TARGET:
                InformationService.handle(message);
                break;
            default:
        }
    }

    public static byte[] syncEvent(byte[] event) {
        return new byte[0];
    }

    /**
     * A synchronous request: the answer is the ALPCMessage returned.
     */
    public static byte[] syncRustEvent(byte[] event) throws Exception {
        ALPCMessage message = ALPCMessage.parseFrom(event);
        if (message.getBodyOneofCase() == ALPCMessage.BodyOneofCase.REQUEST
                && SocketService.TARGET.equals(message.getRequest().getTarget())) {
            return SocketService.handleSync(message).toByteArray();
        }
        if (message.getBodyOneofCase() == ALPCMessage.BodyOneofCase.REQUEST
                && InformationService.SYNC_TARGET.equals(message.getRequest().getTarget())) {
            return InformationService.handleSync(message).toByteArray();
        }
        if (message.getBodyOneofCase() == ALPCMessage.BodyOneofCase.REQUEST
                && ImService.SYNC_TARGET.equals(message.getRequest().getTarget())) {
            ALPCMessage answer = ImService.handleSync(message);
            return answer == null ? new byte[0] : answer.toByteArray();
        }
        return new byte[0];
    }

    static ALPCMessage response(ALPCMessage request, ALPCStatusCode code, ByteString payload) {
        ALPCRequest req = request.getRequest();
        return ALPCMessage.newBuilder().setId(request.getId())
                .setResponse(ALPCResponse.newBuilder().setId(req.getId()).setTx(ALPCLXType.RUST).setRx(req.getTx())
                        .setCode(code).setTag(req.getTag()).setVer(req.getVer()))
                .setPayload(payload == null ? ByteString.EMPTY : payload).build();
    }

    static ALPCMessage error(ALPCMessage request, String msg) {
        return response(request, ALPCStatusCode.Err,
                ALPCError.newBuilder().setCode(-1).setMsg(msg == null ? "" : msg).build().toByteString());
    }

    /**
     * Answers an asynchronous request through the handler registered for its sender.
     */
    static void reply(ALPCMessage request, AbstractMessageLite payload) {
        deliver(request.getRequest().getTx(), response(request, ALPCStatusCode.Ok, payload == null ? null : payload.toByteString()));
    }

    static void replyError(ALPCMessage request, String msg) {
        deliver(request.getRequest().getTx(), error(request, msg));
    }

    /**
     * A request of the core to the Java side (target/action), e.g. "_socket"/"recvmsg".
     */
    static void call(String target, String action, AbstractMessageLite payload) {
        ALPCMessage message = ALPCMessage.newBuilder().setId(UUID.randomUUID().toString())
                .setRequest(ALPCRequest.newBuilder().setId(ids.incrementAndGet()).setTx(ALPCLXType.RUST)
                        .setRx(ALPCLXType.JAVA).setTarget(target).setAction(action))
                .setPayload(payload.toByteString()).build();
        deliver(ALPCLXType.JAVA, message);
    }

    static void deliver(ALPCLXType rx, ALPCMessage message) {
        BridgeMessageHandle<byte[]> handle = rx == ALPCLXType.UNRECOGNIZED ? null : handles.get(rx.getNumber());
        if (handle != null) {
            handle.handleMessage(message.toByteArray());
        }
    }
}
