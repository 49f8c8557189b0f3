package unnamed;

import android.view.View;

/**
 * Base of the skin attribute binders. A skin attribute on a view carries one to six values;
 * the hook for that count is called, and a binder overrides only the counts it supports.
 */
public abstract class ViewAttributeBase {

    public SkinResources getSkinResources() {
        return SkinManager.getInstance().getSkinResources();
    }

    /**
     * The single resource name form; handled by applyOneValue.
     */
    public void applyResource(View view, String resName) {
        applyOneValue(view, resName);
    }

    public void applyOneValue(View view, String value) {
    }

    public void applyTwoValues(View view, String value1, String value2) {
    }

    public void applyThreeValues(View view, String value1, String value2, String value3) {
    }

    public void applyFourValues(View view, String value1, String value2, String value3, String value4) {
    }

    public void applyFiveValues(View view, String value1, String value2, String value3, String value4, String value5) {
    }

    public void applySixValues(View view, String value1, String value2, String value3, String value4, String value5, String value6) {
    }
}
