package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.support.share.fragment.ShareH5Fragment;

/**
 * Finds the activity's headless ShareH5Fragment (by its TAG), adding it when missing, so H5 shares
 * are started from it and their results (request 9059) come back to it.
 */
public final class FragmentLocator {

    /**
     * Null when the activity is finishing or its state is already saved.
     */
    public static Fragment findCurrentFragment(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(ShareH5Fragment.TAG);
        if (fragment == null) {
            if (fm.isStateSaved()) {
                return null;
            }
            fragment = new ShareH5Fragment();
            fm.beginTransaction().add(fragment, ShareH5Fragment.TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
