/*
 * Implements the emoji storage interface by delegating each call to FavoriteEmojiStore, and stamps
 * the current time on emojis that it inserts or updates.
 */
package com.zalvotec.common.core.storage.db;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import java.util.List;

import unnamed.FavoriteEmojiStore;

public class RDBDataService implements IDBDataService {
    private static volatile RDBDataService instance;
    private RDBDataService(){}
    /**
     * Fetched once, when the single instance is built through getInstance.
     */
    FavoriteEmojiStore dataService = FavoriteEmojiStore.getInstance();

    /**
     * Double-checked lazy singleton; the field is volatile.
     */
    public static RDBDataService getInstance() {
        if (null == instance) {
            synchronized (RDBDataService.class) {
                if (null == instance) {
                    instance = new RDBDataService();
                }
            }
        }
        return instance;
    }

    @Override
    public void deleteEmoji(FavoriateEmoji emoji) {
        // An emoji without an id is ignored, and the id is narrowed to an int before it reaches
        // the store.
        if (emoji.getId()==null) {
            return;
        }
        dataService.deleteEmoji(emoji.getId().intValue());
    }

    @Override
    public List<FavoriateEmoji> getAllFavoriateEmojis() {
        return dataService.loadAllEmojis();
    }

    @Override
    public void insertEmoji(FavoriateEmoji emoji) {
        // Overwrites any time the caller set with the current epoch milliseconds before the emoji
        // is stored.
        emoji.time = System.currentTimeMillis();
        dataService.insertEmoji(emoji);
    }

    @Override
    public void updateEmojiTime(FavoriateEmoji emoji) {
        // Refreshes the time to now, and the store then records it as the emoji's last use.
        emoji.time = System.currentTimeMillis();
        dataService.updateLastUseTime(emoji);
    }
}
