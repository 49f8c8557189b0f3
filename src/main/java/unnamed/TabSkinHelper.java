package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Skin of a fragment on the first home tab: its views are skinned when created and its activity is
 * followed by SkinManager until the fragment goes away.
 */
public class TabSkinHelper {

    public static void applySkin(Activity activity, View rootView) {
        if (activity != null && !SkinManager.getInstance().activities.contains(activity)) {
            SkinManager.getInstance().addActivity(activity);
        }
        SkinManager.getInstance().applySkinView(rootView);
    }

    public static void release(Activity activity, boolean tabFirstFragment) {
        if (tabFirstFragment && activity != null) {
            SkinManager.getInstance().removeActivity(activity);
        }
    }
}
