package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * Holds the empty-page data per type. setIconAndText fills type 0, the caller's own icon and text;
 * a type nothing was set for gives null.
 */
public class EmptyDataProvider {
    public static final int TYPE_CUSTOM = 0;

    public final SparseArray<EmptyData> dataByType = new SparseArray<>();

    public void setIconAndText(Drawable icon, String text) {
        dataByType.put(TYPE_CUSTOM, new EmptyData(icon, text));
    }

    public EmptyData getData(int type) {
        return dataByType.get(type);
    }
}
