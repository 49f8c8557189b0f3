/*
 * Gives one shared object for favorite-emoji work: delete by position, load all, insert, and
 * update last use time. It keeps no state beyond the shared instance.
 */
package unnamed;

import com.zalvotec.platform.im.ffi.DBDataFfi;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import java.util.List;

/**
 * Routes every emoji call to LocalEmojiStore (UniFFI) when ImClientConfig enables UFfi and otherwise
 * to DBDataFfi; the mode is checked again on each call.
 */
public class FavoriteEmojiStore {
    public static FavoriteEmojiStore instance;

    /**
     * Creates the instance lazily. The second null check under the class lock stops two threads
     * that both saw null from each creating one.
     */
    public static FavoriteEmojiStore getInstance() {
        if (instance == null) {
            synchronized (FavoriteEmojiStore.class) {
                if (instance == null) {
                    instance = new FavoriteEmojiStore();
                }
            }
        }
        return instance;
    }

    /**
     * position goes unchanged to whichever store is chosen.
     */
    public void deleteEmoji(int position) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            LocalEmojiStore.deleteEmoji(position);
            return;
        }
        DBDataFfi.delete_emoji(position);
    }

    /**
     * The returned list comes straight from the chosen store, with no copy or filtering.
     */
    public List<FavoriateEmoji> loadAllEmojis() {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            return LocalEmojiStore.loadAllEmojis();
        }
        return DBDataFfi.load_all_emojis();
    }

    public void insertEmoji(FavoriateEmoji emoji) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            LocalEmojiStore.insertEmoji(emoji);
            return;
        }
        DBDataFfi.insert_emoji(emoji);
    }

    public void updateLastUseTime(FavoriateEmoji emoji) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            LocalEmojiStore.updateLastUseTime(emoji);
            return;
        }
        DBDataFfi.update_last_usetime(emoji);
    }
}
