/*
 * Sets a view's background from a single resource name, looked up through the skin resources that
 * the base class provides. The two- to six-value variants are empty, so only the one-value form
 * has any effect.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

public class BackgroundAttributeHandler extends ResourceViewBinder {

    @Override
    public void applyOneValue(View view, String resName) {
        try {
            // A null or empty name is skipped, and the current background stays as it is.
            if (!TextUtils.isEmpty(resName)) {
                Drawable drawable = getSkinResources().getDrawable(resName);
                // A null drawable also leaves the background unchanged.
                if (drawable != null) {
                    view.setBackground(drawable);
                }
            }
        } catch (Resources.NotFoundException error) {
            // A missing resource is logged with its name and then swallowed, so the view keeps its
            // previous background.
            ResourceLogger.log("resName" + resName);
            error.printStackTrace();
        }
    }

    @Override
    public void applyTwoValues(View view, String key, String value) {
    }

    @Override
    public void applyThreeValues(View view, String key, String value, String value1) {
    }

    @Override
    public void applyFourValues(View view, String key, String value, String value1, String value2) {
    }

    @Override
    public void applyFiveValues(View view, String key, String value, String value1, String value2, String value3) {
    }

    @Override
    public void applySixValues(View view, String key, String value, String value1, String value2, String value3, String value4) {
    }
}
