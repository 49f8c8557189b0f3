package com.zalvotec.protocol.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Session over the app database: one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig favoriateEmojiDaoConfig;
    private final FavoriateEmojiDao favoriateEmojiDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        favoriateEmojiDaoConfig = daoConfigMap.get(FavoriateEmojiDao.class).clone();
        favoriateEmojiDaoConfig.initIdentityScope(type);
        favoriateEmojiDao = new FavoriateEmojiDao(favoriateEmojiDaoConfig, this);
        registerDao(FavoriateEmoji.class, favoriateEmojiDao);
    }

    public void clear() {
        favoriateEmojiDaoConfig.getIdentityScope().clear();
    }

    public FavoriateEmojiDao getFavoriateEmojiDao() {
        return favoriateEmojiDao;
    }
}
