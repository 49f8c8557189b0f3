/*
 * Holds typed references to the views of the view_feed_image_layout resource: a pager, a dot frame
 * with its inner linear layout, and a relative layout root. Both inflate methods inflate that
 * layout and pass the root to bind. bind looks up each required child by id in a fixed order and
 * builds the holder, so every field is set once and is non-null. A missing child stops the lookups
 * and raises an exception that names its resource.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.HackyViewPager;

public final class ViewFeedImageLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HackyViewPager feedImageViewPager;

    @NonNull
    public final FrameLayout layoutDot;

    @NonNull
    public final LinearLayout layoutDotLl;

    /**
     * Points at the same object as rootView, because bind fills it by casting the root rather than
     * by a child lookup.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    public ViewFeedImageLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull HackyViewPager feedImageViewPager, @NonNull FrameLayout layoutDot,
            @NonNull LinearLayout layoutDotLl, @NonNull RelativeLayout parentLayout) {
        this.rootView = rootView;
        this.feedImageViewPager = feedImageViewPager;
        this.layoutDot = layoutDot;
        this.layoutDotLl = layoutDotLl;
        this.parentLayout = parentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFeedImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFeedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; the root
        // is added separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_feed_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFeedImageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing resource.
        // For example, if layout_dot_ll is absent, the message ends with its name in
        // package:id/layout_dot_ll form.
        missingId: {
            id = R.id.feed_image_viewPager;
            HackyViewPager feedImageViewPager = ViewBindings.findChildViewById(rootView, id);
            if (feedImageViewPager == null) {
                break missingId;
            }

            id = R.id.layout_dot;
            FrameLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
            if (layoutDot == null) {
                break missingId;
            }

            id = R.id.layout_dot_ll;
            LinearLayout layoutDotLl = ViewBindings.findChildViewById(rootView, id);
            if (layoutDotLl == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast fails.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            return new ViewFeedImageLayoutBinding((RelativeLayout) rootView, feedImageViewPager,
                    layoutDot, layoutDotLl, parentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
