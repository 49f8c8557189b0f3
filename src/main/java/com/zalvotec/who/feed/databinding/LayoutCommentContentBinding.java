/*
 * Binds the comment content layout, whose root is a CustomTextLayout, to its text view and voice
 * container. inflate leads to bind, which finds the two child views by id. The root itself is
 * exposed twice, as rootView and as contentRoot, both holding the same object. A missing child id
 * ends bind with a NullPointerException that names that id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.voice.CustomTextLayout;
import com.zalvotec.who.feed.widget.voice.EllipsizingTextView;

public final class LayoutCommentContentBinding implements ViewBinding {

    @NonNull
    public final CustomTextLayout rootView;

    @NonNull
    public final CustomTextLayout contentRoot;

    @NonNull
    public final EllipsizingTextView contentTv;

    @NonNull
    public final LinearLayout voiceContent;

    /**
     * The parameter order (root, text view, content root, voice container) differs from the field
     * order, and bind passes the same object for the first and third parameters.
     */
    public LayoutCommentContentBinding(@NonNull CustomTextLayout rootView,
            @NonNull EllipsizingTextView contentTv, @NonNull CustomTextLayout contentRoot,
            @NonNull LinearLayout voiceContent) {
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.contentTv = contentTv;
        this.voiceContent = voiceContent;
    }

    @Override
    @NonNull
    public CustomTextLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_comment_content, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommentContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_tv;
            EllipsizingTextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            // Taken from the root by cast and not looked up, because findChildViewById skips the
            // root itself. A root of any other type throws ClassCastException here, before the
            // voice container lookup runs.
            CustomTextLayout contentRoot = (CustomTextLayout) rootView;

            id = R.id.m_feed_comm_voice_con;
            LinearLayout voiceContent = ViewBindings.findChildViewById(rootView, id);
            if (voiceContent == null) {
                break missingId;
            }

            // Passing contentRoot for both root parameters makes rootView and contentRoot the same
            // object, so getRoot and contentRoot can be used interchangeably.
            return new LayoutCommentContentBinding(contentRoot, contentTv, contentRoot,
                    voiceContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
