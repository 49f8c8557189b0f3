/*
 * Applies named color resources from getSkinResources to the text and hint colors of a TextView,
 * ignoring any other view and empty names. A color state list is preferred, so per-state colors
 * survive, with a plain color of the same name as the fallback. applyOneValue sets the text color,
 * applyTwoValues sets both text and hint, and the remaining arity methods ignore their arguments.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Binds text and hint colors of a {@link TextView} from named color resources.
 */
public class ColorResourceBinder extends ResourceViewBinder {

    @Override
    public void applyOneValue(View view, String colorResName) {
        if (view instanceof TextView && !TextUtils.isEmpty(colorResName)) {
            try {
                ColorStateList colorStateList = getSkinResources().getColorStateList(colorResName);
                // A null state list falls back to the single color of the same name.
                if (colorStateList != null) {
                    ((TextView) view).setTextColor(colorStateList);
                } else {
                    int colorStateList1 = getSkinResources().getColor(colorResName);
                    ((TextView) view).setTextColor(colorStateList1);
                }
            } catch (Resources.NotFoundException e) {
                // A missing resource is logged with its name and swallowed; the view keeps its
                // previous color, since both setters run only after a successful lookup.
                ResourceLogger.log("resName" + colorResName);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void applyTwoValues(View view, String textColorResName, String textHintColorResName) {
        // Both names must be non-empty; otherwise nothing changes.
        if (view instanceof TextView && !TextUtils.isEmpty(textColorResName)
                && !TextUtils.isEmpty(textHintColorResName)) {
            ColorStateList textColorStateList = getSkinResources().getColorStateList(textColorResName);
            ColorStateList textHintColorStateList = getSkinResources().getColorStateList(textHintColorResName);
            // State lists are used only when both resolve. If either is null, both colors are
            // fetched as plain colors, so text and hint are never set in mixed forms.
            if (textColorStateList != null && textHintColorStateList != null) {
                ((TextView) view).setTextColor(textColorStateList);
                ((TextView) view).setHintTextColor(textHintColorStateList);
            } else {
                int textColor = getSkinResources().getColor(textColorResName);
                int hintColor = getSkinResources().getColor(textHintColorResName);
                ((TextView) view).setTextColor(textColor);
                ((TextView) view).setHintTextColor(hintColor);
            }
        }
    }

    @Override
    public void applyThreeValues(View view, String minSize, String maxSize, String currentSize) {
        // NOT SUPPORTED
    }

    @Override
    public void applySixValues(View view, String leftDrawableResName, String topDrawableResName,
                               String rightDrawableResName, String bottomDrawableResName, String width, String height) {
        // NOT SUPPORTED
    }

    @Override
    public void applyFourValues(View view, String drawableRes, String maxWidth, String maxHeight,
                                 String scaleType) {
        // NOT SUPPORTED
    }

    @Override
    public void applyFiveValues(View view, String left, String top, String right, String bottom,
                              String defaultValue) {
        // NOT SUPPORTED
    }
}
