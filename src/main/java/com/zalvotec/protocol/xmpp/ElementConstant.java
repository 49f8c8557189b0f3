/*
 * Collects the element names, attribute names and namespace strings used to build and match XMPP
 * stanzas, plus two helpers that build addresses from the configured host. The helpers read
 * Config.settingHostR and the dispatch resource on every call, so they reflect changes made after
 * class loading. The constants are compile-time strings and are inlined into the classes that use
 * them.
 */
package com.zalvotec.protocol.xmpp;

import com.zalvotec.config.Config;
import com.zalvotec.protocol.manager.SettingManager;

public class ElementConstant {
    public static final String DEFAULT_NAMESPACE = "http://sswd";

    public static final String PRESENCE_DEFAULT_NAMESPACE = "jabber:client";

    //room dispatcher address
    public static final String getCreateRoomDispatcher() {
        // Builds jaxl@host/jaxl#resource; for host h and dispatch resource r the result is
        // jaxl@h/jaxl#r.
        return "jaxl" + "@" + Config.settingHostR + "/" + "jaxl#" + SettingManager.getInstance().getDispatchResource();
    }

    //给用户id加上服务器域名
    public static final String toFromUserFormat(String from) {
        // Appends the host as the domain part, so uid 123 with host h becomes 123@h; there is no
        // check for a domain already present.
        return from + "@" + Config.settingHostR;
    }

    //创建房间
    public static final String CREATE_ROOM_ELEMENT = "createRoom";

    //进入房间
    public static final String WANTJOIN_ROOM_ELEMENT = "wantJoin";

    public static final String USER_ELEMENT = "user";

    public static final String USER_LIST_ELEMENT = "userList";

    public static final String QUERY_ELEMENT = "query";

    //用于增加好友请求
    public static final String ADD_FRIEND_ELEMENT = "addFriend";

    /**
     * Both this and ENTRY_PRESENCE_ELEMENT are "x", so only the namespace tells which extension is
     * meant.
     */
    public static final String X_PRESENCE_EXTIONSION_ELEMENT = "x";

    /**
     * These two are the standard multi-user chat namespaces: one for the join request and one for
     * the user item in room presence.
     */
    public static final String X_PRESENCE_EXTENSION_NAMESPACE = "http://jabber.org/protocol/muc";

    public static final String X_PRESENCE_EXTENSION_USER_NAMESPACE = "http://jabber.org/protocol/muc#user";

    public static final String MESSAGE_CHAT_EXTENSION_ELEMENT = "chat";

    public static final String MESSAGE_CHAT_EXTENSION_NAMESPACE = "http://sswd";

    public static final String MESSAGE_PC_EXTENSION_ELEMENT = "pc";

    public static final String MESSAGE_PC_EXTENSION_NAMESPACE = "http://sswd";

    public static final String MESSAGE_NOTICE_EXTENSION_ELEMENT = "notice";

    public static final String MESSAGE_NOTICE_EXTENSION_NAMESPACE = "http://sswd";

    public static final String MESSAGE_COMPOSING_EXTENSION_ELEMENT = "composing";

    /**
     * Composing and paused are the standard chat-state notifications, and both use the same
     * namespace.
     */
    public static final String MESSAGE_COMPOSING_EXTENSION_NAMESPACE = "http://jabber.org/protocol/chatstates";
    public static final String MESSAGE_PAUSED_EXTENSION_ELEMENT = "paused";

    public static final String MESSAGE_PAUSED_EXTENSION_NAMESPACE = "http://jabber.org/protocol/chatstates";

    public static final String ENTRY_PRESENCE_ELEMENT = "x";

    public static final String MESSAGE_CMD_EXTENSION_ELEMENT = "cmd";

    public static final String MESSAGE_CMD_EXTENSION_NAMESPACE = "http://sswd";

    /**
     * seconds and maxstanzas are attributes of the history element sent with room-join presence;
     * they limit how much backlog the room replays.
     */
    public static final String ENTRY_PRESENCE_HISTORY_ATTR_SECOND = "seconds";

    public static final String ENTRY_PRESENCE_HISTORY_ATTR_MAX = "maxstanzas";

    public static final String ENTRY_PRESENCE_HISTORY_ELEMENT = "history";


    public static final String PRESENCE_USERINFO_ELEMENT = "userInfo";
    /**
     * This namespace differs from the custom one used by the message extensions above, so matching
     * by namespace must use this exact string.
     */
    public static final String PRESENCE_USERINFO_NAMESPACE = "http://sswd.com";
    public static final String PRESENCE_LEAVE_REASON_ELEMENT = "reason";

    public static final String SEND_ROSE_ELEMENT = "sendRose";
    public static final String JOIN_ELEMENT = "join";
    public static final String JOIN_ROOM_ATTR = "roomId";


    public static final String KICK_ELEMENT = "kick";
    public static final String PAUSE_ELEMENT = "pause";
    public static final String ANSWER_ELEMENT = "answer";
    public static final String COME_ON_ELEMENT = "comeOn";
    public static final String ORDER_MUSIC = "orderMusic";

}
