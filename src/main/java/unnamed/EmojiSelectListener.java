package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

/**
 * Told when a favourite emoji's check changes in the multi-select grid (EmojiFunItemFactory's items); the emoji pages
 * collect the checked ones.
 */
public interface EmojiSelectListener {
    void onSelected(FavoriateEmoji data);

    void onUnselected(FavoriateEmoji data);
}
