package unnamed;

import com.zalvotec.proto.FfiMessage;

/**
 * Business-side handler of bridge messages of one receiver type, registered through
 * FfiBridge.registerProtoHandler. The bridge's handle* calls are passed on to the on* methods.
 */
public abstract class ProtoMessageHandler implements AlpcMessageHandler, SerialAlpcMessageHandler {

    public abstract void onMessage(FfiMessage.ALPCMessage message);

    public abstract void onRequest(FfiMessage.ALPCMessage message);

    public abstract void onResponse(FfiMessage.ALPCResponse response, byte[] payload);

    public abstract void onTransform(FfiMessage.ALPCTransform transform, byte[] payload);

    @Override
    public void handleMessage(FfiMessage.ALPCMessage message) {
        onMessage(message);
    }

    @Override
    public void handleRequest(FfiMessage.ALPCMessage message) {
        onRequest(message);
    }

    @Override
    public void handleResponse(FfiMessage.ALPCResponse response, byte[] payload) {
        onResponse(response, payload);
    }

    @Override
    public void handleTransform(FfiMessage.ALPCTransform transform, byte[] payload) {
        onTransform(transform, payload);
    }
}
