/*
 * Builds a solid rectangle drawable with 8dp rounded corners, filled with a parsed color string or
 * a fallback color string.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

public class RoundedBackgroundFactory {

    public static GradientDrawable createBackground(Context context, String colorStr, String defColorStr){
        // A null or empty color falls back to defColorStr; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if(TextUtils.isEmpty(colorStr)){
            colorStr = defColorStr;
        }
        int color = Color.parseColor(colorStr);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DensityUtils.dp2px(context, 8.0f));
        return drawable;
    }
}
