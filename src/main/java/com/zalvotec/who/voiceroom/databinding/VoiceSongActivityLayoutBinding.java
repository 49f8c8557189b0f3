/*
 * Holds the ten views of the song screen layout as a ViewBinding. inflate loads
 * voice_song_activity_layout and hands the root to bind. bind finds each child by id and stops at
 * the first missing one with a NullPointerException that names it; getRoot returns the
 * RelativeLayout root.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class VoiceSongActivityLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final View allLine;

    @NonNull
    public final TextView allTv;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View dot;

    @NonNull
    public final View recentLine;

    @NonNull
    public final TextView recentTv;

    @NonNull
    public final TextView searchLayout;

    @NonNull
    public final FrameLayout songContentLayout;

    @NonNull
    public final FrameLayout songRecentLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    public VoiceSongActivityLayoutBinding(@NonNull RelativeLayout root, @NonNull View allLine,
            @NonNull TextView allTv, @NonNull ImageView back, @NonNull View dot, @NonNull View recentLine,
            @NonNull TextView recentTv, @NonNull TextView searchLayout, @NonNull FrameLayout songContentLayout,
            @NonNull FrameLayout songRecentLayout, @NonNull RelativeLayout titleLayout) {
        this.root = root;
        this.allLine = allLine;
        this.allTv = allTv;
        this.back = back;
        this.dot = dot;
        this.recentLine = recentLine;
        this.recentTv = recentTv;
        this.searchLayout = searchLayout;
        this.songContentLayout = songContentLayout;
        this.songRecentLayout = songRecentLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VoiceSongActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceSongActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters during inflation. The view is
        // added by hand afterwards, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.voice_song_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceSongActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in a fixed order, all_line first and title_layout last. For example, if
        // both dot and title_layout were absent, id would still hold R.id.dot when the block
        // breaks, so the message names dot.
        missingId: {
            id = R.id.all_line;
            // findChildViewById is generic, so assigning its result to a typed local checks the
            // view's class. A view with the right id but another class throws ClassCastException
            // instead of being reported as missing.
            View allLine = ViewBindings.findChildViewById(rootView, id);
            if (allLine == null) {
                break missingId;
            }

            id = R.id.all_tv;
            TextView allTv = ViewBindings.findChildViewById(rootView, id);
            if (allTv == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.recent_line;
            View recentLine = ViewBindings.findChildViewById(rootView, id);
            if (recentLine == null) {
                break missingId;
            }

            id = R.id.recent_tv;
            TextView recentTv = ViewBindings.findChildViewById(rootView, id);
            if (recentTv == null) {
                break missingId;
            }

            id = R.id.search_layout;
            TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.song_content_layout;
            FrameLayout songContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (songContentLayout == null) {
                break missingId;
            }

            id = R.id.song_recent_layout;
            FrameLayout songRecentLayout = ViewBindings.findChildViewById(rootView, id);
            if (songRecentLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // By this point all ten views are non-null. The root must be a RelativeLayout, or the
            // cast throws ClassCastException.
            return new VoiceSongActivityLayoutBinding((RelativeLayout) rootView, allLine, allTv, back, dot, recentLine,
                    recentTv, searchLayout, songContentLayout, songRecentLayout, titleLayout);
        }
        // Only a break reaches this line, so id always holds the id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
