/*
 * Inflates a subclass-supplied layout for a dialog, then sizes, positions and animates the dialog
 * window before the view is returned. onCreate sets a no-title style on the fragment's theme.
 * onCreateView calls setDialogSize and then initView, which hands off to the empty bindView hook
 * for subclasses. The protected flags and the public width and height must be set before the view
 * is created to take effect. When the view is destroyed, the shared push-dialog manager is told
 * that the dialog is gone.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.core.base.R;

import unnamed.DensityUtils;
import unnamed.AppToastUtil;
import unnamed.PushDialogManager;

public abstract class FullSceneBaseDialogFragment extends DialogFragment {
    /**
     * When true, only the window width is forced to MATCH_PARENT, and width, height and isSetH are
     * ignored.
     */
    protected boolean isFull = true;
    /**
     * Used only when the dialog is not full and height is not positive; it derives the height from
     * the width at a 5:3 ratio.
     */
    protected boolean isSetH = false;
    protected int gravity = Gravity.CENTER;
    public int width;
    /**
     * Defaults to MATCH_PARENT, which is a negative constant, so the explicit-height branch is
     * skipped unless a positive pixel height is set.
     */
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = getTheme();
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 设置Dialog大小
        View view =  setDialogSize(inflater);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PushDialogManager.getInstance().onDialogDestroyed();
    }

    /**
     * 初始化
     *
     * @param view 根布局
     */
    public void initView(View view) {
        bindView(view);
    }

    public void bindView(View view) {

    }

    public abstract int getLayoutId();

    /**
     * Expects getDialog() to be non-null. The layout is inflated against the window's content view
     * only to get layout params; it is not attached.
     */
    public View setDialogSize(LayoutInflater inflater) {
        Window window = getDialog().getWindow();
        ViewGroup viewGroup = window.findViewById(android.R.id.content);
        View rootView = inflater.inflate(getLayoutId(), viewGroup, false);
        int dialogWidth = 0;
        int dialogHeight = 0;
        //设置背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = gravity;
        //设置Dialog宽度
        if (isFull) {
            dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.width = dialogWidth;
        } else {

            if (height > 0) {
                windowParams.width = width;
                windowParams.height = height;

            } else {
                dialogWidth = width;
                windowParams.width = width;
                //设置Dialog高度
                if (isSetH) {
                    // For example, a width of 300 gives 300 * 5 / 3.0 = 500.
                    dialogHeight = (int) (dialogWidth * 5 / 3.0f);
                    windowParams.height = dialogHeight;
                }
            }

        }
        // Bottom dialogs at least half the screen tall get the long slide-up animation; shorter
        // ones keep the window default.
        if (gravity==Gravity.BOTTOM&&windowParams.height>=DensityUtils.getScreenHeight(getActivity())/2){
            windowParams.windowAnimations= R.style.ui_long_dialog_anim_bottom;
        }

        getDialog().getWindow().setAttributes(windowParams);

        return rootView;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public void setWidth(int width) {
        this.width = width;
    }
    /**
     * toast
     *
     * @param message
     */
    public void showToast(String message) {
        AppToastUtil.show(message);
    }

}
