/*
 * Keeps a table of favorite emoji through its DAO and serves it as an app-wide singleton. init
 * must run first: it binds the DAO from the context's session and then seeds a row whose
 * favoriateId is "-1" if none exists. Every insert goes through the list form of
 * insertFavoriateToDatabase, which drops any item whose favoriateId already matches a stored row
 * and writes the rest in one transaction. The update methods overwrite a row directly. All data
 * methods are synchronized on the instance, and the locks are reentrant, so the nested calls
 * between them don't block.
 */
package com.zalvotec.model;

import android.content.Context;

import com.zalvotec.protocol.db.dao.DaoUtil;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.protocol.db.dao.FavoriateEmojiDao;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;

import java.util.ArrayList;
import java.util.List;

public class FavoriateEmojiModel implements SingleInstanceManager.SingleInstanceBase {

    private Context mContext;

    /**
     * Null until init runs, and every method except getInstance depends on it.
     */
    private FavoriateEmojiDao favoriateEmojiDao;

    public static FavoriateEmojiModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(FavoriateEmojiModel.class);
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
        favoriateEmojiDao = DaoUtil.getDaoSession(mContext).getFavoriateEmojiDao();
        insertAddFavoriate();
    }

    /**
     * A null or empty list writes nothing. Items already stored are skipped, not refreshed, so
     * changing a stored entry needs updateFavoriateToDatabase. Each item is checked against the
     * table as it stands before the write, not against the other items in the same list.
     */
    public synchronized void insertFavoriateToDatabase(List<FavoriateEmoji> havoriateEmojiList) {
        if (havoriateEmojiList == null || havoriateEmojiList.isEmpty()) {
            return;
        }
        List<FavoriateEmoji> filterEmojiList = filterEmoji(havoriateEmojiList);
        favoriateEmojiDao.insertOrReplaceInTx(filterEmojiList);
    }

    public synchronized void insertFavoriateToDatabase(FavoriateEmoji emoji) {
        List<FavoriateEmoji> list = new ArrayList<FavoriateEmoji>();
        list.add(emoji);
        insertFavoriateToDatabase(list);
    }

    /**
     * Rewrites a stored entry, e.g. once its local image has been uploaded and it has http urls.
     */
    public synchronized void updateFavoriateToDatabase(FavoriateEmoji emoji) {
        favoriateEmojiDao.insertOrReplace(emoji);
    }

    /**
     * Marks an emoji as just used and rewrites its row.
     */
    public synchronized void updateEmojiTime(FavoriateEmoji emoji) {
        // The caller's object is changed as well as the stored row, so both carry the new time.
        emoji.time = System.currentTimeMillis();
        favoriateEmojiDao.insertOrReplace(emoji);
    }

    private synchronized List<FavoriateEmoji> filterEmoji(List<FavoriateEmoji> havoriateEmojiList) {
        List<FavoriateEmoji> filterFavoriateEmojiList = new ArrayList<FavoriateEmoji>();
        for (int i = 0; i < havoriateEmojiList.size(); i++) {
            if (!containsEmoji(havoriateEmojiList.get(i))) {
                filterFavoriateEmojiList.add(havoriateEmojiList.get(i));
            }
        }
        return filterFavoriateEmojiList;
    }

    private synchronized boolean containsEmoji(FavoriateEmoji favoriateEmoji) {
        boolean bContains = false;
        // Matches on favoriateId with equals, and reads the whole table again for the size check
        // and for the element on each pass.
        for (int i = 0; i < getAllFavoriateEmojis().size(); i++) {
            if (getAllFavoriateEmojis().get(i).getFavoriateId().equals(favoriateEmoji.getFavoriateId())) {
                bContains = true;
                break;
            }
        }
        return bContains;
    }

    public synchronized List<FavoriateEmoji> getAllFavoriateEmojis() {
        List<FavoriateEmoji> list = favoriateEmojiDao.queryBuilder().build().forCurrentThread().list();
        return list;
    }

    public synchronized void insertAddFavoriate() {
        // Seeds the row only when this query finds none, so calling init again adds no second "-1"
        // entry.
        List<FavoriateEmoji> emojiList = favoriateEmojiDao.queryBuilder().where(FavoriateEmojiDao.Properties.FavoriateId.eq((Object) "-1")).build().forCurrentThread().list();
        if (emojiList == null || emojiList.isEmpty()) {
            FavoriateEmoji emoji = new FavoriateEmoji();
            emoji.setFavoriateId("-1");
            List<FavoriateEmoji> list = new ArrayList<FavoriateEmoji>();
            list.add(emoji);
            insertFavoriateToDatabase(list);
        }
    }

    public synchronized void deleteFavoriateEmoji(FavoriateEmoji emoji) {
        // Expects at least one stored row with the emoji's favoriateId, and deletes only the first
        // row the query returns.
        List<FavoriateEmoji> emojiList = favoriateEmojiDao.queryBuilder().where(FavoriateEmojiDao.Properties.FavoriateId.eq((Object) emoji.getFavoriateId())).build().forCurrentThread().list();
        favoriateEmojiDao.delete(emojiList.get(0));
    }

    public FavoriateEmojiDao getFavoriteEmojiDao(){
        return favoriateEmojiDao;
    }

}
