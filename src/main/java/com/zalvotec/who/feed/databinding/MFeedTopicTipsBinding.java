/*
 * Wraps the m_feed_topic_tips layout, a LinearLayout root that holds an SVGAPlayerImageView and a
 * tips TextView. bind resolves both children by id, in order, and stops at the first absent one.
 * It then reports that id's resource name through a NullPointerException.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

public final class MFeedTopicTipsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SVGAPlayerImageView svgaTip;

    @NonNull
    public final TextView tipsText;

    public MFeedTopicTipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull SVGAPlayerImageView svgaTip,
            @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.svgaTip = svgaTip;
        this.tipsText = tipsText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MFeedTopicTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MFeedTopicTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params, and attaching is done with addView so
        // that bind receives the inflated root.
        View root = inflater.inflate(R.layout.m_feed_topic_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MFeedTopicTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contentLayout is the root itself, so contentLayout and rootView refer to the same
            // LinearLayout. The cast throws ClassCastException before any lookup if the root is
            // another type.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.svga_tip;
            // findChildViewById searches only the root's descendants, so an id set on the root
            // itself would not be found.
            SVGAPlayerImageView svgaTip = ViewBindings.findChildViewById(rootView, id);
            if (svgaTip == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            return new MFeedTopicTipsBinding((LinearLayout) rootView, contentLayout, svgaTip,
                    tipsText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
