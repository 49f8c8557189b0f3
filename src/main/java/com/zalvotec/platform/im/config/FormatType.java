/*
 * Binds each message format code to the types needed to deserialize its body: a Gson Type for the
 * full IMMessageRecv envelope with that body as its type argument, and the body class alone. A
 * received code is resolved with the static getValue(int), and the chosen constant's getType() can
 * then be handed to Gson to get a typed envelope. Unknown codes resolve to FORMAT_UNSUPPORT, whose
 * body type is MsgBodyUnsupport, so the lookup never yields null.
 */
package com.zalvotec.platform.im.config;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.sdk.core.storage.db.dao.AvatarMsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody2V2DuelInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyCard;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyCardManyUrl;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyCreateTeam;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDice;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeed;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedInteractive;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedRose;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedShareMsg;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGameInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGift;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGroupInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGuess;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyH5;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImageTextNew;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyIntimacyInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyInviteCard;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyLatestFeed;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyMora;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyPatPat;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodySystemNotice;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsg;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsgNew;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnifyMsgV4;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnsupport;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyWeakHint;
import com.zalvotec.sdk.core.storage.db.dao.RedPacketMsg;
import com.zalvotec.sdk.core.storage.db.dao.ShareFriendMsg;

import java.lang.reflect.Type;

/**
 * 消息格式类型，每种格式对应一种消息体
 */
public enum FormatType {

    /**
     * Code -1 is the fallback that getValue(int) returns for any code without its own constant.
     * Each constant creates an anonymous TypeToken subclass so Gson can read the generic argument,
     * which a plain IMMessageRecv.class would lose to erasure.
     */
    FORMAT_UNSUPPORT(-1, new TypeToken<IMMessageRecv<MsgBodyUnsupport>>() {
    }.getType(), MsgBodyUnsupport.class),
    FORMAT_TEXT(0, new TypeToken<IMMessageRecv<MsgBodyText>>() {
    }.getType(), MsgBodyText.class),                    //文本消息
    FORMAT_IMAGE(1, new TypeToken<IMMessageRecv<MsgBodyImage>>() {
    }.getType(), MsgBodyImage.class),                  //图片消息
    FORMAT_VOICE(2, new TypeToken<IMMessageRecv<MsgBodyVoice>>() {
    }.getType(), MsgBodyVoice.class),                  //语音消息
    /**
     * Codes 3 and 4 have no constant, so getValue(3) returns FORMAT_UNSUPPORT.
     */
    FORMAT_H5(5, new TypeToken<IMMessageRecv<MsgBodyH5>>() {
    }.getType(), MsgBodyH5.class),                    //H5消息
    FORMAT_DICE(6, new TypeToken<IMMessageRecv<MsgBodyDice>>() {
    }.getType(), MsgBodyDice.class),                  //骰子消息
    FORMAT_WEAK(7, new TypeToken<IMMessageRecv<MsgBodyWeakHint>>() {
    }.getType(), MsgBodyWeakHint.class),                    //弱提醒消息
    FORMAT_CARD(8, new TypeToken<IMMessageRecv<MsgBodyCard>>() {
    }.getType(), MsgBodyCard.class),                    //卡片消息
    FORMAT_GAME_INVITE(9, new TypeToken<IMMessageRecv<MsgBodyGameInvite>>() {
    }.getType(), MsgBodyGameInvite.class),              //游戏邀请消息
    FORMAT_GIFT(10, new TypeToken<IMMessageRecv<MsgBodyGift>>() {
    }.getType(), MsgBodyGift.class),                    //礼物消息
    FORMAT_FEED(11, new TypeToken<IMMessageRecv<MsgBodyFeed>>() {
    }.getType(), MsgBodyFeed.class),                    //feed消息
    FORMAT_GROUP_INVITE(12, new TypeToken<IMMessageRecv<MsgBodyGroupInvite>>() {
    }.getType(), MsgBodyGroupInvite.class),              //群聊邀请
    FORMAT_FEED_THUMBUP(13, new TypeToken<IMMessageRecv<MsgBodyFeedRose>>() {
    }.getType(), MsgBodyFeedRose.class),                //feed点赞消息
    /**
     * Codes jump here: 14 to 19 are unassigned, as are 21 to 27 before FORMAT_DUEL_INVITE_2V2 and
     * 33 before FORMAT_COMMON_MESSAGE. All of them fall back to FORMAT_UNSUPPORT.
     */
    FORMAT_DUEL_INVITE(20, new TypeToken<IMMessageRecv<MsgBodyDuelInvite>>() {
    }.getType(), MsgBodyDuelInvite.class),
    FORMAT_DUEL_INVITE_2V2(28, new TypeToken<IMMessageRecv<MsgBody2V2DuelInvite>>() {
    }.getType(), MsgBody2V2DuelInvite.class),
    FORMAT_INTIMACY_INVITE(29, new TypeToken<IMMessageRecv<MsgBodyIntimacyInvite>>() {
    }.getType(), MsgBodyIntimacyInvite.class),
    FORMAT_DUEL_INVITE_NEW(30, new TypeToken<IMMessageRecv<MsgBodyDuelInviteNew>>() {
    }.getType(), MsgBodyDuelInviteNew.class),
    FORMAT_LATEST_FEED(31, new TypeToken<IMMessageRecv<MsgBodyLatestFeed>>() {
    }.getType(), MsgBodyLatestFeed.class),
    FORMAT_IMAGE_TEXT(32, new TypeToken<IMMessageRecv<MsgBodyImageTextNew>>() {
    }.getType(), MsgBodyImageTextNew.class),
    FORMAT_COMMON_MESSAGE(34, new TypeToken<IMMessageRecv<MsgBodyUnifyMsg>>() {
    }.getType(), MsgBodyUnifyMsg.class),

    FORMAT_FEED_SHARE_MSG(35, new TypeToken<IMMessageRecv<MsgBodyFeedShareMsg>>() {
    }.getType(), MsgBodyFeedShareMsg.class),
    FORMAT_SYSTEM_NOTICE(36, new TypeToken<IMMessageRecv<MsgBodySystemNotice>>() {
    }.getType(), MsgBodySystemNotice.class),
    FORMAT_IMAGE_TEXT_LIST(37, new TypeToken<IMMessageRecv<MsgBodyCardManyUrl>>() {
    }.getType(), MsgBodyCardManyUrl.class),        //多图片
    FORMAT_COMMON_PRO_MESSAGE(38, new TypeToken<IMMessageRecv<MsgBodyUnifyMsgNew>>() {
    }.getType(), MsgBodyUnifyMsgNew.class),

    FORMAT_AVATAR(39, new TypeToken<IMMessageRecv<AvatarMsgItem>>() {
    }.getType(), AvatarMsgItem.class),

    //通用卡片
    FORMAT_COMMON_SHARE(40, new TypeToken<IMMessageRecv<ShareFriendMsg>>() {
    }.getType(), ShareFriendMsg.class),
    FORMAT_RED_PACKET(41, new TypeToken<IMMessageRecv<RedPacketMsg>>() {
    }.getType(), RedPacketMsg.class),
    FORMAT_MORA(42, new TypeToken<IMMessageRecv<MsgBodyMora>>() {
    }.getType(), MsgBodyMora.class),
    FORMAT_GUESS(43, new TypeToken<IMMessageRecv<MsgBodyGuess>>() {
    }.getType(), MsgBodyGuess.class),
    FORMAT_FEED_INTERACTIVE(44, new TypeToken<IMMessageRecv<MsgBodyFeedInteractive>>() {
    }.getType(), MsgBodyFeedInteractive.class),
    FORMAT_PLATFORM_INVITE(45, new TypeToken<IMMessageRecv<MsgBodyInviteCard>>() {
    }.getType(), MsgBodyInviteCard.class),
    FORMAT_PAT_PAT(46, new TypeToken<IMMessageRecv<MsgBodyPatPat>>() {
    }.getType(), MsgBodyPatPat.class),
    FORMAT_UNIFY_MSG_V4(47, new TypeToken<IMMessageRecv<MsgBodyUnifyMsgV4>>() {
    }.getType(), MsgBodyUnifyMsgV4.class),
    /**
     * A new format needs a code not used above, because getValue(int) returns the first match in
     * declaration order and would hide a later duplicate.
     */
    FORMAT_CREATE_TEAM(48, new TypeToken<IMMessageRecv<MsgBodyCreateTeam>>() {
    }.getType(), MsgBodyCreateTeam.class);

    /**
     * Wire code matched by getValue(int).
     */
    int value;
    /**
     * Generic envelope type IMMessageRecv<Body>, built from a TypeToken.
     */
    Type type;
    /**
     * Body class alone, held as a Type. Class implements Type, so getClassType() returns the same
     * Class passed in, e.g. MsgBodyText.class for FORMAT_TEXT.
     */
    Type classType;

    FormatType(int value, Type type, Type classType) {
        this.value = value;
        this.type = type;
        this.classType = classType;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unlike getType(), gives only the body class, e.g. MsgBodyImage.class for FORMAT_IMAGE.
     */
    public Type getClassType() {
        return classType;
    }

    /**
     * Gives the parameterized envelope type; e.g. FORMAT_VOICE yields IMMessageRecv<MsgBodyVoice>.
     */
    public Type getType() {
        return type;
    }

    /**
     * Static overload of the int getter that maps a code to its constant rather than returning a
     * code. getValue(8) walks values() until it reaches FORMAT_CARD; getValue(99) finds nothing
     * and returns FORMAT_UNSUPPORT.
     */
    public static FormatType getValue(int value) {
        // values() returns a fresh array copy on each call, so every lookup allocates and may scan
        // all constants.
        for (FormatType formatType : FormatType.values()) {
            if (value == formatType.getValue())
                return formatType;
        }
        // getValue(-1) already lands on FORMAT_UNSUPPORT inside the loop, since -1 is that
        // constant's own code, so both paths give the same result.
        return FORMAT_UNSUPPORT;
    }
}
