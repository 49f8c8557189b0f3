/*
 * Gives typed access to the views of the activity_inbox layout, so callers can use fields instead
 * of repeated id lookups. Both inflate methods turn the layout resource into a view tree and pass
 * its root to bind. bind looks up each required child by id and builds the binding only when all
 * five are found. If one is missing, the lookup stops at the first absent id and throws an
 * exception naming it, so a layout edit that drops or renames one of these views fails at bind
 * time rather than later.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;

public final class ActivityInboxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final WBRefreshRecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView wbToolbarBack;

    @NonNull
    public final TextView wbToolbarTitle;

    public ActivityInboxBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentView, @NonNull WBRefreshRecyclerView recyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView wbToolbarBack,
            @NonNull TextView wbToolbarTitle) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.wbToolbarBack = wbToolbarBack;
        this.wbToolbarTitle = wbToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that container type,
        // while false defers attaching to the next lines. When attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInboxBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and breaks out of
        // this labeled block, id still holds the first missing view's id. For example, if
        // content_view exists but recycler_view does not, the message names recycler_view.
        missingId: {
            id = R.id.content_view;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            WBRefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This id and wb_toolbar_back come from other modules' R classes. The lookup still
            // searches only under rootView, so those views must sit inside this tree.
            id = com.zalvotec.business.base.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.zalvotec.core.hybrid.R.id.wb_toolbar_back;
            TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (wbToolbarBack == null) {
                break missingId;
            }

            id = R.id.wb_toolbar_title;
            TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (wbToolbarTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // with a ClassCastException instead of the missing-view message.
            return new ActivityInboxBinding((LinearLayout) rootView, contentView, recyclerView,
                    toolbar, wbToolbarBack, wbToolbarTitle);
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
