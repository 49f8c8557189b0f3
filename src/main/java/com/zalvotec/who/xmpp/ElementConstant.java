/*
 * Holds the XML element names, attribute names and namespaces used to build and parse the app's
 * XMPP stanzas, plus a helper that turns a user id into a full address on the chat domain.
 * XmppManager pairs these element names with their namespaces when it registers parsing providers,
 * so changing a value here changes which incoming extensions get parsed.
 */
package com.zalvotec.who.xmpp;

public class ElementConstant {
    public final static String CREATE_ROOM_DISPATCHER = "jaxl@chat.example/jaxl#dispather";
    public final static String X_PRESENCE_EXTENSION_NAMESPACE = "http://jabber.org/protocol/muc";
	public final static String X_PRESENCE_EXTENSION_USER_NAMESPACE = "http://jabber.org/protocol/muc#user";
    public final static String X_PRESENCE_EXTIONSION_ELEMENT = "x";
    
    /**
     * Several custom extensions share this namespace, so providers registered under it are told
     * apart by element name alone.
     */
    public final static String MESSAGE_CMD_EXTENSION_NAMESPACE = "http://sswd";
    public final static String MESSAGE_CMD_EXTENSION_ELEMENT = "cmd";

    public final static String MESSAGE_CHAT_EXTENSION_NAMESPACE = "http://sswd";
    public final static String MESSAGE_CHAT_EXTENSION_ELEMENT = "chat";

	public final static String MESSAGE_PC_EXTENSION_NAMESPACE = "http://sswd";
	public final static String MESSAGE_PC_EXTENSION_ELEMENT = "pc";

    /**
     * The composing and paused constants share the chat-states namespace and likewise differ only
     * by element name.
     */
    public final static String MESSAGE_COMPOSING_EXTENSION_NAMESPACE = "http://jabber.org/protocol/chatstates";
	public final static String MESSAGE_COMPOSING_EXTENSION_ELEMENT = "composing";

	public final static String MESSAGE_PAUSED_EXTENSION_NAMESPACE = "http://jabber.org/protocol/chatstates";
	public final static String MESSAGE_PAUSED_EXTENSION_ELEMENT = "paused";

	public final static String MESSAGE_NOTICE_EXTENSION_NAMESPACE = "http://sswd";
	public final static String MESSAGE_NOTICE_EXTENSION_ELEMENT = "notice";

	public final static String DEFAULT_NAMESPACE = "http://sswd";
    public final static String QUERY_ELEMENT = "query";
    public final static String USER_LIST_ELEMENT = "userList";
    public final static String USER_ELEMENT = "user";

    public final static String CREATE_ROOM_ELEMENT = "createRoom";
    public final static String WANTJOIN_ROOM_ELEMENT = "wantJoin";
    public final static String JOIN_ELEMENT = "join";
    public final static String PAUSE_ELEMENT = "pause";
    public final static String COME_ON_ELEMENT = "comeOn";
    public final static String ANSWER_ELEMENT = "answer";
	public final static String ADD_FRIEND_ELEMENT = "addFriend";
	public final static String SEND_ROSE_ELEMENT = "sendRose";
    public final static String JOIN_ROOM_ATTR = "roomId";

    /**
     * Names for a history child and its maxstanzas and seconds attributes inside an entry presence
     * element.
     */
    public final static String ENTRY_PRESENCE_ELEMENT = "x";
    public final static String ENTRY_PRESENCE_HISTORY_ELEMENT = "history";
    public final static String ENTRY_PRESENCE_HISTORY_ATTR_MAX = "maxstanzas";
    public final static String ENTRY_PRESENCE_HISTORY_ATTR_SECOND = "seconds";

	public final static String PRESENCE_DEFAULT_NAMESPACE = "jabber:client";

	public final static String PRESENCE_USERINFO_NAMESPACE = "http://sswd.com";
	public final static String PRESENCE_USERINFO_ELEMENT = "userInfo";
	public final static String PRESENCE_LEAVE_REASON_ELEMENT = "reason";
    
    public static final String toFromUserFormat(String uid) {
    	return uid + "@chat.example";
    }
}
