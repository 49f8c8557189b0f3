/*
 * Skin binder that treats its single value as a drawable resource name and sets that drawable as a
 * ProgressBar's progress drawable; only the one-value form has any effect.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarBinding extends ResourceViewBinder {

    @Override
    public void applyOneValue(View view, String src) {
        // Views that are not ProgressBars are skipped, as are null or empty names, since
        // TextUtils.isEmpty covers both.
        if ((view instanceof ProgressBar) && !TextUtils.isEmpty(src)) {
            Drawable drawable = getSkinResources().getDrawable(src);
            // When no drawable comes back for the name, the progress bar keeps its current
            // drawable.
            if (drawable != null) {
                ((ProgressBar) view).setProgressDrawable(drawable);
            }
        }
    }

    @Override
    public void applyTwoValues(View v, String key, String value) {
    }

    @Override
    public void applyThreeValues(View v, String key, String action, String value) {
    }

    @Override
    public void applyFourValues(View v, String key, String action, String variable, String value) {
    }

    @Override
    public void applyFiveValues(View v, String key, String action, String bizKey, String eventKey, String value) {
    }

    @Override
    public void applySixValues(View v, String key, String action, String bizKey, String eventKey, String tempType, String value) {
    }

}
