/*
 * Builds an AlertDialog around a layout that a subclass supplies, then sizes, animates and
 * optionally clears the background of the dialog window. onCreateDialog inflates getRootViewId()
 * and passes the view to initView before the dialog is created. onCreateView then applies width,
 * height, transparency and the scale animation to the window that dialog owns. Callers set width,
 * height, transparent and the dismiss listener before the dialog is shown, and onDismiss forwards
 * to that listener after the framework's own handling.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.sdk.permission.R;

public abstract class BaseAlertDialogFragment extends DialogFragment {
    /**
     * These defaults give a full-width dialog that is only as tall as its content; both values are
     * read in onCreateView, so they must be set before the dialog is shown.
     */
    public int width = WindowManager.LayoutParams.MATCH_PARENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public DismissListener dismissListener;

    public abstract int getRootViewId();

    public abstract void initView(View view);

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity() is used without a check, so the fragment must be attached when the dialog
        // is built; inflating with a null parent means the root layout gets no parent layout
        // params.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(getRootViewId(), null);
        builder.setView(view);
        // initView runs before builder.create(), so the subclass can bind the inflated view but no
        // dialog exists yet.
        initView(view);
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is adjusted here because the dialog from onCreateDialog already exists at
        // this point; when the fragment has no dialog or window, the step is skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            if (transparent)
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().setLayout(width, height);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.basic_base_ScaleAnimation;  //设置窗口
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    /**
     * Read only in onCreateView, so changing it after the view is created does not affect the
     * current window.
     */
    public boolean transparent;

    public void setTransparentDialog(boolean transparent) {
        this.transparent = transparent;
    }
}
