package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zalvotec.core.widget.ScaleTabLayout;

/**
 * "scaleTab": the tab text colours of a ScaleTabLayout, as TabLayoutStyler does for SlidingTabLayout;
 * other views are left unchanged.
 */
public class ScaleTabAttrBinder extends ResourceViewBinder {
    @Override
    public void applyOneValue(View view, String textColor) {
        // One colour for selected and unselected text.
        if (view instanceof ScaleTabLayout && !TextUtils.isEmpty(textColor)) {
            int color = getSkinResources().getColor(textColor);
            ((ScaleTabLayout) view).setTextColor(color, color);
        }
    }

    @Override
    public void applyTwoValues(View view, String colorUnselect, String colorSelect) {
        if (view instanceof ScaleTabLayout && !TextUtils.isEmpty(colorUnselect) && !TextUtils.isEmpty(colorSelect)) {
            ((ScaleTabLayout) view).setTextColor(getSkinResources().getColor(colorSelect), getSkinResources().getColor(colorUnselect));
        }
    }
}
