package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

/**
 * Fluent builder of a dialog fragment; T is the concrete subclass so inherited setters return it
 * via self(). The subclass puts its values into the arguments Bundle in prepareArguments().
 */
public abstract class DialogBuilderBase<T extends DialogBuilderBase<T>> {
    protected final Context context;
    protected final FragmentManager fragmentManager;
    protected final Class<? extends AbsBaseDialogFragment> fragmentClass;
    private boolean canceledOnTouchOutside = true;
    private boolean cancelable = true;
    private String tag;
    // The fragment the last show() added, for dismiss()
    private DialogFragment shownFragment;

    public DialogBuilderBase(Context context, FragmentManager fragmentManager, Class<? extends AbsBaseDialogFragment> fragmentClass) {
        this.context = context.getApplicationContext();
        this.fragmentManager = fragmentManager;
        this.fragmentClass = fragmentClass;
    }

    public abstract T self();

    public abstract Bundle prepareArguments();

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return self();
    }

    /**
     * Turning cancelable on also turns canceledOnTouchOutside on.
     */
    public T setCancelableOnTouchOutside(boolean canceledOnTouchOutside) {
        return setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (cancelable) {
            this.canceledOnTouchOutside = true;
        }
        return self();
    }

    public T setTag(String tag) {
        this.tag = tag;
        return self();
    }

    /**
     * Adds the built dialog fragment in a transaction.
     */
    public DialogFragment show() {
        Bundle args = prepareArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean(AbsBaseDialogFragment.CANCELABLE_OTO, canceledOnTouchOutside);
        AbsBaseDialogFragment fragment = (AbsBaseDialogFragment) Fragment.instantiate(context, fragmentClass.getName(), args);
        fragment.setCancelable(cancelable);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(fragment, tag);
        ft.commitAllowingStateLoss();
        shownFragment = fragment;
        return fragment;
    }

    /**
     * Closes the dialog the last show() added, if any (the game pages close their settings dialog when it opens
     * another page).
     */
    public void dismiss() {
        if (shownFragment != null) {
            shownFragment.dismissAllowingStateLoss();
        }
    }
}
