package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Shows and closes dialog fragments without throwing when the host is gone or its state is saved.
 */
public final class FragmentDialogHelper {

    private FragmentDialogHelper() {
    }

    /**
     * Shows the dialog on the activity's fragment manager; nothing happens for a finishing or
     * destroyed activity. After onSaveInstanceState the dialog is added with state loss allowed.
     */
    public static void show(@Nullable DialogFragment dialog, @Nullable FragmentActivity activity, @Nullable String tag) {
        if (dialog == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.isStateSaved()) {
            fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        } else {
            dialog.show(fm, tag);
        }
    }

    /** Same as show, for a context that is a FragmentActivity; any other context shows nothing. */
    public static void showFragment(@Nullable DialogFragment dialog, @Nullable Context context, @Nullable String tag) {
        if (context instanceof FragmentActivity) {
            show(dialog, (FragmentActivity) context, tag);
        }
    }

    /** Closes the dialog if it is added, allowing state loss. */
    public static void dismiss(@Nullable DialogFragment dialog) {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public static void dismissSafely(@Nullable DialogFragment dialog) {
        dismiss(dialog);
    }

    /** Takes the waiting sheet away once its request is answered: the dialog is closed. */
    public static void hideLoading(@Nullable DialogFragment dialog) {
        dismiss(dialog);
    }
}
