/*
 * Keeps recently played music in greenDAO: bulk insert-or-replace, read all, and a membership
 * check by music id. All methods are synchronized on the instance and need init to have set the
 * DAO.
 */
package com.zalvotec.model;

import android.content.Context;

import com.zalvotec.protocol.db.dao.DaoUtil;
import com.zalvotec.sdk.core.storage.db.dao.RecentMusic;
import com.zalvotec.protocol.db.dao.RecentMusicDao;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;

import de.greenrobot.dao.query.Query;

import java.util.List;

public class RecentMusicModel implements SingleInstanceManager.SingleInstanceBase {

    public static RecentMusicModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(RecentMusicModel.class);
    }

    private RecentMusicDao recentMusicDao;

    @Override
    public void init(Context context) {
        recentMusicDao = DaoUtil.getDaoSession(context).getRecentMusicDao();
    }

    /**
     * Null or empty input is ignored; rows with an existing key are replaced in one transaction.
     */
    public synchronized void insertMusicToDatabase(List<RecentMusic> musics) {
        if (musics == null || musics.isEmpty()) {
            return;
        }
        recentMusicDao.insertOrReplaceInTx(musics);
    }

    /**
     * No ordering is applied, so rows come back in whatever order the database returns.
     */
    public synchronized List<RecentMusic> getRecentMusics() {
        return recentMusicDao.queryBuilder()
                .list();
    }

    /**
     * True only when exactly one row has this MusicId; zero rows, or two or more, both give false.
     */
    public synchronized boolean isContainsMusic(String MusicId) {
        Query<RecentMusic> query = recentMusicDao.queryBuilder()
                .where(RecentMusicDao.Properties.MusicId.eq((Object) MusicId))
                .build();
        Query<RecentMusic> queryBuilder = query.forCurrentThread();
        List<RecentMusic> mConversations = queryBuilder.list();
        return mConversations != null && mConversations.size() == 1;
    }
}
