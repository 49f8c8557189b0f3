package com.zalvotec.common.core.storage.db.service;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyDice;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGift;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGuess;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyIntimacyInvite;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyMora;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice;

import java.util.List;

import unnamed.OfflineSaveCallback;
import unnamed.ResultSubscriber;

/**
 * 消息存储服务接口
 */
public interface IMessageService extends IServiceObserver {

    /**
     * 插入私聊消息 (批量)
     *
     * @param list     消息
     * @param callback 回调
     */
    void insertPrivateMessages(List<MsgItem> list, ResultSubscriber<Boolean> callback);

    /**
     * Loads up to size messages of the given chat type in the target conversation that are newer
     * than afterTime, delivered through the callback.
     */
    void loadMessagesByAfterTime(String targetId,int chatType,long afterTime,int size,ResultSubscriber<List<MsgItem>> callback);
    /**
     * 单聊获取聊天记录 Paging Loading
     *
     * @param targetId 目标标识
     * @param startId  开始位置
     * @param lastId   结束位置
     * @param size     页大小
     * @param callback 回调
     */
    void loadPersonalChatMessages(String targetId, long startId, long lastId, int size, ResultSubscriber<List<MsgItem>> callback);

    /**
     * 加载 Avatar 消息
     *
     * @param size
     * @param targetId
     * @param callback
     */
    void loadAvatarMessages(int size, String targetId, ResultSubscriber<List<MsgItem>> callback);

    /**
     * 群聊信息拉取
     *
     * @param targetId
     * @param startId
     * @param lastId
     * @param size
     * @param callback
     */
    void loadGroupChatMessages(String targetId, long startId, long lastId, int size, ResultSubscriber<List<MsgItem>> callback);

    /**
     * 群聊信息拉取--选择条目
     *
     * @param targetId
     * @param startId
     * @param lastId
     * @param size
     * @param callback
     */
    void loadGroupChatMessagesChoiceItem(String targetId, long startId, long lastId, int size, ResultSubscriber<List<MsgItem>> callback);

    /**
     * 聊天界面分页加载
     *
     * @param targetId
     * @param type
     * @param size
     * @param startId
     * @param lastId
     * @param types
     * @param callback
     */
    void loadMessages(final String targetId,
                      int type,
                      int size,
                      long startId,
                      long lastId,
                      Integer[] types,
                      ResultSubscriber<List<MsgItem>> callback);

    /**
     * 加载某条消息之前的N条和之后的N条
     *
     * @param targetId 目标标识
     * @param type     消息会话类型
     * @param sid      消息资源Id
     * @param pre      之前的条数
     * @param aft      之后的条数
     * @param callback 回调
     */
    void loadMessagesBySid(final String targetId,
                           final int type,
                           final String sid,
                           final int pre,
                           final int aft,
                           ResultSubscriber<List<MsgItem>> callback);

    /**
     * 从本地数据库获取群成员信息
     *
     * @param groupId
     * @param userId
     * @param defaultAvatar
     * @return
     */
    GroupMemeber getGroupMemberInfoFromLocal(String groupId, String userId,String defaultAvatar);

    /**
     * 处理漫游消息
     *
     * @param sessionId 会话ID
     * @param callback  回调
     */
    void handleRoamMsgs(String sessionId, OfflineSaveCallback callback);

    /**
     * 搜索消息
     *
     * @param targetId
     * @param type
     * @param keyword
     * @param callback
     */
    void searchMsgByText(String targetId,
                         int type,
                         String keyword,
                         ResultSubscriber<List<MsgItem>> callback);


    /**
     * 撤回消息
     *
     * @param messageTag
     * @param message
     */
    boolean recallChatMessage(String messageTag, MsgItem message);

    /**
     * Re-sends a dice update for msgItem and returns the resulting message item.
     */
    MsgItem resendDiceUpdateMessage(MsgItem msgItem);

    /**
     * 删除消息
     *
     * @param messageTag
     * @param messageId
     * @param userId
     */
    boolean deleteChatMessage(String messageTag, String messageId, int userId);

    /**
     * 删除聊天记录
     * @param messageTag
     * @param message
     * @return
     */
    boolean deleteChatMessage(String messageTag, MsgItem message);

    /**
     * Recall entry point for the engine, which identifies the message by chat type and sid rather
     * than by a MsgItem; returns whether the recall was applied.
     */
    boolean engineRecallChatMessage(String messageTag, int chatType,String sid);

    /**
     * Updates the rose-received state of a private chat message, identified by its message tag.
     */
    void updatePersonalChatMessageRoseGet(String messageTag);

    /**
     * 更新单聊图片消息的数据
     */
    void updateChatMessagePictureAndUpdate(String sessionId, String sid, String url, String localPath);

    /**
     * 更新单聊图片消息的数据
     */
    void updateChatMessagePictureAndUpdate(String sessionId, String sid, String url, boolean isEmoji, int width, String height);

    /**
     * 更新群聊图片消息的数据
     */
    void updateGroupMessagePictureAndUpdate(String sessionId, String sid, String url, String localPath);

    /**
     * 更新群聊图片消息的数据
     */
    void updateGroupMessagePictureAndUpdate(String sessionId, String sid, String url, boolean isEmoji, int width, String height);

    /**
     * 更新 Avatar 消息按钮状态
     */
    void updateCommonAvatarBtnState(MsgItem msgItem, int buttonState);

    /**
     * 更新 Avatar 消息的播放状态
     */
    void updateAvatarPlayState(MsgItem msgItem, int playState);
    /**
     * 更新通用消息按钮状态
     */
    void updateCommonMessageBtnState(MsgItem msgItem, int playState);

    /**
     * 更新 unify 消息状态-单聊
     */
    void updateChatUnifyMsgState(String sessionId, int state);

    /**
     * 更新 unify 消息状态-群聊
     */
    void updateGroupUnifyMsgState(String groupId, int state);

    /**
     * 更新 unify 消息状态-群聊V2
     */
    void updateGroupUnifyMsgV2State(String groupId, int state);

    /**
     * 更新 unify 消息状态-单聊V2
     */
    void updateChatUnifyMsgV2State(String sessionId, int state);

    /**
     * 更新2V2小游戏状态
     */
    void update2v2LittleGameState(String sessionId, int state);

    /**
     * 更新红包领取状态
     */
    void updateRedPacketState(String sessionId, int state, boolean isNotPeek);

    /**
     * 更新小游戏状态
     */
    void updateLittleGameState(String sessionId, int state);

    /**
     * Variant of updateLittleGameState that also stores the dice result string.
     */
    void updateLittleGameState(String sessionId, int state, String dice);

    /**
     * 更新2V2小游戏状态
     */
    void update2v2LittleGameState(String sessionId, int state, String dice);
    /**
     * 更新猜拳消息体
     */
    MsgBodyMora updateMessageMora(MsgItem msgItem);

    /**
     * 更新骰子消息体
     */
    MsgBodyDice updateMessageDice(MsgItem msgItem);

    /**
     * 更新 Guess 消息体
     */
    MsgBodyGuess updateMessageGuess(MsgItem msgItem);

    /**
     * 语音message更新
     */
    MsgBodyVoice updateMessageSound(MsgItem msgItem);

    /**
     * Writes the given intimacy invite body back onto msgItem.
     */
    void updateMessageIntimacyInvite(MsgItem msgItem, MsgBodyIntimacyInvite msgBodyIntimacyInvite);

    /**
     * 更新亲密度邀请消息
     */
    MsgItem updateMessageIntimacyInvite(String sessionId, int sid);


    /**
     * 更新礼物
     */
    MsgBodyGift updatePersonalChatMessageGift(MsgItem msgItem);


    /**
     * Updates the state of a new-style game invite message in the session.
     */
    void updateNewInviteGameState(String sessionId, final int state);

    /**
     * Updates the like state of a feed interaction message in the session.
     */
    void updateFeedInteractiveLikeState(String sessionId, final int state);

    /**
     * 通过sid取mqtt消息
     * @param type
     * @param sid
     */
    MsgItem getMessageBySidSync(int type, final String sid);

    /**
     * Derives the session id for msgItem and returns it.
     */
    String setMessageSessionId(MsgItem msgItem);

    /**
     * Returns the list held as mContains by the implementation.
     */
    List<String> getmContains();
}
