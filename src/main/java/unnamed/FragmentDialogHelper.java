/*
 * Shows and closes dialog fragments so that a finishing page or an already saved state causes no
 * crash. show checks the activity first, then the dialog and the fragment manager, and then picks
 * a commit the manager's state allows. Every dismissal goes through dismissSafely, and hideLoading
 * finds the loading dialog by the shared tag.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 弹窗 Fragment 的显示与关闭：页面已关闭或状态已保存时也不抛异常
 */
public final class FragmentDialogHelper {
    /** BaseFragment.showLoadingDialog 显示加载框用的 tag */
    public static final String LOADING_DIALOG_TAG = "progress_dialog";

    private FragmentDialogHelper() {
    }

    /**
     * 页面已关闭时不显示；状态已保存后用 commitAllowingStateLoss 提交
     */
    public static void show(DialogFragment dialog, FragmentActivity activity, String tag) {
        // A null dialog or activity, or a page that is closing or gone, just returns, so callers
        // need not check.
        if (dialog == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (dialog.isAdded() || fm.isDestroyed()) {
            return;
        }
        // Once state is saved, DialogFragment.show would throw IllegalStateException, so the
        // dialog is added in a transaction that may lose state.
        if (fm.isStateSaved()) {
            fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        } else {
            dialog.show(fm, tag);
        }
    }

    /**
     * context 不是 FragmentActivity 时不显示
     */
    public static void showFragment(DialogFragment dialog, Context context, String tag) {
        if (context instanceof FragmentActivity) {
            show(dialog, (FragmentActivity) context, tag);
        }
    }

    public static void dismiss(DialogFragment dialog) {
        dismissSafely(dialog);
    }

    public static void dismissSafely(DialogFragment dialog) {
        // A dialog that was never shown or is already removed is left alone; anything
        // dismissAllowingStateLoss still throws is logged, not passed on.
        if (dialog == null || !dialog.isAdded()) {
            return;
        }
        try {
            dialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭 fragment 所在页面上的加载框（BaseFragment.showLoadingDialog 显示的那个）
     */
    public static void hideLoading(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // A missing fragment or one that is not a DialogFragment is skipped.
        Fragment loading = activity.getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (loading instanceof DialogFragment) {
            dismissSafely((DialogFragment) loading);
        }
    }
}
