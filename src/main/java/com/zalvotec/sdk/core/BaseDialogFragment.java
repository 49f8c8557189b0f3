/*
 * A dialog fragment base that builds an AlertDialog around a subclass layout. onCreateDialog
 * inflates getRootViewId, passes the root to initView, then creates the dialog. onCreateView then
 * applies the size from setDialogSize to the dialog window, defaulting to full width and wrapped
 * height. It also applies an optional transparent background and a scale animation. Subscriptions
 * collected in mCompositeSubscription end in onDestroy, and an optional listener is told about
 * dismissal.
 */
package com.zalvotec.sdk.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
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

import com.zalvotec.sdk.base.R;

import unnamed.DismissListener;
import rx.subscriptions.CompositeSubscription;
import unnamed.ToastUtil;

public abstract class BaseDialogFragment extends DialogFragment {

    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    //弹窗宽高
    private int mWidth = WindowManager.LayoutParams.MATCH_PARENT;

    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;

    protected DismissListener onDialogDismissListener;

    //设置透明背板
    private boolean isTransparentDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The view is inflated with a null parent because the AlertDialog holds it. initView
        // therefore runs before the dialog itself is created.
        View root = inflater.inflate(getRootViewId(), null);
        builder.setView(root);

        initView(root);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs after onCreateDialog. setDialogSize and setTransparentDialog only take effect
        // if they are called before the fragment is shown.
        if (getDialog() != null && getDialog().getWindow() != null) {
            if (isTransparentDialog) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            getDialog().getWindow().setLayout(mWidth, mHeight);
            getDialog().getWindow().getAttributes().windowAnimations = R.style.basic_base_ScaleAnimation;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeSubscription.unsubscribe();
    }

    public void showToast(String msg) {
        // Skips the toast when the fragment is not attached to an activity.
        if (getActivity() == null) return;

        ToastUtil.showMessage(getContext(), msg);
    }

    /**
     * 设置弹窗大小
     */
    public void setDialogSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public abstract int getRootViewId();

    public abstract void initView(View view);

    public void setTransparentDialog(boolean transparentDialog) {
        this.isTransparentDialog = transparentDialog;
    }

    public void setOnDialogDismissListener(DismissListener listener) {
        this.onDialogDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own dismiss handling; with no listener set, nothing more
        // happens.
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDismiss();
        }
    }
}
