/*
 * Gives typed access to the views of the activity_interact_message layout: the refreshable list, a
 * right-hand image button and the toolbar with its back and title text views. inflate turns the
 * layout resource into a view tree and passes the root to bind. bind resolves the five children in
 * a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws naming
 * the first id that was not found, so the order of lookups decides which id appears in the message
 * when several are missing.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;

public final class ActivityInteractMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WBRefreshRecyclerView recyclerView;

    @NonNull
    public final ImageView rightBtn;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView wbToolbarBack;

    @NonNull
    public final TextView wbToolbarTitle;

    public ActivityInteractMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull WBRefreshRecyclerView recyclerView, @NonNull ImageView rightBtn,
            @NonNull Toolbar toolbar, @NonNull TextView wbToolbarBack,
            @NonNull TextView wbToolbarTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rightBtn = rightBtn;
        this.toolbar = toolbar;
        this.wbToolbarBack = wbToolbarBack;
        this.wbToolbarTitle = wbToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInteractMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes get no container to build params from
        // and nothing is attached; the caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInteractMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params match its type; attachment happens by hand
        // below, before binding. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_interact_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInteractMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, and a null result jumps past the return to
        // the error code. If right_btn and toolbar are both missing, the message names right_btn
        // because it is checked first.
        missingId: {
            id = R.id.recycler_view;
            WBRefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.right_btn;
            ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // The toolbar and back-button ids belong to other modules' R classes. The lookup still
            // only searches rootView's tree, so those views must be part of this inflated layout.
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

            // The root must be a ConstraintLayout; any other root type fails here with a
            // ClassCastException, not the missing-view message.
            return new ActivityInteractMessageBinding((ConstraintLayout) rootView, recyclerView,
                    rightBtn, toolbar, wbToolbarBack, wbToolbarTitle);
        }
        // Only reached after a failed lookup; getResourceName turns the numeric id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
