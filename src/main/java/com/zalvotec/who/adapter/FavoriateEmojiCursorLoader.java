/*
 * Loads every row and column of the favourite-emoji table as a raw Cursor on the loader's
 * background thread. It queries the database directly instead of going through a ContentResolver.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.protocol.db.dao.DaoUtil;

public class FavoriateEmojiCursorLoader extends CursorLoader {

    private Context context;

    public FavoriateEmojiCursorLoader(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public Cursor loadInBackground() {
        // The selection, grouping and ordering arguments are all null, so rows come back
        // unfiltered and in the database's own order.
        Cursor cursor = DaoUtil.getDatabase(context).query(FavoriateEmojiModel.getInstance().getFavoriteEmojiDao().getTablename(),
                FavoriateEmojiModel.getInstance().getFavoriteEmojiDao().getAllColumns(), null, null, null, null, null);
        return cursor;
    }
}
