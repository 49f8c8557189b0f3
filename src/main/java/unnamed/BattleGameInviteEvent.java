package unnamed;

import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo;

/**
 * Posted on the RxBus to have the private chat page send a game invite: either an invite model or
 * the battle game info (one may be null); isReinvite makes the page create a new team first.
 */
public class BattleGameInviteEvent {
    public ChatInviteGameModel inviteModel;
    public BattleGameInfo battleGameInfo;
    public boolean isReinvite;
}
