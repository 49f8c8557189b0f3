/*
 * Carries a game invitation as public string fields: an icon URL, info text, subtype and type ids,
 * group and room ids, and sender details. getFormat always returns 9, whatever the fields hold.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

public class GameInviteInfo extends MessageInfo {
    public String gameIconUrl;
    public String gameInfoText;
    public String gameSubType;
    public String gameTypeId;
    public String groupId;
    public String roomId;
    public String sendFrom;
    public String senderUid;
    public String username;

    @Override
    public int getFormat() {
        return 9;
    }
}
