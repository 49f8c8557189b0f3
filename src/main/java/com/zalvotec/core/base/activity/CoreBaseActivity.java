/*
 * Base activity offering two separate loading indicators plus toolbar setup. The tagged path
 * replaces any fragment under "progress_dialog" with a new WBLoadingDialogFragment built from the
 * given timeout, tip, touch or cancel options. dismissLoadingDialog and isShowLoadingDialog find
 * that fragment again by the same tag. The other path lazily creates a single LoadingDialog kept
 * in mLoadingDialog, which showLoading shows and dismissLoading or onDestroy closes. Each dismiss
 * method closes only its own kind. onCreate attaches swipe-back and the empty-view parent, and
 * initializeToolbar fills the toolbar views that setNavigationIconCus later uses.
 */
package com.zalvotec.core.base.activity;

import android.content.ComponentCallbacks2;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.core.base.R;
import com.zalvotec.sdk.core.AbsCoreBaseActivity;
import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment;

import unnamed.LoadingDialog;
import unnamed.SwipeBackManager;

public class CoreBaseActivity extends AbsCoreBaseActivity implements ComponentCallbacks2 {
    private static final String TAG = "CoreBaseActivity";
    /**
     * Integer.MAX_VALUE, used by every overload that takes no timeout argument; how it is treated
     * is up to WBLoadingDialogFragment.
     */
    public static final int LOADING_MAX_TIME_OUT = Integer.MAX_VALUE;
    /**
     * 10 * 1000 = 10000, a shorter preset that callers can pass as timeOut.
     */
    public static final int LOADING_TIME_OUT = 10 * 1000;
    /**
     * Shared tag through which every show overload replaces the loading fragment and the dismiss
     * and query methods find it.
     */
    private static final String LOADING_DIALOG_TAG = "progress_dialog";
    /**
     * Created on the first showLoading call and reused afterwards; it is independent of the tagged
     * fragment.
     */
    private LoadingDialog mLoadingDialog;

    public void showLoadingDialog() {
        showLoadingDialog(LOADING_MAX_TIME_OUT);
    }

    public void showLoadingDialog(String tip) {
        showLoadingDialog(LOADING_MAX_TIME_OUT, tip);
    }

    /**
     * Every show overload follows these same steps and differs only in the factory that builds the
     * fragment.
     */
    public void showLoadingDialog(int timeOut) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment fragment = WBLoadingDialogFragment.createWithTimeout(timeOut);
        // show() commits its own transaction, so ft, which removes the old fragment, is committed
        // after it. Both run asynchronously, and only prev, a different instance, is removed.
        fragment.show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        ft.commit();
    }

    public void showLoadingDialog(int timeOut, boolean touch) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment fragment = WBLoadingDialogFragment.createTimedFullscreen(timeOut, touch);
        fragment.show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        ft.commit();
    }

    public void showLoadingDialog(int timeOut, String tip) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment fragment = WBLoadingDialogFragment.createWithTimeoutAndTips(timeOut, tip);
        fragment.show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        ft.commit();
    }

    public void showLoadingDialog(int timeOut, String tip, boolean disableCancel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment fragment = WBLoadingDialogFragment.createWithTimeoutTipsCancelable(timeOut, tip, disableCancel);
        fragment.show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        ft.commit();
    }

    public void showLoadingDialog(String tip, boolean disableCancel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment fragment = WBLoadingDialogFragment.createWithTips(tip, disableCancel);
        fragment.show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        ft.commit();
    }


    public void showLoadingDialog(String tip, boolean disableCancel, WBLoadingDialogFragment.DismissListener onLoadingStopCallback) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        WBLoadingDialogFragment wbLoadingDialogFragment = WBLoadingDialogFragment.createWithTips(tip, disableCancel);
        // The listener is set before show so it is in place whenever the fragment is dismissed.
        wbLoadingDialogFragment.setDismissListener(onLoadingStopCallback);
        wbLoadingDialogFragment.show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        ft.commit();
    }

    public void dismissLoading() {
        // Skipped while the activity is finishing; onDestroy then dismisses a dialog that is still
        // showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        // Unchecked cast: anything other than a DialogFragment under this tag throws
        // ClassCastException.
        DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (fragment != null) {
            // The state-loss variant lets this run after onSaveInstanceState without throwing
            // IllegalStateException.
            fragment.dismissAllowingStateLoss();
        }
    }

    public void initializeToolbar() {
        // The current content view must contain R.id.toolbar, otherwise the else branch throws.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            // Must come before getSupportActionBar below, which returns the action bar this call
            // installs.
            setSupportActionBar(mToolbar);
            toolbarTitle = (TextView) mToolbar.findViewById(R.id.wb_toolbar_title);
            View leftAction = mToolbar.findViewById(R.id.wb_toolbar_back);
            // If the back view is missing or not a TextView, toolbarLeftAction keeps its previous
            // value; when that is null, setNavigationIconCus falls back to the toolbar navigation
            // icon.
            if (leftAction instanceof TextView) {
                toolbarLeftAction = (TextView) leftAction;
            }
            //隐藏默认的title
            if (toolbarTitle != null && getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            //去掉导航图标后的内容间距
            mToolbar.setContentInsetStartWithNavigation(0);
            // Unchecked casts: each gives null when the id is absent and throws ClassCastException
            // when the view has another type.
            toolbarRightAction = (TextView) mToolbar.findViewById(R.id.wb_right_action);
            toolBarRightImage = (ImageView) mToolbar.findViewById(R.id.wb_right_image);
        } else {
            throw new IllegalStateException("Layout is required to include a Toolbar with id 'toolbar'");
        }

    }

    public boolean isShowLoadingDialog() {
        DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        // Checks presence by tag, not visibility. Because show() commits asynchronously, this can
        // be false right after a show overload returns, but not after showNowLoadingDialog.
        return fragment != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSwipeBackAndEmptyView();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Swipe-back attachment depends on isSupportSwipeBack from the base class; final keeps
     * subclasses from changing this setup.
     */
    public final void initSwipeBackAndEmptyView() {
        if (isSupportSwipeBack()) {
            SwipeBackManager.getInstance().attach(this);
        }
        if (mEmptyViewManager != null) {
            // The parent is the root of the window decor view, so it spans the whole window and
            // not only the content layout.
            mEmptyViewManager.setParent(((ViewGroup) getWindow().getDecorView().getRootView()));
        }
    }

    /**
     * Puts the icon on the custom left TextView when there is one, else on the toolbar navigation
     * icon; with neither, nothing changes.
     */
    public void setNavigationIconCus(int drawableResId) {
        if (toolbarLeftAction != null) {
            Drawable leftDrawable = ResourcesCompat.getDrawable(getResources(), drawableResId, getTheme());
            toolbarLeftAction.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            // Example: back_white or icon_toolbar_back_dark makes the back text white, new_back or
            // icon_toolbar_back_light makes it color_666666, and any other id keeps the current
            // text color.
            if (drawableResId == R.drawable.back_white || drawableResId == R.drawable.icon_toolbar_back_dark) {
                setLeftBackTextColor(android.R.color.white);
            } else if (drawableResId == R.drawable.new_back || drawableResId == R.drawable.icon_toolbar_back_light) {
                setLeftBackTextColor(R.color.color_666666);
            }
        } else if (mToolbar != null) {
            mToolbar.setNavigationIcon(drawableResId);
        }
    }

    public void showLoading() {
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
    }


    public void showNowLoadingDialog(String tip, boolean disableCancel, WBLoadingDialogFragment.DismissListener onLoadingStopCallback) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        WBLoadingDialogFragment wbLoadingDialogFragment = WBLoadingDialogFragment.createWithTips(tip, disableCancel);
        wbLoadingDialogFragment.setDismissListener(onLoadingStopCallback);
        // Removal and add share one transaction, executed synchronously, so the fragment can be
        // found by tag on return and no exception is thrown after state is saved.
        ft.add(wbLoadingDialogFragment, LOADING_DIALOG_TAG);
        //立刻执行
        ft.commitNowAllowingStateLoss();
    }
}
