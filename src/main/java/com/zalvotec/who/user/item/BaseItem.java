package com.zalvotec.who.user.item;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;

/**
 * One module (floor) of a profile page: the page's uid and name, whether it is the viewer's own
 * profile, and the module's "more" link. Subclasses name their layout and module type (the
 * ModelOrder moduleName they show) and set up their binding in initView or registerBinding.
 */
public abstract class BaseItem<T, B extends ViewDataBinding> extends BaseMvvmItemViewModel<T, B> {
    public String uid;
    public String label;
    public boolean self;
    /**
     * Set when a module opens a page that can change it, so the profile reloads on return.
     */
    public boolean needsRefresh;
    /**
     * The profile is a friend's.
     */
    public boolean expanded;
    public String jumpUrl;

    public BaseItem(Context context, String uid, String label, boolean self) {
        super(context);
        this.uid = uid;
        this.label = label;
        this.self = self;
    }

    public abstract String getDataType();

    @Override
    public void onBindingCreated() {
        super.onBindingCreated();
        initView();
        registerBinding();
    }

    public void initView() {
    }

    public void registerBinding() {
    }

    public boolean isSelf() {
        return self;
    }

    public String getSafeUid() {
        return uid == null ? "" : uid;
    }
}
