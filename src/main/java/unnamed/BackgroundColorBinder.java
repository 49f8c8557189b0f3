/*
 * Sets a view's background to a color looked up by resource name in the skin resources; only the
 * one-value form does any work here.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

public class BackgroundColorBinder extends ResourceViewBinder
{
	@Override
	public void applyOneValue(View view, String resName)
	{
		try
		{
			// A null or empty name leaves the current background untouched.
			if(!TextUtils.isEmpty(resName))
				view.setBackgroundColor(getSkinResources().getColor(resName));
		}
		catch (Resources.NotFoundException e)
		{
			// A name missing from the skin is logged and printed, not rethrown, so the view keeps
			// its old background.
			ResourceLogger.log("resName"+resName);
			e.printStackTrace();
		}
	}

	@Override
	public void applyTwoValues(View view, String resName, String stateKey)
	{

	}

	@Override
	public void applyThreeValues(View view, String resName, String color, String stateKey) {

	}

	@Override
	public void applyFourValues(View view, String resName, String shadowKey, String strokeColorKey, String strokeWidthKey) {

	}

	@Override
	public void applyFiveValues(View view, String iconUrl, String maskLayerColorKey, String barColorKey, String stateKey, String fillStyleKey) {

	}

	@Override
	public void applySixValues(View view, String bgKey, String iconKey, String strokeColorKey, String strokeWidthKey, String shadowKey, String stateKey) {

	}
}
