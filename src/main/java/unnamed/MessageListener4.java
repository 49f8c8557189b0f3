/*
 * Callback that receives each ALPCMessage passed to it through onMessage.
 */
package unnamed;

import com.zalvotec.proto.FfiMessage;

public interface MessageListener4 {
    void onMessage(FfiMessage.ALPCMessage alpcMessage);
}
