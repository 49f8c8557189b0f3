package com.zalvotec.common.core.storage.db.service;

import com.zalvotec.common.core.protocol.http.bean.NeedStatusBean;
import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.List;

import unnamed.ResultSubscriber;

/**
 * 会话服务管理接口
 */
public interface ISessionService extends IServiceObserver {

    /**
     * 获取过滤后的会话集合
     *
     * @param size     集合大小
     * @param callback 回调
     */
    void getLimitFilterSessions(int size, ResultSubscriber<List<Session>> callback);

    /**
     * 根据会话的类型返回相应的会话数据
     *
     * @param mask     掩码
     * @param size     集合大小
     * @param blackIds 黑名单列表
     * @param callback 回调
     */
    void getFilterSessions(int mask, int size, List<Long> blackIds, ResultSubscriber<List<Session>> callback);

    /**
     * 获得好友和群会话
     *
     * @param callback 回调
     */
    void getAllFriendAndGroupSessions(ResultSubscriber<List<Session>> callback);

    /**
     * 获得所有会话
     *
     * @param callback 回调
     */
    void getAllSessions(ResultSubscriber<List<Session>> callback);

    /**
     * 更新会话时间
     *
     * @param sessionId 会话Id
     * @param chatType  会话类型
     * @param time      时间值
     */
    void updateSessionLastTime(String sessionId, int chatType, long time);

    /**
     * 更新会话亲密度
     *
     * @param sessionId
     * @param chatType
     * @param subConfig
     * @param intimacyGuess
     * @param intimacyStarValue
     * @param intimacyStar
     * @param intimacyOpen
     */
    void updateSessionIntimacy(String sessionId, int chatType, String subConfig, String intimacyGuess, String intimacyStarValue, int intimacyStar, int intimacyOpen);

    /**
     * 更新亲密度分数
     *
     * @param sessionId
     * @param chatType
     * @param intimacyStar
     */
    void updateSessionIntimacyScore(String sessionId, int chatType, int intimacyStar);

    /**
     * 更新通知状态
     */
    void updateSessionNofify(String sessionId, int chatType, final int nofify);

    /**
     * 清除用户未读消息
     *
     * @param sessionId 会话Id
     * @param chatType  会话类型
     * @param group     标记
     */
    void clearSessionUnread(String sessionId, int chatType, boolean group);

    /**
     * 清除用户未读消息
     *
     * @param sessionId 会话Id
     * @param chatType  会话类型
     */
    void clearSessionUnreadOnly(String sessionId, int chatType);

    /**
     * Asynchronous form of clearSessionUnreadOnly; the clear may not have happened yet when this
     * returns.
     */
    void clearSessionUnreadAsync(String sessionId, int chatType);

    /**
     * 删除会话
     *
     * @param session 会话实体数据
     */
    void deleteSession(Session session);

    /**
     * 根据groupid删除session
     *
     * @param targetId
     */
    void deleteSessionByGroupId(final long targetId);

    /**
     * 保存会话草稿
     *
     * @param sessionId 会话Id
     * @param type      会话类型
     * @param draft     草稿信息
     */
    void saveSessionDraft(String sessionId, int type, String draft);

    /**
     * 保存会话草稿
     *
     * @param sessionId 会话Id
     * @param type      会话类型
     * @param draft     草稿信息
     */
    void saveSessionDraftAsync(String sessionId, int type, String draft);

    /**
     * 获取会话实体
     *
     * @param sessionId 会话Id
     * @param type      类型
     * @return 实体
     */
    Session getSessionBySessionId(String sessionId, int type);

    /**
     * 更新会话信息
     *
     * @param session 会话实体
     */
    void updateSession(final Session session);

    /**
     * 获得聊天页面需要的会话内容
     *
     * @param callback 回调
     */
    void getRecentContacts(ResultSubscriber<NeedStatusBean> callback);

    /**
     * 获得未读消息总数
     *
     * @param callback 回调
     */
    void getUnReadMsgCount(ResultSubscriber<Integer> callback);

    /**
     * 根据会话id和类型返回会话免打扰开关
     *
     * @param sessionId
     * @param chatType
     */
    Integer getSessionNotify(String sessionId, int chatType);

    /**
     * 获取会话,私聊，陌生人会话
     *
     * @param callback
     */
    void getRecentPrivateChatContacts(ResultSubscriber<NeedStatusBean> callback);

    /**
     * Pins the given session to the top of the session list.
     */
    void topSession(Session session);

}
