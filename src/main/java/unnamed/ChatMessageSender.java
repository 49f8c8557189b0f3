package unnamed;

import android.app.Activity;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.sdk.log.WBLogger;

/**
 * Sends the room chat line that says a user was followed from a game (OldCocosGameController
 * onFollowUser). The tree holds no message shape for it, so the send is only logged.
 */
public class ChatMessageSender {

    public void send(Activity activity, V2GameConfig config, String followUserId, String followUserIcon,
                     boolean isOwner, int a, int b, int c, int d, Object extra) {
        WBLogger.Local.tag("ChatMessageSender").w("follow message not sent (no message shape in the tree): uid="
                + followUserId);
    }
}
