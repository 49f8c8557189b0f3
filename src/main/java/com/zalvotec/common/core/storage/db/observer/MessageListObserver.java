/*
 * Listener contract: one callback for a single stored MsgItem and one for a batch of received IM
 * messages.
 */
package com.zalvotec.common.core.storage.db.observer;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.platform.im.bean.IMMessageRecv;

import java.util.List;

public interface MessageListObserver {
    void receiveMsg(MsgItem msg);

    void receiveMsgs(List<IMMessageRecv<?>> msg);
}
