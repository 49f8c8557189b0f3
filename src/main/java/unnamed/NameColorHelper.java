package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvotec.core.storage.db.utils.UsernamePattern;

/**
 * Colours a user name by the user's name pattern (a JSON UsernamePattern); the fallback colour when there is no
 * pattern, no font colour, or one that does not parse.
 */
public class NameColorHelper {
    public static final NameColorHelper instance = new NameColorHelper();

    public static NameColorHelper getInstance() {
        return instance;
    }

    public void applyColor(TextView textView, String patternJson, String fallbackColor) {
        int color = Color.parseColor(fallbackColor);
        if (!TextUtils.isEmpty(patternJson)) {
            UsernamePattern pattern = GsonProvider2.getGson().fromJson(patternJson, UsernamePattern.class);
            if (pattern != null && !TextUtils.isEmpty(pattern.getFontColor())) {
                try {
                    color = Color.parseColor(pattern.getFontColor());
                } catch (IllegalArgumentException exception) {
                    ErrorReporter.report(exception);
                }
            }
        }
        textView.setTextColor(color);
    }
}
