/*
 * Binds the game list layout, a RelativeLayout root with one RecyclerView child. bind looks up the
 * recycler by R.id.audio_game_recycler and either returns the binding or throws a
 * NullPointerException naming that id. inflate creates the view, optionally adds it to a parent,
 * and calls bind.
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

public final class AudioGameListLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * The only child view the binding exposes; bind fails if it is absent.
     */
    @NonNull
    public final RecyclerView gameRecycler;

    public AudioGameListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView gameRecycler) {
        this.rootView = rootView;
        this.gameRecycler = gameRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioGameListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioGameListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; the add
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.audio_game_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioGameListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, reaching the code after this block always means
        // audio_game_recycler was missing.
        missingId: {
            id = R.id.audio_game_recycler;
            RecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
            if (gameRecycler == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new AudioGameListLayoutBinding((RelativeLayout) rootView, gameRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
