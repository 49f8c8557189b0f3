package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Fonts the app ships in its assets (fonts/), set on a text view by name, e.g. "Montserrat-Black.ttf". Bindings
 * call it for the big titles.
 */
public final class FontUtils {

    private FontUtils() {
    }

    public static void setFont(TextView textView, String fontName) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + fontName));
    }
}
