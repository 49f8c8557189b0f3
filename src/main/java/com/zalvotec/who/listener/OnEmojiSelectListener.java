/*
 * Receives a tap and a long click on a FavoriateEmoji entry.
 */
package com.zalvotec.who.listener;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

public interface OnEmojiSelectListener {

    void onEmojiSelected(FavoriateEmoji emoji);

    void onEmojiLongClick(FavoriateEmoji emoji);
}
