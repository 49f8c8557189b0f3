/*
 * Declares the data-binding holder for the friend chat list screen, with the fragment container,
 * add icon, search view and title guideline as final fields and one bindable activity variable.
 * Every static inflate and bind overload passes this screen's layout resource to ViewDataBinding.
 * When no component is given, they use DataBindingUtil's default component. The concrete subclass
 * supplies setActivity and decides when the views are rebound.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.FriendChatListActivity;

public abstract class ActivityFriendChatListBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setActivity; getActivity reads it back and returns null
     * until an activity has been set.
     */
    @Bindable
    public FriendChatListActivity mActivity;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView addPlusIcon;
    @NonNull
    public final MaterialSearchView2 searchView;
    @NonNull
    public final Guideline titleLine;
    /**
     * The views arrive already located by the subclass, so this constructor only stores them; the
     * superclass keeps the binding component, root and local field count.
     */
    public ActivityFriendChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, ImageView addPlusIcon, MaterialSearchView2 searchView, Guideline titleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.addPlusIcon = addPlusIcon;
        this.searchView = searchView;
        this.titleLine = titleLine;
    }
    public abstract void setActivity(@Nullable FriendChatListActivity activity);
    @Nullable
    public FriendChatListActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityFriendChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFriendChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attach false returns the root detached, leaving the caller to add it
        // to a view hierarchy.
        return ViewDataBinding.<ActivityFriendChatListBinding>inflateInternal(inflater, R.layout.activity_friend_chat_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFriendChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFriendChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Takes the caller's parent and attach flag as given; the one-argument overload reaches
        // the detached form of this same path.
        return ViewDataBinding.<ActivityFriendChatListBinding>inflateInternal(inflater, R.layout.activity_friend_chat_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityFriendChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFriendChatListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // type.
        return (ActivityFriendChatListBinding)bind(bindingComponent, view, R.layout.activity_friend_chat_list);
    }
}
