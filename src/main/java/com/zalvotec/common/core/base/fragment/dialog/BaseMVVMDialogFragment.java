/*
 * Base dialog fragment that inflates a data-binding layout and drives subclasses through a fixed
 * sequence of hooks. onCreate registers with RxBus, builds the empty-view helper and calls
 * initParams. onCreateView inflates getContentViewId and applies the window's size, dim, gravity
 * and animation from the overridable getters. onViewCreated then runs initView, initClickListener
 * and initViewModelObserver in that order. windowAnimation is shared by initDialogStyle, onStop
 * and the delayed restore in onResume, and onDestroy undoes the RxBus registration and any pending
 * handler work.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import unnamed.DensityUtils;
import unnamed.DismissListener;
import unnamed.EmptyViewBuilder;
import com.zalvotec.common.util.WeakHandler;

public abstract class BaseMVVMDialogFragment<V extends ViewDataBinding> extends BaseDialogFragment {

    /**
     * Style restored to the window in onResume; initDialogStyle may replace it with the
     * bottom-to-top style or 0. Unless fromBottomOnShow is true, within this class it is written
     * to the window only through that delayed restore, which runs only when disableAnimationAgain
     * returns true.
     */
    @StyleRes
    protected int windowAnimation = R.style.BaseScaleAnimation;

    /**
     * Valid from onCreateView until onDestroyView, which sets it back to null.
     */
    protected V binding;
    /**
     * Created lazily on the first onResume that needs it; onDestroy drops its pending callbacks.
     */
    private WeakHandler weakHandler;
    private DismissListener dismissListener;

    private EmptyViewBuilder emptyViewManager;


    @LayoutRes
    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void initClickListener();

    /**
     * Runs in onCreate before any view exists, so binding is still null here.
     */
    public void initParams() {
    }

    ;

    public void initViewModelObserver() {
    }

    /**
     * 重写此方法来设置dialog宽度是否占满屏幕
     *
     * @return
     */
    public boolean isFullWidth() {
        // When false, initDialogStyle sizes the window to 80% of the screen width instead.
        return false;
    }

    /**
     * 重写此方法来设置dialog的高度，默认是wrap_content,高度满value传入WindowManager.LayoutParams.MATCH_PARENT
     *
     * @param window
     * @return
     */
    public int getHeight(@NonNull Window window) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 是否从底部上拉显示dialog,设置true则使用底部上拉动画，不再使用配置的
     * {@link #windowAnimation}
     *
     * @return
     */
    public boolean fromBottomOnShow() {
        return false;
    }

    /**
     * 对话框背景变暗程度
     *
     * @return
     */
    public float getBackgroundAlpha() {
        // Written to the window's dimAmount, where 0 gives no dimming and 1 gives full black.
        return 0.5f;
    }


    public EmptyViewBuilder getEmptyManager() {
        return emptyViewManager;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so subscriptions span the whole fragment
        // lifetime, across view recreation.
        RxBus.get().register(this);
        emptyViewManager = EmptyViewBuilder.create(getContext());
        initParams();
    }

    @NonNull
    @CallSuper
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The outside-touch rule is read once, when the dialog is built.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return dialog;
    }

    @Nullable
    @CallSuper
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the dialog window hosts the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentViewId(), container, false);
        // Runs before the root is returned; the method returns early if there is no dialog or
        // window yet.
        initDialogStyle();
        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-view helper can only attach to a ViewGroup root; any other root leaves it
        // without a parent.
        if (view instanceof ViewGroup) {
            if (emptyViewManager != null) {
                emptyViewManager.setParent((ViewGroup) view);
            }
        }
        // Lets LiveData bound in the layout update while this fragment is active.
        binding.setLifecycleOwner(this);
        // Subclass hooks run in this order, after binding has its lifecycle owner.
        initView();
        initClickListener();
        initViewModelObserver();
    }


    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so the delayed animation restore cannot
        // fire after destruction.
        if (weakHandler != null) {
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
        if (emptyViewManager != null) {
            emptyViewManager = null;
        }
        RxBus.get().unregister(this);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // 延迟恢复窗口动画
        if (!disableAnimationAgain()) {
            return;
        }
        if (weakHandler == null) {
            weakHandler = new WeakHandler();
        }
        // After 500 ms the stored style is put back; the checks skip it if the dialog or its
        // window is gone by then.
        weakHandler.postDelayed(() -> {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setWindowAnimations(windowAnimation);
            }
        }, 500);
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        // Clearing to 0 here pairs with the delayed restore in onResume, so the window reappears
        // on resume without running its animation.
        if (disableAnimationAgain()) {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setWindowAnimations(0);
            }
        }
    }

    /**
     * Opt-in switch for the stop/resume animation handling; off by default.
     */
    public boolean disableAnimationAgain() {
        return false;
    }

    @CallSuper
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the superclass has processed the dismissal.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        return null;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    private void initDialogStyle() {
        if (getDialog() == null || getDialog().getWindow() == null) return;
        final Window window = getDialog().getWindow();
        // Drops the decor view's padding so the content fills the width and height set below.
        window.getDecorView().setPaddingRelative(0, 0, 0, 0);
        int screenWidth = DensityUtils.getScreenWidth(requireActivity());
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: on a 1080 px wide screen a dialog that is not full width gets 864 px.
        lp.width = isFullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (screenWidth * 0.8f);
        lp.height = getHeight(window);
        lp.dimAmount = getBackgroundAlpha();
        // Bottom mode overrides both gravity and the stored animation, so onResume later restores
        // the slide-up style.
        if (fromBottomOnShow()) {
            lp.gravity = Gravity.BOTTOM;
            windowAnimation = R.style.BottomToTopAnim;
            lp.windowAnimations = windowAnimation;
        }
        // Checked after bottom mode, so it wins: the window gets no animation and windowAnimation
        // becomes 0, so a later onResume restore also sets 0.
        if (disableAnimation()) {
            getDialog().getWindow().setWindowAnimations(0);
            windowAnimation = 0;
        }
        // All attribute changes above take effect in this single call.
        window.setAttributes(lp);
    }

    public boolean disableAnimation() {
        return false;
    }
}
