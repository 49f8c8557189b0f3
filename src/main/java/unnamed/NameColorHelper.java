package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.storage.db.utils.UsernamePattern;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;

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
        textView.setTextColor(patternColor(patternJson, fallbackColor));
    }

    /** The chat row's name view (a UserNamePAGView), coloured the same way. */
    public void applyColor(UserNamePAGView nameView, String patternJson, String fallbackColor) {
        nameView.setTextColor(patternColor(patternJson, fallbackColor));
    }

    private int patternColor(String patternJson, String fallbackColor) {
        int color = Color.parseColor(fallbackColor);
        if (!TextUtils.isEmpty(patternJson)) {
            UsernamePattern pattern = GsonProvider.getGson().fromJson(patternJson, UsernamePattern.class);
            if (pattern != null && !TextUtils.isEmpty(pattern.getFontColor())) {
                try {
                    color = Color.parseColor(pattern.getFontColor());
                } catch (IllegalArgumentException exception) {
                    ErrorReporter.report(exception);
                }
            }
        }
        return color;
    }

    /**
     * Colours a user name by the game skin's name pattern: the dark font colour when the skin id is "dark", the light
     * one otherwise; the fallback colour when the skin has no pattern or no colour for that mode.
     */
    public void applyNameColor(TextView textView, String skinId, SkinConfigBean skinConfig, String fallbackColor) {
        String fontColor = null;
        if (skinConfig != null && skinConfig.usernamePattern != null) {
            if ("dark".equals(skinId)) {
                if (skinConfig.usernamePattern.dark != null) fontColor = skinConfig.usernamePattern.dark.fontColor;
            } else if (skinConfig.usernamePattern.light != null) {
                fontColor = skinConfig.usernamePattern.light.fontColor;
            }
        }
        int color = Color.parseColor(fallbackColor);
        if (!TextUtils.isEmpty(fontColor)) {
            try {
                color = Color.parseColor(fontColor);
            } catch (IllegalArgumentException exception) {
                ErrorReporter.report(exception);
            }
        }
        textView.setTextColor(color);
    }
}
