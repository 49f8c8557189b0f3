/*
 * Binds the expression layout, whose RelativeLayout root holds a RecyclerView. bind looks up the
 * recycler and, if it is present, returns a binding that stores the root twice, as rootView and as
 * containerLayout. If the recycler is missing, bind throws a NullPointerException naming its id.
 * inflate creates the view and optionally adds it to a parent before binding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioExpressionLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView emojiRecycler;

    /**
     * The same object as rootView, kept under a second name.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    public AudioExpressionLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView emojiRecycler, @NonNull RelativeLayout containerLayout) {
        this.rootView = rootView;
        this.emojiRecycler = emojiRecycler;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching is done separately, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.audio_expression_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioExpressionLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup can fail, so a break here always reports R.id.emoji_recycler.
        missingId: {
            id = R.id.emoji_recycler;
            RecyclerView emojiRecycler = ViewBindings.findChildViewById(rootView, id);
            if (emojiRecycler == null) {
                break missingId;
            }

            // containerLayout is the root itself, not a child lookup, so it cannot be missing.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            return new AudioExpressionLayoutBinding((RelativeLayout) rootView, emojiRecycler,
                    containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
