package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Single-method abstraction that returns a Cursor for a given Uri.
 */
public interface CursorQuery {

    /**
     * Runs the query for the given uri.
     *
     * @return Resulting Cursor object.
     */
    Cursor query(Uri uri);

}
