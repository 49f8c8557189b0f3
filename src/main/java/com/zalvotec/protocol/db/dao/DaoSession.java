/*
 * Builds one DAO per entity for a single session over the shared database. The constructor gives
 * each DAO its own clone of the master's config, set up with the chosen identity scope, and
 * registers that DAO under its entity class. clear empties those scopes, and the getters return
 * the same DAO instances for the life of the session.
 */
package com.zalvotec.protocol.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Session over the app database: one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is kept beside its DAO so that clear can reach the identity scope that DAO uses.
     */
    private final DaoConfig favoriateEmojiDaoConfig;
    private final FavoriateEmojiDao favoriateEmojiDao;
    private final DaoConfig conversationDaoConfig;
    private final ConversationDao conversationDao;
    private final DaoConfig chat2DaoConfig;
    private final Chat2Dao chat2Dao;
    private final DaoConfig friendDaoConfig;
    private final FriendDao friendDao;
    private final DaoConfig groupInfoDaoConfig;
    private final GroupInfoDao groupInfoDao;
    private final DaoConfig mqttChatMessageDaoConfig;
    private final MqttChatMessageDao mqttChatMessageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so that the identity scope initialised next belongs to this session
        // only, and sessions from the same DaoMaster do not share cached entities.
        favoriateEmojiDaoConfig = daoConfigMap.get(FavoriateEmojiDao.class).clone();
        favoriateEmojiDaoConfig.initIdentityScope(type);
        favoriateEmojiDao = new FavoriateEmojiDao(favoriateEmojiDaoConfig, this);
        // Maps the entity class to its DAO so that the generic entity methods of
        // AbstractDaoSession can find it; FavoriateEmoji and Friend come from the sdk package, yet
        // their DAOs live here.
        registerDao(FavoriateEmoji.class, favoriateEmojiDao);

        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);
        conversationDao = new ConversationDao(conversationDaoConfig, this);
        registerDao(Conversation.class, conversationDao);

        chat2DaoConfig = daoConfigMap.get(Chat2Dao.class).clone();
        chat2DaoConfig.initIdentityScope(type);
        chat2Dao = new Chat2Dao(chat2DaoConfig, this);
        registerDao(Chat2.class, chat2Dao);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);
        friendDao = new FriendDao(friendDaoConfig, this);
        registerDao(Friend.class, friendDao);

        groupInfoDaoConfig = daoConfigMap.get(GroupInfoDao.class).clone();
        groupInfoDaoConfig.initIdentityScope(type);
        groupInfoDao = new GroupInfoDao(groupInfoDaoConfig, this);
        registerDao(GroupInfo.class, groupInfoDao);

        mqttChatMessageDaoConfig = daoConfigMap.get(MqttChatMessageDao.class).clone();
        mqttChatMessageDaoConfig.initIdentityScope(type);
        mqttChatMessageDao = new MqttChatMessageDao(mqttChatMessageDaoConfig, this);
        registerDao(MqttChatMessage.class, mqttChatMessageDao);
    }

    /**
     * Drops every cached entity of this session, so later loads build objects from the stored rows
     * instead of returning ones handed out earlier.
     */
    public void clear() {
        favoriateEmojiDaoConfig.getIdentityScope().clear();
        conversationDaoConfig.getIdentityScope().clear();
        chat2DaoConfig.getIdentityScope().clear();
        friendDaoConfig.getIdentityScope().clear();
        groupInfoDaoConfig.getIdentityScope().clear();
        mqttChatMessageDaoConfig.getIdentityScope().clear();
    }

    public FavoriateEmojiDao getFavoriateEmojiDao() {
        return favoriateEmojiDao;
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }

    public Chat2Dao getChat2Dao() {
        return chat2Dao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public GroupInfoDao getGroupInfoDao() {
        return groupInfoDao;
    }

    public MqttChatMessageDao getMqttChatMessageDao() {
        return mqttChatMessageDao;
    }
}
