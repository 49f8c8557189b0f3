/*
 * Base for a media selection filter: subclasses supply the accepted MIME types and thumbnail
 * loading, and isAcceptable checks an item against those types.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;

import java.util.Set;

public abstract class SelectionItem {
    public static final int MIN_COUNT = 0;
    public static final int MAX_COUNT = Integer.MAX_VALUE;

    abstract public Set<MimeType> getMimeTypes();

    /**
     * Returns true at the first MIME type matching the item's content URI; an empty type set
     * accepts nothing.
     */
    public boolean isAcceptable(Context context, Item item) {
        for (MimeType type : getMimeTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }

    public abstract ErrorResult loadThumbnail(Context context, Item item);

    public static final int MAX_FILE_SIZE_KB = 1024;

}
