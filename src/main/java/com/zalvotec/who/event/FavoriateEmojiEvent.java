/*
 * Holds a favorite flag given at construction; setFavorite can overwrite it later, and getFavorite
 * reads the current value.
 */
package com.zalvotec.who.event;

public class FavoriateEmojiEvent {
    private boolean favorite;

    public FavoriateEmojiEvent(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean getFavorite() {
        return favorite;
    }
}
