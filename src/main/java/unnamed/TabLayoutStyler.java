/*
 * Applies skin colours to a SlidingTabLayout. The one-, two- and four-value variants turn colour
 * names into colours through getSkinResources() and set tab text, divider and background colours;
 * the three-, five- and six-value variants do nothing. Each variant ignores views of other types
 * and does nothing unless all of its colour names are non-empty.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.core.widget.tablayout.SlidingTabLayout;

public class TabLayoutStyler extends ResourceViewBinder {
    @Override
    public void applyOneValue(View view, String selectedColor) {
        if (view instanceof SlidingTabLayout && !TextUtils.isEmpty(selectedColor)) {
            // One colour is used for both selected and unselected text, so tabs look the same in
            // either state.
            int aColor = getSkinResources().getColor(selectedColor);
            ((SlidingTabLayout) view).setTextSelectColor(aColor);
            ((SlidingTabLayout) view).setTextUnselectColor(aColor);
        }
    }

    @Override
    public void applyTwoValues(View view, String colorUnselect, String colorSelect) {
        if (view instanceof SlidingTabLayout && !TextUtils.isEmpty(colorUnselect) && !TextUtils.isEmpty(colorSelect)) {
            // Only the unselected colour comes from the skin; selected text is set to black
            // "#000000", and colorSelect is only checked for emptiness.
            int umColorUnselect = getSkinResources().getColor(colorUnselect);
            ((SlidingTabLayout) view).setTextUnselectColor(umColorUnselect);
            ((SlidingTabLayout) view).setTextSelectColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Empty body: these values are not applied to tab layouts.
     */
    @Override
    public void applyThreeValues(View view, String symbolColor, String defaultCoverPath, String iconPath) {

    }

    @Override
    public void applyFourValues(View view, String tabBackgroundColor, String indicatorSliderColor, String selectColor, String unselectColor) {
        if (view instanceof SlidingTabLayout) {
            // If any of the four names is empty, none of the colours change.
            if (!TextUtils.isEmpty(tabBackgroundColor) && !TextUtils.isEmpty(indicatorSliderColor) && !TextUtils.isEmpty(selectColor) && !TextUtils.isEmpty(unselectColor)) {
                int intTabBackgroundColor = getSkinResources().getColor(tabBackgroundColor);
                int intIndicatorSliderColor = getSkinResources().getColor(indicatorSliderColor);
                int intSelectColor = getSkinResources().getColor(selectColor);
                int intUnselectColor = getSkinResources().getColor(unselectColor);

                // The background goes on the view itself, while indicatorSliderColor is applied
                // through setDividerColor.
                view.setBackgroundColor(intTabBackgroundColor);

                ((SlidingTabLayout) view).setDividerColor(intIndicatorSliderColor);
                ((SlidingTabLayout) view).setTextSelectColor(intSelectColor);
                ((SlidingTabLayout) view).setTextUnselectColor(intUnselectColor);
            }
        }
    }

    @Override
    public void applyFiveValues(View view, String linkColor, String linkVisitedColor, String activeColor, String backgroundColor, String boilerColor) {

    }

    @Override
    public void applySixValues(View view, String bannerBgColor, String defaultCoverPath, String modifyDirName, String modifyFile, String onlineAddress, String onlineHashtag) {

    }
}
