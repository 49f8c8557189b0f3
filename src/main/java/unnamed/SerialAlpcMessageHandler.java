package unnamed;

import com.zalvotec.proto.FfiMessage;

/**
 * Handles the serialized ALPC messages ProtoMessageSerialHandle parses and routes to one receiver
 * type (registerMessageHandle).
 */
public interface SerialAlpcMessageHandler {

    void handleMessage(FfiMessage.ALPCMessage message);
}
