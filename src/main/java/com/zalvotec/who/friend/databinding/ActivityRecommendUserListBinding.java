/*
 * Typed data-binding handle for the activity_recommend_user_list layout. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. When no component is passed, they use DataBindingUtil's default component. The concrete
 * subclass they return resolves the views and implements setViewModel, and getViewModel reads back
 * whatever that setter stored.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.RecommendUserViewModel;

public abstract class ActivityRecommendUserListBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view that the subclass resolved out of the
     * inflated tree.
     */
    @NonNull
    public final WBRefreshRecyclerView recyclerView;

    /**
     * Holds the view model last passed to setViewModel; it is null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    public RecommendUserViewModel mViewModel;

    public ActivityRecommendUserListBinding(Object obj, View view, int i, WBRefreshRecyclerView wBRefreshRecyclerView) {
        super(obj, view, i);
        this.recyclerView = wBRefreshRecyclerView;
    }

    @NonNull
    public static ActivityRecommendUserListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is forwarded as attachToRoot, and viewGroup may be null when nothing is
        // attached.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendUserListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityRecommendUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendUserListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityRecommendUserListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_recommend_user_list);
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendUserListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityRecommendUserListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recommend_user_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendUserListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (ActivityRecommendUserListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recommend_user_list, null, false, obj);
    }

    public abstract void setViewModel(@Nullable RecommendUserViewModel recommendUserViewModel);

    @Nullable
    public RecommendUserViewModel getViewModel() {
        return mViewModel;
    }
}
