package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Shows a game's chat alert on the game page that asked for it: the page opens the chat of the
 * session (user, group or chat room) and answers through the callback.
 */
public class ChatAlertHandler implements ActionHandler<PBMessageOPChat.OPChatShowAlert> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPChat.OPChatShowAlert request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (context instanceof PageInfoListener) {
            ((PageInfoListener) context).showPage("showChatAlert", request, pageInfo, callback);
        } else {
            callback.onWarning(ErrorCode2.CODE_D, "Target Activity is Null");
        }
    }
}
