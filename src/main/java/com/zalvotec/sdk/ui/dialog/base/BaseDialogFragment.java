/*
 * Base for the SDK's dialogs, with a builder placing the settings in params. onCreateDialog
 * applies their cancel flags, onCreateView leaves the layout to the subclass's createContentView,
 * and onStart places and animates the window with the overridable getGravity and getAnimStyle.
 * Cancel and dismiss events go to optional listeners after the framework has handled them. dismiss
 * runs the onBeforeDismiss hook first.
 */
package com.zalvotec.sdk.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.zalvotec.sdk.ui.R;

/**
 * 弹框基类：参数由 {@link DialogBuilder} 放入 params，子类在 createContentView 里创建内容，
 * 通过 getGravity、getAnimStyle 决定位置和动画
 */
public abstract class BaseDialogFragment<P extends BaseParams> extends DialogFragment {

    public interface DismissListener {
        void onDismiss(BaseDialogFragment dialogFragment);
    }

    public interface CancelListener {
        void onCancel(BaseDialogFragment dialogFragment);
    }

    /**
     * May be null; onCreateDialog then leaves the framework's default cancel behavior in place.
     */
    public P params;
    public DismissListener dismissListener;
    public CancelListener cancelListener;

    public void setParams(P params) {
        this.params = params;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 自定义设置内容布局，返回View
     */
    public abstract View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public int getTheme() {
        return R.style.ui_dialog_style;
    }

    /**
     * 弹框的位置
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 弹框的动画，0为没有
     */
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_scale;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (params != null) {
            // Back-key cancel is set on the fragment, while touch-outside cancel is set on the
            // Dialog itself.
            setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is configured in onStart, once the dialog exists. getDialog can still return
        // null, hence the checks.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(getGravity());
            // An anim style of 0 keeps the theme's window animation.
            if (getAnimStyle() != 0) {
                window.setWindowAnimations(getAnimStyle());
            }
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(this);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    public boolean isEmptyString(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static int dipToPx(Context context, float dip) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel. For example, 15 dp at
        // density 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void loadImage(String url, ImageView imageView) {
        // Skips loading when the fragment has no context, meaning it is not attached, or when
        // there is no target view.
        if (getContext() != null && imageView != null) {
            Glide.with(this).load(url).into(imageView);
        }
    }

    /**
     * Runs just before the dialog is dismissed, while its window is still there (subclasses hide
     * or show the soft keyboard here).
     */
    public void onBeforeDismiss() {
    }

    @Override
    public void dismiss() {
        onBeforeDismiss();
        super.dismiss();
    }
}
