/*
 * Holds the recommended-friends screen's included toolbar and list view under a LinearLayout root.
 * inflate inflates without attaching, attaches by hand when asked and calls bind. bind finds the
 * action bar container, wraps it as a ToolbarBinding, then finds the list. It throws with the
 * resource name of the first id it could not find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;

public final class ActivityFriendRcmdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ListView friendRcmdList;
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * The toolbar parameter comes before the list, unlike the order of the field declarations.
     */
    public ActivityFriendRcmdBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbar, @NonNull ListView friendRcmdList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.friendRcmdList = friendRcmdList;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityFriendRcmdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityFriendRcmdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; with attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_friend_rcmd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityFriendRcmdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_bar_container;
            // Looked up as a plain View because the toolbar is an included layout;
            // ToolbarBinding.bind then resolves that layout's own children.
            View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionBarContainer == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(actionBarContainer);
            // id is updated before each lookup so that the failure message names the view that was
            // actually missing.
            id = R.id.friend_rcmd_view;
            ListView friendRcmdList = ViewBindings.findChildViewById(rootView, id);
            if (friendRcmdList == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ActivityFriendRcmdBinding((LinearLayout) rootView, toolbar, friendRcmdList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
