/*
 * Sets a skin drawable, looked up by resource name, as the right-hand compound drawable of a
 * TextView, clearing the other three sides. Only the one-value form does this; the two- to
 * six-value forms are empty.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class DrawableBindingAdapter extends ResourceViewBinder {
	@Override
	public void applyOneValue(View view, String value) {
		if (view instanceof TextView) {
			if (!TextUtils.isEmpty(value)) {
				try {
					// A missing resource throws NotFoundException, which is logged with the name
					// and swallowed, so the view keeps its old drawables. Non-TextViews and empty
					// names are ignored.
					Drawable value1 = getSkinResources().getDrawable(value);
					if (value1 != null) {
						((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, value1, null);
					}
				} catch (Resources.NotFoundException e) {
					ResourceLogger.log("resName" + value);
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void applyTwoValues(View view, String attrName, String relativeId) {


	}

	@Override
	public void applyThreeValues(View view, String attrName, String relativeId, String id) {


	}

	@Override
	public void applyFourValues(View view, String attrName, String relativeId, String id, String p1) {

	}

	@Override
	public void applyFiveValues(View view, String attrName, String idValue, String p1, String p2, String p3) {


	}

	@Override
	public void applySixValues(View view, String attrName, String relativeId, String id, String p1, String p2, String p3) {

	}
}
