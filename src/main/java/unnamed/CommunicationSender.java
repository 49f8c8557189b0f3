/*
 * Sends a command message to the user given in to over the chat message channel and returns the
 * message's sid. The command carries cmd, errorCode and voiceChannelId, plus "on_game" or
 * "off_game" depending on whether the game state manager reports a running game. The message goes
 * out with type 1 and no callback.
 */
package unnamed;

import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.sdk.core.mqtt.protocol.message.CommunicationCmdInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

public class CommunicationSender {
    public static String sendCommunicationMessage(int cmd, String voiceChannelId, int errorCode, String to) {
        CommunicationCmdInfo cmdInfo = new CommunicationCmdInfo();
        cmdInfo.cmd = cmd;
        cmdInfo.errCode = errorCode;
        cmdInfo.voiceChannelId = voiceChannelId;
        if (WBRouterGameStateManager.getInstance().checkIsGameRunningAll()) {
            cmdInfo.userStatus = "on_game";
        } else {
            cmdInfo.userStatus = "off_game";
        }
        WBMessage wbMessage = WBMessage.createMessage(cmdInfo);
        wbMessage.setMsgType(1);
        wbMessage.setTo(to);
        ChatMsgMgr.getInstance().sendMessage(wbMessage, null);
        return wbMessage.getSid();
    }
}
