package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Hands the game's bubble-chat filter list (the users whose bubbles are hidden) to the game page that asked.
 */
public class BubbleChatFilterHandler implements ActionHandler<PBMessageOPChat.OPBubbleChatFilterList> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPChat.OPBubbleChatFilterList request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        ContainerRegistry.getInstance().dispatchMessage("bubbleChatFilterList", request, pageInfo, callback);
    }
}
