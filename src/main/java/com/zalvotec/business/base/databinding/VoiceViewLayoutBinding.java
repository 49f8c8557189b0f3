/*
 * Holds typed references to the voice_view_layout views: an animation player, a play container,
 * loading and play image views, and a duration text view, all under a linear layout root.
 * Inflation feeds the root to bind. bind performs five id lookups in a fixed order and builds the
 * holder only when all of them succeed.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public final class VoiceViewLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SVGAPlayerImageView aniImage;

    @NonNull
    public final RelativeLayout feedVoicePlay;

    @NonNull
    public final ImageView feedLoading;

    @NonNull
    public final ImageView feedPlayVoice;

    @NonNull
    public final TextView feedVoiceTime;

    public VoiceViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull SVGAPlayerImageView aniImage, @NonNull RelativeLayout feedVoicePlay,
            @NonNull ImageView feedLoading, @NonNull ImageView feedPlayVoice,
            @NonNull TextView feedVoiceTime) {
        this.rootView = rootView;
        this.aniImage = aniImage;
        this.feedVoicePlay = feedVoicePlay;
        this.feedLoading = feedLoading;
        this.feedPlayVoice = feedPlayVoice;
        this.feedVoiceTime = feedVoiceTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a root that has no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and it is added afterwards; a null parent
        // with attachToParent true cannot be added.
        View root = inflater.inflate(R.layout.voice_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Ids run ani_image, feed_voice_play, m_feed_loading, m_feed_play_voice,
        // m_feed_voice_time. The three m_feed_* ids fill fields without that prefix, for example
        // m_feed_loading fills feedLoading.
        missingId: {
            id = R.id.ani_image;
            SVGAPlayerImageView aniImage = ViewBindings.findChildViewById(rootView, id);
            if (aniImage == null) {
                break missingId;
            }

            id = R.id.feed_voice_play;
            RelativeLayout feedVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (feedVoicePlay == null) {
                break missingId;
            }

            id = R.id.m_feed_loading;
            ImageView feedLoading = ViewBindings.findChildViewById(rootView, id);
            if (feedLoading == null) {
                break missingId;
            }

            id = R.id.m_feed_play_voice;
            ImageView feedPlayVoice = ViewBindings.findChildViewById(rootView, id);
            if (feedPlayVoice == null) {
                break missingId;
            }

            id = R.id.m_feed_voice_time;
            TextView feedVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (feedVoiceTime == null) {
                break missingId;
            }

            // Fails with a cast error unless the inflated root is a LinearLayout.
            return new VoiceViewLayoutBinding((LinearLayout) rootView, aniImage, feedVoicePlay,
                    feedLoading, feedPlayVoice, feedVoiceTime);
        }
        // getResourceName turns the integer id into a package:id/name string, so the message names
        // the missing view readably; an unknown id makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
