/*
 * Binds the song list fragment layout, made of an empty-state view and a refreshable recycler
 * under a RelativeLayout root. It uses the same inflate-then-bind path, and a NullPointerException
 * names any required view that is missing.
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

import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

public final class VoiceSongFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final SkinEmptyView emptyView;

    @NonNull
    public final WBRefreshRecyclerView songRecycler;

    public VoiceSongFragmentLayoutBinding(@NonNull RelativeLayout root, @NonNull SkinEmptyView emptyView,
            @NonNull WBRefreshRecyclerView songRecycler) {
        this.root = root;
        this.emptyView = emptyView;
        this.songRecycler = songRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VoiceSongFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceSongFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to the parent by hand when asked, so a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.voice_song_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceSongFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // empty_view is checked before song_recycler, so if both are missing the message names
        // empty_view.
        missingId: {
            id = R.id.empty_view;
            SkinEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.song_recycler;
            WBRefreshRecyclerView songRecycler = ViewBindings.findChildViewById(rootView, id);
            if (songRecycler == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if the layout has a
            // different root type.
            return new VoiceSongFragmentLayoutBinding((RelativeLayout) rootView, emptyView, songRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
