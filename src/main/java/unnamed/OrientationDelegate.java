/*
 * Wraps a ScreenHelper built from an activity, a support or platform fragment, or an activity with
 * a dialog. On a configuration change, updateOrientation takes the listener from the helper's
 * config, fills a reused LayoutState with the portrait and rotation flags, and posts this object
 * to the decor view. run() then adds window size, offset, level and notch data and hands the state
 * to the listener. release destroys the helper; after that every entry point skips its work
 * because each one checks swipeDelegate for null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.Surface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class OrientationDelegate implements Runnable {
    public ScreenHelper swipeDelegate;

    public BarChangeListener orientationListener;
    public LayoutState orientationHelper;
    public int notchHeight;

    /**
     * For any other kind of object swipeDelegate stays null, which turns every method into a
     * no-op.
     */
    public OrientationDelegate(Object object) {
        if (object instanceof Activity) {
            if (swipeDelegate == null) {
                swipeDelegate = new ScreenHelper((Activity) object);
            }
        } else if (object instanceof Fragment) {
            if (swipeDelegate == null) {
                // DialogFragment is checked before Fragment because it is a subclass and would
                // otherwise take the plain fragment constructor.
                if (object instanceof DialogFragment) {
                    swipeDelegate = new ScreenHelper((DialogFragment) object);
                } else {
                    swipeDelegate = new ScreenHelper((Fragment) object);
                }
            }
        } else if (object instanceof android.app.Fragment) {
            if (swipeDelegate == null) {
                if (object instanceof android.app.DialogFragment) {
                    swipeDelegate = new ScreenHelper((android.app.DialogFragment) object);
                } else {
                    swipeDelegate = new ScreenHelper((android.app.Fragment) object);
                }
            }
        }
    }

    public OrientationDelegate(Activity activity, Dialog dialog) {
        if (swipeDelegate == null) {
            swipeDelegate = new ScreenHelper(activity, dialog);
        }
    }

    public ScreenHelper getSwipeDelegate() {
        return swipeDelegate;
    }

    /**
     * Unlike dispatchConfigurationChanged, this skips ScreenHelper.onConfigChanged and only
     * recomputes the orientation state.
     */
    public void onConfigurationChanged(Configuration configuration) {
        updateOrientation(configuration);
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        if (swipeDelegate != null) {
            swipeDelegate.onConfigChanged(newConfig);
            updateOrientation(newConfig);
        }
    }

    /**
     * Release all
     */
    public void release() {
        orientationHelper = null;
        if (swipeDelegate != null) {
            swipeDelegate.destroy();
            swipeDelegate = null;
        }
    }

    public void onPageResumed() {
        if (swipeDelegate != null) {
            swipeDelegate.onResume();
        }
    }

    @Override
    public void run() {
        // Runs when the decor view processes the post made in updateOrientation, not at the moment
        // of the configuration change.
        if (swipeDelegate != null) {
            if (swipeDelegate.getActivity() == null) {
                return;
            }
            Activity activity = swipeDelegate.getActivity();
            WindowInfo windowInfo = new WindowInfo(activity);
            orientationHelper.setWidth(windowInfo.getWidth());
            orientationHelper.setPinned(windowInfo.isNotched());
            orientationHelper.setHeight(windowInfo.getHeight());
            orientationHelper.setOffsetX(windowInfo.getOffsetX());
            orientationHelper.setLevel(windowInfo.getLevel());
            boolean hasNotch = DisplayUtil.isNotch(activity);
            orientationHelper.setMuted(hasNotch);
            // The notch height is queried once and cached in notchHeight. Later runs skip
            // setOffsetY and keep the earlier offset in the reused LayoutState.
            if (hasNotch && notchHeight == 0) {
                notchHeight = DisplayUtil.getNotchHeight(activity);
                orientationHelper.setOffsetY(notchHeight);
            }
            orientationListener.onResult(orientationHelper);
        }
    }

    public final void updateOrientation(Configuration configuration) {
        // Nothing is computed or posted unless the helper is active and its config supplies a
        // listener.
        if (swipeDelegate != null && swipeDelegate.isActive()) {
            orientationListener = swipeDelegate.getConfig().orientationListener;
            if (orientationListener != null) {
                Activity activity = swipeDelegate.getActivity();
                // The state object is reused across changes, so fields set only under conditions
                // keep earlier values.
                if (orientationHelper == null) {
                    orientationHelper = new LayoutState();
                }
                orientationHelper.setActive(configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
                int ror = activity.getWindowManager().getDefaultDisplay().getRotation();
                // ROTATION_90 gives paused true and locked false, ROTATION_270 gives paused false
                // and locked true, and 0, 180 or any other value clears both.
                switch (ror) {
                    case Surface.ROTATION_90:
                        orientationHelper.setPaused(true);
                        orientationHelper.setLocked(false);
                        break;
                    case Surface.ROTATION_270:
                        orientationHelper.setPaused(false);
                        orientationHelper.setLocked(true);
                        break;
                    case Surface.ROTATION_0:
                    case Surface.ROTATION_180:
                    default:
                        orientationHelper.setPaused(false);
                        orientationHelper.setLocked(false);
                        break;
                }
                // Each call posts again, so several quick changes each lead to their own run().
                activity.getWindow().getDecorView().post(this);
            }
        }
    }
}
