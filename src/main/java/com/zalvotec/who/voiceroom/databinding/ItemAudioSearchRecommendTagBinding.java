/*
 * Wraps a layout whose root view is itself a TagFlowLayout, so rootView and tagLayout both point
 * at that one view. The inflate overloads load the layout and pass it to bind, which casts the
 * root and builds the binding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.who.voiceroom.R;

public final class ItemAudioSearchRecommendTagBinding implements ViewBinding {
    @NonNull
    public final TagFlowLayout rootView;

    @NonNull
    public final TagFlowLayout tagLayout;

    public ItemAudioSearchRecommendTagBinding(@NonNull TagFlowLayout rootView,
            @NonNull TagFlowLayout tagLayout) {
        this.rootView = rootView;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public TagFlowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioSearchRecommendTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioSearchRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params, and the add below
        // happens only on request; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_audio_search_recommend_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioSearchRecommendTagBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException naming rootView even though the parameter is marked
        // non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TagFlowLayout, or this cast throws ClassCastException.
        TagFlowLayout tagLayout = (TagFlowLayout) rootView;

        return new ItemAudioSearchRecommendTagBinding((TagFlowLayout) rootView, tagLayout);
    }
}
