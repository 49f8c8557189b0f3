/*
 * Abstract binding for the user profile timeline layout, exposing only its refresh-capable
 * recycler view. The static helpers bind an existing view or inflate the layout, all ending in the
 * library's bind or inflateInternal with fragment_user_profile_timeline and a cast to this type.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;

public abstract class FragmentUserProfileTimelineBinding extends ViewDataBinding {

    /**
     * The refresh-capable list, the only view this binding exposes besides the root.
     */
    @NonNull
    public final WBRefreshRecyclerView recyclerView;

    /**
     * _localFieldCount is 0 from the Impl subclass, as the layout watches no observable fields.
     */
    public FragmentUserProfileTimelineBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, WBRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentUserProfileTimelineBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserProfileTimelineBinding bindViewWithComponent(@NonNull View
            view, @Nullable Object bindingComponent) {
        // Casts whatever binding the library returns for this layout on the view.
        return (FragmentUserProfileTimelineBinding)bind(bindingComponent, view, R.layout.fragment_user_profile_timeline);
    }

    @NonNull
    public static FragmentUserProfileTimelineBinding inflateView(@NonNull LayoutInflater inflater) {
        // Goes through the unattached helper, so the result has no parent.
        return inflateViewUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserProfileTimelineBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserProfileTimelineBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUserProfileTimelineBinding)inflateInternal(inflater, R.layout.fragment_user_profile_timeline, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentUserProfileTimelineBinding inflateViewUnattached(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no layout params come from a container.
        return (FragmentUserProfileTimelineBinding)inflateInternal(inflater, R.layout.fragment_user_profile_timeline, null, false, bindingComponent);
    }

}
