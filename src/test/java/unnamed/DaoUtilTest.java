/*
 * Checks that DaoUtil keeps rows written by an older schema. A plain SQLiteOpenHelper at version 1
 * creates only the favourite emoji table in the "wodi" file and inserts one row. It is closed
 * before DaoUtil opens the same file through its own session. The stored row count must then be
 * exactly 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvotec.protocol.db.dao.FavoriateEmojiDao;
import com.zalvotec.who.dao.DaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older version's local store ("wodi"). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DaoUtilTest {

    /** A store written by the schema 1 app (favourite emojis only) is opened after an update: the saved emoji is still there. */
    @Test
    public void anUpdateKeepsTheStoredRows() {
        Context context = RuntimeEnvironment.getApplication();
        // Version 1 makes this the old store; onUpgrade stays empty because a new file at version
        // 1 is only created, never upgraded.
        SQLiteOpenHelper old = new SQLiteOpenHelper(context, "wodi", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                FavoriateEmojiDao.createTable(db, false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        ContentValues row = new ContentValues();
        row.put("FAVORIATE_ID", "e1");
        row.put("URL", "http://img.example/e1.gif");
        old.getWritableDatabase().insert(FavoriateEmojiDao.TABLENAME, null, row);
        // Closing releases this helper's connection so DaoUtil opens the file on its own.
        old.close();

        // A count of 1 means the one inserted row survived.
        assertEquals(1, DaoUtil.getDaoSession(context).getFavoriateEmojiDao().count());
    }
}
