/*
 * Binds a RelativeLayout-rooted layout with four ImageViews and one TextView, so callers reach
 * each child through a final field instead of repeated lookups. Both inflate overloads inflate
 * R.layout.long_send_gift_layout and pass its root to bind. bind looks up every child by ID and
 * calls the constructor, which only stores what it receives. A binding is returned only when all
 * five children were found, so no field of a binding made by bind is null.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class LongSendGiftLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLong;

    @NonNull
    public final ImageView ivRotation;

    @NonNull
    public final ImageView ivScale;

    @NonNull
    public final ImageView ivScaleTwo;

    @NonNull
    public final TextView tvCount;

    public LongSendGiftLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLong,
                                     @NonNull ImageView ivRotation, @NonNull ImageView ivScale,
                                     @NonNull ImageView ivScaleTwo, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivLong = ivLong;
        this.ivRotation = ivRotation;
        this.ivScale = ivScale;
        this.ivScaleTwo = ivScaleTwo;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and nothing to attach to, so the inflater has no parent to build
     * layout params from and the root's layout attributes are dropped; attach the result yourself.
     */
    @NonNull
    public static LongSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it and a
     * null parent throws NullPointerException there.
     */
    @NonNull
    public static LongSendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params that suit parent, while
        // false keeps the root detached until the addView below.
        View root = inflater.inflate(R.layout.long_send_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LongSendGiftLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the current lookup, so after a break it names the first absent
        // child in the order below; e.g. if iv_long exists but iv_rotation does not, the message
        // names iv_rotation.
        int id;
        missingId:
        {
            id = R.id.iv_long;
            // findChildViewById searches the children of rootView, not rootView itself; a child
            // with this ID but of another class throws ClassCastException at this assignment
            // instead of breaking out.
            ImageView ivLong = ViewBindings.findChildViewById(rootView, id);
            if (ivLong == null) {
                break missingId;
            }

            id = R.id.iv_rotation;
            ImageView ivRotation = ViewBindings.findChildViewById(rootView, id);
            if (ivRotation == null) {
                break missingId;
            }

            id = R.id.iv_scale;
            ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
            if (ivScale == null) {
                break missingId;
            }

            id = R.id.iv_scale_two;
            ImageView ivScaleTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivScaleTwo == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws ClassCastException, even
            // though every child was found.
            return new LongSendGiftLayoutBinding((RelativeLayout) rootView, ivLong, ivRotation,
                    ivScale, ivScaleTwo, tvCount);
        }
        // Reached only through a break, since the block otherwise returns; getResourceName turns
        // the ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
