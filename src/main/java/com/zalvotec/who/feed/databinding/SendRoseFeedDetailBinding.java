/*
 * Binds send_rose_feed_detail: a FrameLayout root with three FrameLayouts (empty_layout,
 * more_click, rank_layout), an ImageView more_iv and a RecyclerView send_rose_av_container.
 * Callers either inflate the layout through inflate, which ends in bind, or call bind on a root
 * they already hold. bind resolves the five children one after another and stops at the first
 * absent one, throwing a NullPointerException that names it. A returned binding therefore has
 * every field set.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class SendRoseFeedDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout emptyLayout;

    @NonNull
    public final FrameLayout moreClick;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final FrameLayout rankLayout;

    /**
     * Only the reference is held here. No adapter or layout manager is set, so the caller must
     * configure this RecyclerView before it can show items.
     */
    @NonNull
    public final RecyclerView sendRoseAvContainer;

    public SendRoseFeedDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout emptyLayout, @NonNull FrameLayout moreClick,
            @NonNull ImageView moreIv, @NonNull FrameLayout rankLayout,
            @NonNull RecyclerView sendRoseAvContainer) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.moreClick = moreClick;
        this.moreIv = moreIv;
        this.rankLayout = rankLayout;
        this.sendRoseAvContainer = sendRoseAvContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. With no parent to build them from, the root's layout attributes in
     * the XML do not become layout params.
     */
    @NonNull
    public static SendRoseFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendRoseFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only the layout params for the root; it is added to the parent
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.send_rose_feed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendRoseFeedDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order. If empty_layout and more_click exist but more_iv does
            // not, id stays at R.id.more_iv, and the rank_layout and send_rose_av_container
            // lookups are skipped.
            id = R.id.empty_layout;
            FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.more_click;
            FrameLayout moreClick = ViewBindings.findChildViewById(rootView, id);
            if (moreClick == null) {
                break missingId;
            }

            id = R.id.more_iv;
            ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.rank_layout;
            FrameLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }

            id = R.id.send_rose_av_container;
            RecyclerView sendRoseAvContainer = ViewBindings.findChildViewById(rootView, id);
            if (sendRoseAvContainer == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all five children are found; a root of
            // another type fails here with a ClassCastException.
            return new SendRoseFeedDetailBinding((FrameLayout) rootView, emptyLayout, moreClick,
                    moreIv, rankLayout, sendRoseAvContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
