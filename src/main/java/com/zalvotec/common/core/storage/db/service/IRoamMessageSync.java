package com.zalvotec.common.core.storage.db.service;

import androidx.annotation.NonNull;

/**
 * 漫游消息同步服务
 *
 */
public interface IRoamMessageSync {

    /**
     * 添加状态监听器
     *
     * @param listener 监听器
     */
    void addOnSyncStateChangeListener(@NonNull OnSyncStateChangeListener listener);

    /**
     * 移除状态监听器
     *
     * @param listener 监听器
     */
    void removeOnSyncStateChangeListener(@NonNull OnSyncStateChangeListener listener);

    /**
     * 获取会话免打扰状态
     *
     * @param sessionId
     * @param chatType
     */
    int getSessionMute(long sessionId, int chatType);

    /**
     * 是否正在执行同步任务
     *
     * @return 是否正在同步
     */
    boolean isSyncing();

    /**
     * 清除同步状态
     */
    void clearSyncState();

    /**
     * 开始同步漫游消息
     */
    void startSync();

    /**
     * 获取漫游消息开关状态
     */
    boolean isRoamMessageSwitchOpen();

    /**
     * @param open 是否开启同步
     */
    void enableSync(boolean open);

}
