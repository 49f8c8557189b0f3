package com.zalvotec.common.core.storage.db.service;

import com.zalvotec.common.core.storage.db.observer.MessageObserver;

import unnamed.OptionalMarker;

/**
 * 观察者管理业务
 */
public interface IServiceObserver {

    /**
     * 注册聊天消息广播接收器
     *
     * @param observer 接收消息
     */
    void registerObserver(OptionalMarker observer);

    /**
     * Registers an observer for a single conversation, keyed by session id and chat type; remove
     * it with the matching removeObserver overload.
     */
    void registerObserver(String sessionId, int chatType, MessageObserver observer);

    /**
     * 注册聊天消息广播接收器
     *
     * @param observer 接收消息
     */
    void registerRoomChatObserver(String roomId, MessageObserver observer);

    /**
     * 删除聊天消息广播接收器
     *
     * @param messageObserver 接收消息
     */
    void removeObserver(OptionalMarker messageObserver);

    /**
     * 删除聊天消息广播接收器
     *
     * @param messageObserver 接收消息
     */
    void removeObserver(String sessionId, int chatType, MessageObserver messageObserver);

    /**
     * 删除回调
     *
     * @param messageObserver 接收消息
     */
    void removeRoomChatObserver(String roomId, MessageObserver messageObserver);


}
