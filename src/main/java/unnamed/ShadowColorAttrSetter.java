/*
 * Skin attribute binder that only acts on two values. It resolves both skin color names through
 * getSkinResources() and applies the first as a ShadowLayout's background color and the second as
 * its shadow color. Every other arity is a no-op.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zalvotec.core.widget.ShadowLayout;

public class ShadowColorAttrSetter extends ResourceViewBinder {


    @Override
    public void applyOneValue(View view, String attrValue) {

    }

    @Override
    public void applyTwoValues(View view, String attrValue, String attrValue2) {
        // Other view types, or a call where either name is null or empty, leave the colors
        // unchanged.
        if (view instanceof ShadowLayout && !TextUtils.isEmpty(attrValue)
                && !TextUtils.isEmpty(attrValue2)) {
            final int attrValueId = getSkinResources().getColor(attrValue);
            final int suffixId = getSkinResources().getColor(attrValue2);
            final ShadowLayout shadowLayout = (ShadowLayout)view;
            // Background and shadow are set from the same call, so the pair is always updated
            // together.
            shadowLayout.setmBackGroundColor(attrValueId);
            shadowLayout.setmShadowColor(suffixId);

        }
    }

    @Override
    public void applyThreeValues(View view, String attrValue, String attrValue2, String attrValue3) {

    }

    @Override
    public void applyFourValues(View view, String attrValue, String attrValue2, String attrValue3, String attrValue4) {

    }

    @Override
    public void applyFiveValues(View view, String attrValue, String attrValue2, String attrValue3, String attrValue4, String attrValue5) {

    }

    @Override
    public void applySixValues(View view, String attrValue, String attrValue2, String attrValue3, String attrValue4, String attrValue5, String attrValue6) {

    }
}
