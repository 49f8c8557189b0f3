/*
 * Gives typed access to the views of the activity_nearby layout: an EmptyView, a filter image, the
 * toolbar, the user list and the toolbar title. inflate turns the layout resource into a view tree
 * and passes the root to bind. bind resolves the five children in order and builds the binding
 * only if every lookup succeeds. Otherwise it throws, naming the first missing id. Unlike the
 * inbox bindings, this one needs no back-button view, and only the toolbar id comes from another
 * module's R class.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.widget.EmptyView;

public final class ActivityNearbyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ImageView filterTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WBRefreshRecyclerView userRv;

    @NonNull
    public final TextView wbToolbarTitle;

    public ActivityNearbyBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
            @NonNull ImageView filterTv, @NonNull Toolbar toolbar,
            @NonNull WBRefreshRecyclerView userRv, @NonNull TextView wbToolbarTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.filterTv = filterTv;
        this.toolbar = toolbar;
        this.userRv = userRv;
        this.wbToolbarTitle = wbToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is left detached; the caller
        // must add getRoot() to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params fit its type; attaching happens by hand
        // before binding. attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNearbyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a null result breaks out with id naming that view.
        // If empty_view is present but filter_tv is missing, the message names filter_tv.
        missingId: {
            id = R.id.empty_view;
            // The typed lookup requires the view under empty_view to be an EmptyView; a different
            // type fails on assignment rather than yielding null.
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.filter_tv;
            ImageView filterTv = ViewBindings.findChildViewById(rootView, id);
            if (filterTv == null) {
                break missingId;
            }

            // The toolbar id comes from the base module's R class, yet the search covers only
            // rootView's tree, so the toolbar must be inside this layout.
            id = com.zalvotec.business.base.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user_rv;
            WBRefreshRecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
            if (userRv == null) {
                break missingId;
            }

            id = R.id.wb_toolbar_title;
            TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (wbToolbarTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException even
            // though every child was found.
            return new ActivityNearbyBinding((LinearLayout) rootView, emptyView, filterTv, toolbar,
                    userRv, wbToolbarTitle);
        }
        // Only reached when a lookup failed; getResourceName gives the readable id name used in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
