/*
 * Defines the storage operations for favorite emojis: insert, refresh the last-use time, delete,
 * and list all.
 */
package com.zalvotec.common.core.storage.db;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import java.util.List;

public interface IDBDataService {
    void insertEmoji(FavoriateEmoji emoji);
    void updateEmojiTime(FavoriateEmoji emoji);
    void deleteEmoji(FavoriateEmoji emoji);
    List<FavoriateEmoji> getAllFavoriateEmojis();
}
