/*
 * Applies skin drawables to a page indicator. Given two resource names, applyTwoValues resolves
 * each one through the inherited skin resources and sets them as the indicator's two drawables, in
 * the order the names arrive.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.sdk.ui.indicator.WBIndicatorContainer;

public class IndicatorAttrBinder extends ResourceViewBinder {

    /**
     * The one-, three-, four-, five- and six-value forms accept their arguments but change
     * nothing.
     */
    @Override
    public void applyOneValue(View view, String resource) {

    }

    @Override
    public void applyTwoValues(View view, String high, String low) {
        if (view instanceof WBIndicatorContainer) {
            // Both names must be non-empty; if either is missing, the view keeps its current
            // drawables.
            if (!TextUtils.isEmpty(high) && !TextUtils.isEmpty(low)) {
                Drawable highDrawable = getSkinResources().getDrawable(high);
                Drawable lowDrawable = getSkinResources().getDrawable(low);
                WBIndicatorContainer indicatorContainer = (WBIndicatorContainer) view;
                // Without a page indicator, the resolved drawables are discarded.
                if (indicatorContainer.getPageIndicator() != null) {
                    indicatorContainer.getPageIndicator().setIndicatorDrawables(highDrawable, lowDrawable);
                }
            }
        }
    }

    @Override
    public void applyThreeValues(View view, String resource1, String resource2, String resource3) {

    }

    @Override
    public void applyFourValues(View view, String resource1, String resource2, String resource3, String resource4) {

    }

    @Override
    public void applyFiveValues(View view, String resource1, String resource2, String resource3, String resource4, String resource5) {

    }

    @Override
    public void applySixValues(View view, String resource1, String resource2, String resource3, String resource4, String resource5, String resource6) {

    }
}
