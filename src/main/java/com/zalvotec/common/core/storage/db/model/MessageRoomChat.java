/*
 * Empty subclass of MessageGroupChat, marked @Keep, adding no members.
 */
package com.zalvotec.common.core.storage.db.model;

import androidx.annotation.Keep;

import com.zalvotec.sdk.core.storage.db.dao.MessageGroupChat;

@Keep
public class MessageRoomChat extends MessageGroupChat {
}
