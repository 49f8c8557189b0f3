package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Offers a back press to the activity's fragments before the activity takes it, as
 * AbsActionBarCastActivity does: the last added fragment first, then its children.
 */
public final class BackPressHelper {
    private BackPressHelper() {
    }

    /** True when a fragment (a BackPressHandler) consumed the back press. */
    public static boolean handle(FragmentActivity activity) {
        return dispatch(activity.getSupportFragmentManager());
    }

    private static boolean dispatch(FragmentManager fragmentManager) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            Fragment fragment = fragmentList.get(i);
            if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPressed()) {
                return true;
            }
            if (fragment != null && fragment.isAdded() && dispatch(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }
}
