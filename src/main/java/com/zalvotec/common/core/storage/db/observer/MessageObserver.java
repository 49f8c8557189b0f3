/*
 * AbstractSubject calls these on the main thread; extending OptionalMarker lets instances pass
 * through the generic register and remove methods.
 */
package com.zalvotec.common.core.storage.db.observer;

import com.zalvotec.common.core.storage.db.model.MsgItem;

import unnamed.OptionalMarker;

/**
 * 消息观察者,用于接收消息实时通知,单个观察者统统实现这个接口
 */
public interface MessageObserver extends OptionalMarker {
    void notifyNewMessage(MsgItem msg);

    void notifyUpdateMessage(MsgItem msg);
}
