/*
 * Binds the m_feed_user_galler_list_header_layout tree, a ConstraintLayout root with an ImageView,
 * a LinearLayout and four SimpleTextViews. inflate creates the tree detached, adds it to the
 * parent only on request, and hands the root to bind. bind resolves the six children in a fixed
 * order. It either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class MFeedUserGallerListHeaderLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView paintPhoto;

    @NonNull
    public final LinearLayout playLayout;

    @NonNull
    public final SimpleTextView jumpButton;

    @NonNull
    public final SimpleTextView paintName;

    @NonNull
    public final SimpleTextView suggestText;

    @NonNull
    public final SimpleTextView timeText;

    public MFeedUserGallerListHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView paintPhoto, @NonNull LinearLayout playLayout,
            @NonNull SimpleTextView jumpButton, @NonNull SimpleTextView paintName,
            @NonNull SimpleTextView suggestText, @NonNull SimpleTextView timeText) {
        this.rootView = rootView;
        this.paintPhoto = paintPhoto;
        this.playLayout = playLayout;
        this.jumpButton = jumpButton;
        this.paintName = paintName;
        this.suggestText = suggestText;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MFeedUserGallerListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root is returned detached and without parent-supplied
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MFeedUserGallerListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately with addView so that bind sees the inflated root. That step
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.m_feed_user_galler_list_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MFeedUserGallerListHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of these lookups decides the reported id: if m_feed_paint_photo and
            // tv_time are both absent, the message names m_feed_paint_photo.
            id = R.id.m_feed_paint_photo;
            ImageView paintPhoto = ViewBindings.findChildViewById(rootView, id);
            if (paintPhoto == null) {
                break missingId;
            }

            id = R.id.play_layout;
            LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so each of these ids must
            // sit below the ConstraintLayout, not on it.
            id = R.id.tv_jump_btn;
            SimpleTextView jumpButton = ViewBindings.findChildViewById(rootView, id);
            if (jumpButton == null) {
                break missingId;
            }

            id = R.id.tv_paint_name;
            SimpleTextView paintName = ViewBindings.findChildViewById(rootView, id);
            if (paintName == null) {
                break missingId;
            }

            id = R.id.tv_suggest;
            SimpleTextView suggestText = ViewBindings.findChildViewById(rootView, id);
            if (suggestText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            SimpleTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all six lookups succeed, so a wrong root
            // type shows up as ClassCastException, not as a missing id.
            return new MFeedUserGallerListHeaderLayoutBinding((ConstraintLayout) rootView,
                    paintPhoto, playLayout, jumpButton, paintName, suggestText, timeText);
        }
        // getResourceName gives the id's package:type/name form, or throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
