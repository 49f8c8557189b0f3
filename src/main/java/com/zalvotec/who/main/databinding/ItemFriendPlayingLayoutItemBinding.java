/*
 * Builds a plain view binding for item_friend_playing_layout_item, with no variables or dirty
 * tracking. inflate always inflates unattached, adds the root to the parent only when asked, and
 * then hands that root to bind. bind looks up each required child by id and fails with the missing
 * id's resource name. The root view is exposed twice, as rootView, which getRoot returns, and as
 * root, and both refer to the same object. bind uses a labeled block, so every early break leaves
 * id set to the lookup that failed.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;

public final class ItemFriendPlayingLayoutItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same instance as root.
     */
    @NonNull
    public final ExposureFrameLayout rootView;

    @NonNull
    public final TextView addFriendTv;

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final ImageView circlePlay;

    @NonNull
    public final MaskImageView iv;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final TextView order;

    /**
     * The same object as rootView, produced by casting the argument that bind received.
     */
    @NonNull
    public final ExposureFrameLayout root;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    public ItemFriendPlayingLayoutItemBinding(@NonNull ExposureFrameLayout rootView,
        @NonNull TextView addFriendTv, @NonNull ImageView arrowIv, @NonNull ImageView circlePlay,
        @NonNull MaskImageView iv, @NonNull ImageView ivSex, @NonNull TextView order,
        @NonNull ExposureFrameLayout root, @NonNull TextView tvGame,
        @NonNull TextView tvLocation, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.addFriendTv = addFriendTv;
        this.arrowIv = arrowIv;
        this.circlePlay = circlePlay;
        this.iv = iv;
        this.ivSex = ivSex;
        this.order = order;
        this.root = root;
        this.tvGame = tvGame;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ExposureFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendPlayingLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendPlayingLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item root instead of the parent, so the reference
        // handed to bind is always the item's own root.
        View root = inflater.inflate(R.layout.item_friend_playing_layout_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendPlayingLayoutItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this block to the throw below; if all succeed, the
        // return inside the block skips the throw.
        missingId: {
            // Example: if add_friend_tv is found but arrow_iv is not, id is already arrow_iv when
            // the break runs, so the exception names arrow_iv.
            id = R.id.add_friend_tv;
            TextView addFriendTv = ViewBindings.findChildViewById(rootView, id);
            if (addFriendTv == null) {
                break missingId;
            }

            id = R.id.arrow_iv;
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.circle_play;
            ImageView circlePlay = ViewBindings.findChildViewById(rootView, id);
            if (circlePlay == null) {
                break missingId;
            }

            id = R.id.iv;
            MaskImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.order;
            TextView order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            // The root is cast directly with no id lookup, so a root that is not an
            // ExposureFrameLayout fails with ClassCastException rather than the missing-view
            // error.
            ExposureFrameLayout root = (ExposureFrameLayout) rootView;

            id = R.id.tv_game;
            TextView tvGame = ViewBindings.findChildViewById(rootView, id);
            if (tvGame == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemFriendPlayingLayoutItemBinding((ExposureFrameLayout) rootView,
                    addFriendTv, arrowIv, circlePlay, iv, ivSex, order, root, tvGame, tvLocation,
                    tvName);
        }
        // getResourceName turns the numeric id into its readable resource name for the message;
        // this is reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
