/*
 * Gives typed access to six children of the m_feed_topic_view_item_layout tree: an EmojiTextView,
 * two SimpleImageViews, a SimpleTextView, a RecyclerView and an RCImageView. bind checks the ids
 * in a fixed order and stops at the first one it cannot find, so the error names only that id even
 * when several are absent. The root must be a LinearLayout because bind casts it when building the
 * binding.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class MFeedTopicViewItemLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EmojiTextView contentText;

    @NonNull
    public final SimpleImageView closeTopicIcon;

    @NonNull
    public final SimpleTextView tagText;

    @NonNull
    public final SimpleImageView tagMarkIcon;

    @NonNull
    public final RecyclerView nineImageList;

    @NonNull
    public final RCImageView tagIcon;

    public MFeedTopicViewItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EmojiTextView contentText, @NonNull SimpleImageView closeTopicIcon,
            @NonNull SimpleTextView tagText, @NonNull SimpleImageView tagMarkIcon,
            @NonNull RecyclerView nineImageList, @NonNull RCImageView tagIcon) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.closeTopicIcon = closeTopicIcon;
        this.tagText = tagText;
        this.tagMarkIcon = tagMarkIcon;
        this.nineImageList = nineImageList;
        this.tagIcon = tagIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MFeedTopicViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent-supplied
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MFeedTopicViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind receives the layout's own root. The addView step requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.m_feed_topic_view_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MFeedTopicViewItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported: if content_tv and tag_icon are both
            // absent, the message names content_tv.
            id = R.id.content_tv;
            EmojiTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.m_feed_close_topic;
            SimpleImageView closeTopicIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeTopicIcon == null) {
                break missingId;
            }

            id = R.id.m_feed_tag;
            SimpleTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.m_feed_tag_mark;
            SimpleImageView tagMarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagMarkIcon == null) {
                break missingId;
            }

            // A null result here means no descendant has the nine_imageView id, whatever view
            // types the layout holds.
            id = R.id.nine_imageView;
            RecyclerView nineImageList = ViewBindings.findChildViewById(rootView, id);
            if (nineImageList == null) {
                break missingId;
            }

            id = R.id.tag_icon;
            RCImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon == null) {
                break missingId;
            }

            // All six lookups have succeeded at this point, so every @NonNull field receives a
            // real view, and the LinearLayout cast is the last thing that can fail.
            return new MFeedTopicViewItemLayoutBinding((LinearLayout) rootView, contentText,
                    closeTopicIcon, tagText, tagMarkIcon, nineImageList, tagIcon);
        }
        // getResourceName throws Resources.NotFoundException instead of returning a name if the id
        // is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
