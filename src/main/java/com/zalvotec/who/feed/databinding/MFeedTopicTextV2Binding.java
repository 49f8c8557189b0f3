/*
 * Holds direct references to the views of the m_feed_topic_text_v2 layout, a LinearLayout root
 * with an ImageView tag icon and a SimpleTextView. inflate builds the view tree and passes it to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class MFeedTopicTextV2Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final SimpleTextView tagText;

    public MFeedTopicTextV2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView tagIcon, @NonNull SimpleTextView tagText) {
        this.rootView = rootView;
        this.tagIcon = tagIcon;
        this.tagText = tagText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MFeedTopicTextV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MFeedTopicTextV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root, not the parent, is returned and given to
        // bind. The later addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.m_feed_topic_text_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MFeedTopicTextV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break out of the block, id names the
            // view that was missing.
            id = R.id.feed_tag_icon;
            ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon == null) {
                break missingId;
            }

            id = R.id.feed_tag_tv;
            SimpleTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new MFeedTopicTextV2Binding((LinearLayout) rootView, tagIcon, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
