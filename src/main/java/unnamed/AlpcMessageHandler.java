package unnamed;

import com.zalvotec.proto.FfiMessage;

/**
 * Handles the ALPC traffic ProtoMessageHandle routes to one receiver type (registerMessageHandle):
 * requests, responses and transforms, with their payload bytes.
 */
public interface AlpcMessageHandler {

    void handleRequest(FfiMessage.ALPCMessage message);

    void handleResponse(FfiMessage.ALPCResponse response, byte[] payload);

    void handleTransform(FfiMessage.ALPCTransform transform, byte[] payload);
}
