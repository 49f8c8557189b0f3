/*
 * Abstract binding for the user feed container layout, holding its sliding tab strip and view
 * pager. The static helpers either bind an existing view or inflate the layout, and each route
 * ends in the library's bind or inflateInternal with this layout's resource ID, the result cast to
 * this type. Helpers without a component argument pass DataBindingUtil's default component.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.who.feed.R;

public abstract class FragmentUserFeedContainerBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout slidingTab;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the Impl subclass
     * passes 0.
     */
    public FragmentUserFeedContainerBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, SlidingTabLayout slidingTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTab = slidingTab;
        this.viewPager = viewPager;
    }

    public static FragmentUserFeedContainerBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserFeedContainerBinding bindViewWithComponent(@NonNull View
            view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout ID on the given view and casts it to this type.
        return (FragmentUserFeedContainerBinding)bind(bindingComponent, view, R.layout.fragment_user_feed_container);
    }

    @NonNull
    public static FragmentUserFeedContainerBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflateViewUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserFeedContainerBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserFeedContainerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given it supplies layout params, and with attachToRoot true the view is
        // also added to it.
        return (FragmentUserFeedContainerBinding)inflateInternal(inflater, R.layout.fragment_user_feed_container, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentUserFeedContainerBinding inflateViewUnattached(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object bindingComponent) {
        return (FragmentUserFeedContainerBinding)inflateInternal(inflater, R.layout.fragment_user_feed_container, null, false, bindingComponent);
    }

}
