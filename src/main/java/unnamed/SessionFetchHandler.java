/*
 * Answers a request for the recent session list: handle registers the callback under the session
 * and fetchSessions keys, with OPSessionList as the expected response type, then starts the fetch
 * through SessionManager. Registration comes first so that a reply finds a waiting callback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPSession;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * 拉取最近会话
 */
public class SessionFetchHandler implements ActionHandler<GatewayMessage.PBNull> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull payload, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // 1. callback 保存到对应的action调用的callback map里，用于action返回后回调
        ProtoCallbackRegistry.addPending("session",
                "fetchSessions",
                new ProtoCallbackRegistry.PendingCallback(
                        PBMessageOPSession.OPSessionList.class, callback));
        // 2.调用对应的action
        SessionManager.getInstance().fetchSessions();
    }
}
