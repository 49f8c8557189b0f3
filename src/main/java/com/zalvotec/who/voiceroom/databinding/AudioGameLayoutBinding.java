/*
 * Binds the game pager layout: a RelativeLayout root holding a page indicator and a ViewPager.
 * bind looks up the indicator under R.id.audio_game_indicator, then the pager under
 * R.id.audio_game_viewpager, and builds the binding with the root also serving as containerLayout.
 * A missing view ends in a NullPointerException naming its id. inflate builds the tree from
 * R.layout.audio_game_layout and hands it to bind after an optional addView.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.who.voiceroom.R;

public final class AudioGameLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * An indicator widget from the core widget package, found under R.id.audio_game_indicator.
     */
    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RelativeLayout containerLayout;

    public AudioGameLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CirclePageIndicator pageIndicator, @NonNull ViewPager viewPager,
            @NonNull RelativeLayout containerLayout) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that addView below is the only attach; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.audio_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioGameLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The block either returns a finished binding or breaks with id set to the lookup that
        // returned null.
        missingId: {
            id = R.id.audio_game_indicator;
            CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            // Reached only after the indicator was found, so a failure here reports
            // audio_game_viewpager.
            id = R.id.audio_game_viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            RelativeLayout containerLayout = (RelativeLayout) rootView;

            // rootView and containerLayout both receive the same cast root.
            return new AudioGameLayoutBinding((RelativeLayout) rootView, pageIndicator, viewPager,
                    containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
