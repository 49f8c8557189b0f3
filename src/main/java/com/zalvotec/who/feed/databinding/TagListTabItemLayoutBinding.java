/*
 * Binds tag_list_tab_item_layout: a FrameLayout root with a tab_indicator view and a tab_title
 * TextView. inflate builds the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind looks up both children by id and returns them in one holder, or throws an exception
 * naming the id it could not find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class TagListTabItemLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as a plain View, so any view type carrying the tab_indicator id satisfies the lookup.
     * Only View methods are available on it without a cast.
     */
    @NonNull
    public final View tabIndicator;

    @NonNull
    public final TextView tabTitle;

    public TagListTabItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull View tabIndicator, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagListTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagListTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params; adding the root to the parent is a separate
        // step below.
        View root = inflater.inflate(R.layout.tag_list_tab_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagListTabItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tab_indicator is checked first. If it is missing, the block is left with id at
            // R.id.tab_indicator and tab_title is never searched.
            id = R.id.tab_indicator;
            View tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The cast to FrameLayout comes after both lookups; a root of another type throws a
            // ClassCastException here.
            return new TagListTabItemLayoutBinding((FrameLayout) rootView, tabIndicator, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
