package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.polaris.event.IPCMessage;

/**
 * Main-process receiver of the open-platform page events a cocos game sends (GameIpcClient:
 * 20035 state, 30002 custom share, 30004 status, 30009 page jump, 30010 log, 70001 sdk share).
 * They carry the same data as the unity process's, so they are handled by UnityProcessProvider;
 * the cocos messages OldCocosProcessMsgReceiver takes (2000-5000) do not come here.
 */
@MainThreadMessageTypes(messageTypeList = {
        @MainThreadMessageType(msgType = 20035, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 30002, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 30004, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 30009, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 30010, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 70001, isMainThreadHandle = true),
})
public class MainProcessMessageHandler implements IpcMessageListener {

    public static volatile MainProcessMessageHandler instance;

    public static MainProcessMessageHandler getSynchronizedInstance() {
        if (instance == null) {
            synchronized (MainProcessMessageHandler.class) {
                if (instance == null) {
                    instance = new MainProcessMessageHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public void onMessage(@NonNull String processTag, @NonNull IPCMessage ipcMessage, @Nullable IPCCallback callback) {
        switch (ipcMessage.msgType) {
            case 20035:
            case 30002:
            case 30004:
            case 30009:
            case 30010:
            case 70001:
                UnityProcessProvider.getInstance().onMessage(processTag, ipcMessage, callback);
                break;
            default:
                break;
        }
    }
}
