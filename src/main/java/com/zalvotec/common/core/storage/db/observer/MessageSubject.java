/*
 * Contract for broadcasting new and updated messages; AbstractSubject implements it by posting
 * deliveries to the main thread.
 */
package com.zalvotec.common.core.storage.db.observer;

import com.zalvotec.common.core.storage.db.model.MsgItem;

/**
 * 在有新消息或消息更新时通知消息观察者
 */
public interface MessageSubject {
    void notifyObserversNewMessage(MsgItem msg);

    void notifyObserversUpdateMessage(MsgItem msg);
}
