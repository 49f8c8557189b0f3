/*
 * Holds one command message: sender and receiver ids, chat type, source string and raw body bytes.
 */
package com.zalvotec.platform.im.bean;

import androidx.annotation.Keep;

import com.zalvotec.platform.im.config.ChatType;

@Keep
public class CommandModel {

    public long fromId;
    public long toId;
    public int messageValidType = 0;
    public String source;

    public ChatType chatType;

    public byte[] body;

}
