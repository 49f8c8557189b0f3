/*
 * Holds two static lookup tables that map an Integer message format code to the fully qualified
 * name of a class, stored as a plain string. tableMappingRelations names a body class in this
 * package for each listed format. messageInfoMappingTable names a message info class in the mqtt
 * protocol package for a smaller set of formats. Both maps are filled once, in the static
 * initializer, when the class is first initialized, so callers need no call order before reading
 * them.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息格式和dao里面的数据class 进行映射
 */
public class MessageBodyMapping {
    /**
     * Creating an instance adds nothing, because both tables are static and shared; callers read
     * them through the class.
     */
    public MessageBodyMapping() {
    }

    /**
     * This map is created at its declaration so the static block, which runs after this
     * initializer in textual order, can put into it. It is a mutable HashMap behind a final
     * reference, so a put or remove anywhere changes the table for every caller, and HashMap gives
     * no synchronization. get returns null for any format code that was not put here.
     */
    public static final Map<Integer, String> tableMappingRelations = new HashMap<Integer, String>();
    /**
     * This is a blank final, so the static block must assign it exactly once before class
     * initialization ends; the compiler rejects a missing or second assignment.
     */
    public static final Map<Integer, String> messageInfoMappingTable;

    // format to msg_body class name
    static {
        // The keys are not contiguous: codes 3, 4, 14 to 19, 21 to 27 and 33 have no entry. The
        // values are strings, so the compiler does not catch the rename or move of a listed class,
        // and the matching string must be changed by hand.
        tableMappingRelations.put(0, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyText");
        tableMappingRelations.put(1, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage");
        tableMappingRelations.put(2, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice");
        tableMappingRelations.put(5, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyH5");
        tableMappingRelations.put(6, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyDice");
        tableMappingRelations.put(7, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyWeakHint");
        tableMappingRelations.put(8, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyCard");
        tableMappingRelations.put(9, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyGameInvite");
        tableMappingRelations.put(10, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyGift");
        tableMappingRelations.put(11, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeed");
        tableMappingRelations.put(12, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyGroupInvite");
        tableMappingRelations.put(13, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedRose");
        tableMappingRelations.put(20, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite");
        tableMappingRelations.put(28, "com.zalvotec.sdk.core.storage.db.dao.MsgBody2V2DuelInvite");
        tableMappingRelations.put(29, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyIntimacyInvite");
        tableMappingRelations.put(30, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew");
        tableMappingRelations.put(31, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyLatestFeed");
        tableMappingRelations.put(32, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyImageTextNew");
        tableMappingRelations.put(34, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsg");
        tableMappingRelations.put(35, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedShareMsg");
        tableMappingRelations.put(36, "com.zalvotec.sdk.core.storage.db.dao.MsgBodySystemNotice");
        tableMappingRelations.put(37, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyCardManyUrl");
        tableMappingRelations.put(38, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsgNew");
        // Codes 39 to 41 point at classes without the MsgBody prefix; the table relies only on the
        // string, not on any naming pattern.
        tableMappingRelations.put(39, "com.zalvotec.sdk.core.storage.db.dao.AvatarMsgItem");
        tableMappingRelations.put(40, "com.zalvotec.sdk.core.storage.db.dao.ShareFriendMsg");
        tableMappingRelations.put(41, "com.zalvotec.sdk.core.storage.db.dao.RedPacketMsg");
        tableMappingRelations.put(42, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyMora");
        tableMappingRelations.put(43, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyGuess");
        tableMappingRelations.put(44, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedInteractive");
        tableMappingRelations.put(45, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyInviteCard");
        tableMappingRelations.put(46, "com.zalvotec.sdk.core.storage.db.dao.MsgBodyPatPat");

        //to message info
        messageInfoMappingTable = new HashMap<>();
        // Codes 5, 12 and 29 have a body class in the first table but no entry here, so a lookup
        // here for them yields null.
        messageInfoMappingTable.put(0, "com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo");
        messageInfoMappingTable.put(1, "com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo");
        messageInfoMappingTable.put(2, "com.zalvotec.sdk.core.mqtt.protocol.message.VoiceInfo");
        messageInfoMappingTable.put(6, "com.zalvotec.sdk.core.mqtt.protocol.message.DiceInfo");
        messageInfoMappingTable.put(7, "com.zalvotec.sdk.core.mqtt.protocol.message.WeakHintInfo");
        messageInfoMappingTable.put(8, "com.zalvotec.sdk.core.mqtt.protocol.message.RcmdCardInfo");
        messageInfoMappingTable.put(9, "com.zalvotec.sdk.core.mqtt.protocol.message.GameInviteInfo");
        messageInfoMappingTable.put(10, "com.zalvotec.sdk.core.mqtt.protocol.message.GiftInfo");
        messageInfoMappingTable.put(11, "com.zalvotec.sdk.core.mqtt.protocol.message.CommentInfo");
        messageInfoMappingTable.put(13, "com.zalvotec.sdk.core.mqtt.protocol.message.SendRoseInfo");
        // Codes 20, 28 and 30 all resolve to this same info class.
        messageInfoMappingTable.put(20, "com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo");
        messageInfoMappingTable.put(28, "com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo");
        messageInfoMappingTable.put(30, "com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo");

    }
}
