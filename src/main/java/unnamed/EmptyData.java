package unnamed;

import android.graphics.drawable.Drawable;

/**
 * What an empty page shows: an icon, which may be null, and a line of text.
 */
public class EmptyData {
    public Drawable icon;
    public String text;

    public EmptyData(Drawable icon, String text) {
        this.icon = icon;
        this.text = text;
    }
}
