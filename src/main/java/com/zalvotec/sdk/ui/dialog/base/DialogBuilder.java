/*
 * Collects the common dialog options into a params object. build creates the fragment through
 * createFragment and hands it the params and any listeners; show builds the fragment and then adds
 * it to the fragment manager. Every setter writes into params or a listener field and returns
 * self(), so subclass setters chain without casts. The params object is created once per builder,
 * so building twice gives both fragments the same instance.
 */
package com.zalvotec.sdk.ui.dialog.base;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 弹框构造器：收集参数，build 创建弹框并放入参数，show 显示
 *
 * @param <F> 弹框
 * @param <B> 构造器自身，用于链式调用
 * @param <P> 参数
 */
public abstract class DialogBuilder<F extends BaseDialogFragment<P>, B extends DialogBuilder, P extends BaseParams> {

    public final Context context;
    public final FragmentManager fragmentManager;
    public final P params;
    public BaseDialogFragment.DismissListener dismissListener;
    public BaseDialogFragment.CancelListener cancelListener;

    public DialogBuilder(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        // createParams runs inside this constructor, before the subclass's own field initializers,
        // so an override must not read subclass fields.
        this.params = createParams();
    }

    public abstract P createParams();

    public abstract B self();

    public abstract F createFragment();

    public B setClickDismiss(boolean clickDismiss) {
        params.clickDismiss = clickDismiss;
        return self();
    }

    public B setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return self();
    }

    public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        params.canceledOnTouchOutside = canceledOnTouchOutside;
        return self();
    }

    public B setTag(String tag) {
        params.tag = tag;
        return self();
    }

    public B setDismissListener(BaseDialogFragment.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return self();
    }

    public B setCancelListener(BaseDialogFragment.CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return self();
    }

    public F build() {
        F fragment = createFragment();
        fragment.setParams(params);
        // Listeners are passed on only when they were set, so a builder without them leaves the
        // fragment's listeners untouched.
        if (dismissListener != null) {
            fragment.setDismissListener(dismissListener);
        }
        if (cancelListener != null) {
            fragment.setCancelListener(cancelListener);
        }
        return fragment;
    }

    /**
     * 显示弹框；页面已保存状态时允许丢失状态提交
     */
    public F show() {
        F fragment = build();
        // Without a tag, the fragment's simple class name is used, so two dialogs of the same
        // class get the same tag.
        String tag = params.tag != null ? params.tag : fragment.getClass().getSimpleName();
        // With no fragment manager, the built fragment is returned without being shown.
        if (fragmentManager == null) {
            return fragment;
        }
        // Once state is saved, DialogFragment.show would throw because it uses a plain commit.
        // Committing with state loss still shows the dialog, but the dialog is not restored if the
        // page is recreated.
        if (fragmentManager.isStateSaved()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, tag);
            transaction.commitAllowingStateLoss();
        } else {
            fragment.show(fragmentManager, tag);
        }
        return fragment;
    }
}
