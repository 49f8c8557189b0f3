/*
 * BaseEvent carrying one favorited emoji record in a mutable field, read and replaced through a
 * getter and a setter.
 */
package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

/**
 * 收藏的表情
 */
public class FavoriteEmojiItem extends BaseEvent {
    public FavoriateEmoji emoji;

    public FavoriteEmojiItem(FavoriateEmoji emoji) {
        this.emoji = emoji;
    }

    public FavoriateEmoji getEmoji() {
        return emoji;
    }

    public void setEmoji(FavoriateEmoji emoji) {
        this.emoji = emoji;
    }
}
