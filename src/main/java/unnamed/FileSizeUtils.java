package unnamed;

import android.content.Context;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.entity.Item;

/**
 * File size checks of the picker.
 */
public final class FileSizeUtils {

    /**
     * Bytes to megabytes, e.g. 1572864 gives 1.5.
     */
    public static float convertSize(long sizeInBytes) {
        return sizeInBytes / 1024f / 1024f;
    }

    /**
     * An error when the item's file is missing or empty, else null.
     */
    public static ErrorResult checkItem(Context context, Item item) {
        if (item == null || item.getSize() <= 0) {
            return new ErrorResult(context.getString(R.string.error_file_type));
        }
        return null;
    }
}
