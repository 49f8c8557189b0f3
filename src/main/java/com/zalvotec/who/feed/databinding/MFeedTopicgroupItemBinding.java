/*
 * Maps the m_feed_topicgroup_item layout onto fields: a RelativeLayout root with three TextViews,
 * a FlowAvatarLayout, a NineGridImageView and a nested RelativeLayout with the id
 * group_photo_root. bind resolves six children by id in a fixed order. The first id it cannot find
 * ends the block and is reported by resource name in a NullPointerException. contentLayout is not
 * looked up; it is the root itself.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.feed.R;

public final class MFeedTopicgroupItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView groupDesc;

    @NonNull
    public final TextView groupJoin;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final FlowAvatarLayout groupPeople;

    @NonNull
    public final NineGridImageView groupPhoto;

    @NonNull
    public final RelativeLayout groupPhotoRoot;

    @NonNull
    public final RelativeLayout contentLayout;

    public MFeedTopicgroupItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView groupDesc, @NonNull TextView groupJoin, @NonNull TextView groupName,
            @NonNull FlowAvatarLayout groupPeople, @NonNull NineGridImageView groupPhoto,
            @NonNull RelativeLayout groupPhotoRoot, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.groupDesc = groupDesc;
        this.groupJoin = groupJoin;
        this.groupName = groupName;
        this.groupPeople = groupPeople;
        this.groupPhoto = groupPhoto;
        this.groupPhotoRoot = groupPhotoRoot;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MFeedTopicgroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MFeedTopicgroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind receives the layout's RelativeLayout root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.m_feed_topicgroup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MFeedTopicgroupItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, so when both group_desc and group_photo are absent the
            // error names group_desc.
            id = R.id.group_desc;
            TextView groupDesc = ViewBindings.findChildViewById(rootView, id);
            if (groupDesc == null) {
                break missingId;
            }

            id = R.id.group_join;
            TextView groupJoin = ViewBindings.findChildViewById(rootView, id);
            if (groupJoin == null) {
                break missingId;
            }

            id = R.id.group_name;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.group_people;
            FlowAvatarLayout groupPeople = ViewBindings.findChildViewById(rootView, id);
            if (groupPeople == null) {
                break missingId;
            }

            id = R.id.group_photo;
            NineGridImageView groupPhoto = ViewBindings.findChildViewById(rootView, id);
            if (groupPhoto == null) {
                break missingId;
            }

            id = R.id.group_photo_root;
            // A nested container counts as found only if it is a descendant of the root, because
            // findChildViewById does not match the root's own id.
            RelativeLayout groupPhotoRoot = ViewBindings.findChildViewById(rootView, id);
            if (groupPhotoRoot == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a root of the wrong type fails with
            // ClassCastException only once all six ids have been found. contentLayout and rootView
            // are the same object.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            return new MFeedTopicgroupItemBinding((RelativeLayout) rootView, groupDesc, groupJoin,
                    groupName, groupPeople, groupPhoto, groupPhotoRoot, contentLayout);
        }
        // Reached only by a break, so id holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
