/*
 * Serializable event that wraps one MsgItem, set in the constructor and readable or replaceable
 * later through the getter and setter.
 */
package com.zalvotec.common.core.storage.db.event;

import com.zalvotec.common.core.storage.db.model.MsgItem;

import java.io.Serializable;

public class RemoveMsgItemEvent implements Serializable {

    private MsgItem msgItem;

    public RemoveMsgItemEvent(MsgItem msgItem) {
        this.msgItem = msgItem;
    }

    public MsgItem getMsgItem() {
        return msgItem;
    }

    public void setMsgItem(MsgItem msgItem) {
        this.msgItem = msgItem;
    }
}
