/*
 * Gives typed access to the FrameLayout fragmentContent and the DialogProgressView progressBar of
 * activity_user_gallery_list. The static inflate methods build a new tree through
 * ViewDataBinding.inflateInternal, and bindView wraps an existing tree through bind. Each casts
 * the library's binding for this layout to this abstract type, whose subclass supplies the two
 * views to the constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.feedprogress.widget.DialogProgressView;

public abstract class ActivityUserGalleryListBinding extends ViewDataBinding {
    /**
     * Container view inside the layout; in the subclass it is slot 3 of the bindings array.
     */
    @NonNull
    public final FrameLayout fragmentContent;

    /**
     * Slot 2 of the bindings array in the subclass.
     */
    @NonNull
    public final DialogProgressView progressBar;

    /**
     * Views must be passed as fragmentContent then progressBar; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ActivityUserGalleryListBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, FrameLayout fragmentContent, DialogProgressView progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContent = fragmentContent;
        this.progressBar = progressBar;
    }

    /**
     * Delegates with the default component; attachToParent decides whether the new root is added
     * to parent.
     */
    @NonNull
    public static ActivityUserGalleryListBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserGalleryListBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_user_gallery_list, and the result is cast to
        // this type.
        return ((ActivityUserGalleryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_gallery_list, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static ActivityUserGalleryListBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is neither attached nor given a container's layout params.
        return ((ActivityUserGalleryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_gallery_list, null, false, component));
    }

    @NonNull
    public static ActivityUserGalleryListBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a tree that was already inflated instead of creating a new one.
     */
    public static ActivityUserGalleryListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserGalleryListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_user_gallery_list, because the layout id passed to bind
        // chooses which binding is built.
        return (ActivityUserGalleryListBinding) bind(bindingComponent, view, R.layout.activity_user_gallery_list);
    }
}
