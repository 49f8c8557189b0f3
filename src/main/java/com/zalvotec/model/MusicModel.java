/*
 * Stores music rows through greenDAO and finds them by a substring of their name. Both methods are
 * synchronized on the instance, so an insert and a search never overlap through this class; init
 * must set the DAO first.
 */
package com.zalvotec.model;

import android.content.Context;

import com.zalvotec.protocol.db.dao.DaoUtil;
import com.zalvotec.sdk.core.storage.db.dao.Music;
import com.zalvotec.protocol.db.dao.MusicDao;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;

import de.greenrobot.dao.query.Query;

import java.util.List;

public class MusicModel implements SingleInstanceManager.SingleInstanceBase {

    public static MusicModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(MusicModel.class);
    }

    private MusicDao musicDao;

    @Override
    public void init(Context context) {
        musicDao = DaoUtil.getDaoSession(context).getMusicDao();
    }

    /**
     * Null or empty input is a no-op; rows with an existing key are replaced in one transaction.
     */
    public synchronized void insertMusicToDatabase(List<Music> musics) {
        if (musics == null || musics.isEmpty()) {
            return;
        }
        musicDao.insertOrReplaceInTx(musics);
    }

    public synchronized List<Music> getMusics(String type) {
        Query<Music> query = musicDao.queryBuilder()
                .where(MusicDao.Properties.Name.like("%" + type + "%"))
                .build();
        Query<Music> queryBuilder = query.forCurrentThread();
        return queryBuilder.list();
    }
}
