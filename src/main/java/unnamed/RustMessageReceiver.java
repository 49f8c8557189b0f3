/*
 * Receives IPC messages on a topic and hands each one to the native bridge, returning whatever the
 * bridge returns.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.bridge.PolarisJnaBridge;
import com.zalvotec.polaris.event.IPCMessage;

/**
 * @describe: 处理将rust层的同步阻塞消息转发
 */

public class RustMessageReceiver implements MessageReceiver {
    @Nullable
    @Override
    public Object receive(@NonNull String topic, @NonNull IPCMessage message) throws Throwable {
        // 将消息转发给rust层bridge
        PolarisLog.INSTANCE.debug("RustBlockMessageReceiverHandler receive msgType = " + message.msgType);
        // Only the topic, message type and raw payload cross the bridge. Anything the bridge
        // throws propagates as the declared Throwable.
        return PolarisJnaBridge.bridgeSyncMessageToRust(topic, message.msgType, message.rPayload);
    }
}
