/*
 * Passes each message that onMessage receives, with its topic and possibly null callback,
 * unchanged to PolarisJnaBridge.bridgeAsyncMessageToRust, doing no work of its own.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.bridge.PolarisJnaBridge;
import com.zalvotec.polaris.event.IPCMessage;

/**
 * 消息发送代理类
 */
public class PolarisMessageSender implements IpcMessageListener {
    @Override
    public void onMessage(@NonNull final String topic, @NonNull final IPCMessage message,
                          @Nullable final IPCCallback callback) {
        PolarisJnaBridge.bridgeAsyncMessageToRust(topic, message, callback);
    }
}
