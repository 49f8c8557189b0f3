/*
 * Skin attribute applier that acts only on two-value attributes; the one-, three-, four-, five-
 * and six-value overrides do nothing. For a LoopVPIndicator the two values name the normal and
 * selected indicator drawables. For an ItemEditView they name the key and value text colors. All
 * of them are resolved through getSkinResources.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.core.widget.ItemEditView;
import com.zalvotec.who.user.widget.viewpager.LoopVPIndicator;

public class ResourceViewBinder extends ViewAttributeBase {
    @Override
    public void applyFiveValues(View view, String extraOne, String extraTwo, String extraThree, String extraFour, String extraFive) {

    }

    @Override
    public void applyFourValues(View view, String extraOne, String extraTwo, String extraThree, String extraFour) {

    }

    @Override
    public void applySixValues(View view, String extraOne, String extraTwo, String extraThree, String extraFour, String extraFive, String extraSix) {

    }

    @Override
    public void applyThreeValues(View view, String extraOne, String extraTwo, String extraThree) {

    }

    @Override
    public void applyOneValue(View view, String textColor) {

    }

    @Override
    public void applyTwoValues(View view, String first, String second) {
        // 轮播View的指示drawable
        if (view instanceof LoopVPIndicator) {
            // Both names must be non-empty; if either one is missing, the view keeps its current
            // resources, so only a complete pair is ever applied.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                Drawable normal = getSkinResources().getDrawable(first);
                Drawable select = getSkinResources().getDrawable(second);
                ((LoopVPIndicator) view).setIndicatorRes(normal, select);
            }
        }
        // ItemEditView 的 key 和 value 文字颜色
        if (view instanceof ItemEditView) {
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                int nickNameTextColor = getSkinResources().getColor(first);
                int intoTextColor = getSkinResources().getColor(second);
                ((ItemEditView) view).setBlackKeyTextColor(nickNameTextColor);
                ((ItemEditView) view).setBlackValueTextColor(intoTextColor);
            }
        }
    }
}
