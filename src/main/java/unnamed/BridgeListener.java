/*
 * Callbacks for ALPC responses, messages, transforms and message acknowledgements; responses and
 * transforms also carry a byte payload.
 */
package unnamed;

import com.zalvotec.proto.FfiMessage;

public interface BridgeListener {

  void onResponse(FfiMessage.ALPCResponse response, byte[] content);
  void onMessage(FfiMessage.ALPCMessage message);
  void onTransform(FfiMessage.ALPCTransform transform, byte[] content);
  void onMessageAck(FfiMessage.ALPCMessage message);
}
