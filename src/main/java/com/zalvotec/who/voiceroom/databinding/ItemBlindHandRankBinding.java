/*
 * Binds a paired ranking row: left and right VipImageLayout heads, each with name and value texts,
 * plus a center image, a level image and a total value text, all under a ConstraintLayout root.
 * bind looks up the nine children in a fixed order and builds the binding only when every one is
 * present. The first absent id ends the search and is reported by its resource name. Both inflate
 * overloads go through bind, so inflating a new view and binding an existing one run the same
 * checks.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public final class ItemBlindHandRankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView center;

    @NonNull
    public final VipImageLayout leftHead;

    @NonNull
    public final TextView leftName;

    @NonNull
    public final TextView leftValue;

    @NonNull
    public final ImageView level;

    @NonNull
    public final VipImageLayout rightHead;

    @NonNull
    public final TextView rightName;

    @NonNull
    public final TextView rightValue;

    @NonNull
    public final TextView totalValue;

    /**
     * Parameters follow the lookup order in bind, not the field order, so both heads and the level
     * image come before the center image; swapping two views of the same type here would still
     * compile.
     */
    public ItemBlindHandRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull VipImageLayout leftHead, @NonNull ImageView level,
            @NonNull VipImageLayout rightHead, @NonNull ImageView center,
            @NonNull TextView leftName, @NonNull TextView leftValue, @NonNull TextView rightName,
            @NonNull TextView rightValue, @NonNull TextView totalValue) {
        this.rootView = rootView;
        this.leftHead = leftHead;
        this.level = level;
        this.rightHead = rightHead;
        this.center = center;
        this.leftName = leftName;
        this.leftValue = leftValue;
        this.rightName = rightName;
        this.rightValue = rightValue;
        this.totalValue = totalValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlindHandRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlindHandRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params come from the parent; when attachToParent is
        // true the parent must be non-null, because it is added explicitly next.
        View root = inflater.inflate(R.layout.item_blind_hand_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlindHandRankBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so after a break id names the failing view. If both
        // heads and the level exist but iv_center does not, the message names iv_center and no
        // later id is checked.
        missingId: {
            id = R.id.iv_blind_hand_left_head;
            VipImageLayout leftHead = ViewBindings.findChildViewById(rootView, id);
            if (leftHead == null) {
                break missingId;
            }

            id = R.id.iv_blind_hand_level;
            ImageView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.iv_blind_hand_right_head;
            VipImageLayout rightHead = ViewBindings.findChildViewById(rootView, id);
            if (rightHead == null) {
                break missingId;
            }

            id = R.id.iv_center;
            ImageView center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.tv_blind_hand_left_name;
            TextView leftName = ViewBindings.findChildViewById(rootView, id);
            if (leftName == null) {
                break missingId;
            }

            id = R.id.tv_blind_hand_left_value;
            TextView leftValue = ViewBindings.findChildViewById(rootView, id);
            if (leftValue == null) {
                break missingId;
            }

            id = R.id.tv_blind_hand_right_name;
            TextView rightName = ViewBindings.findChildViewById(rootView, id);
            if (rightName == null) {
                break missingId;
            }

            id = R.id.tv_blind_hand_right_value;
            TextView rightValue = ViewBindings.findChildViewById(rootView, id);
            if (rightValue == null) {
                break missingId;
            }

            id = R.id.tv_blind_hand_total_value;
            TextView totalValue = ViewBindings.findChildViewById(rootView, id);
            if (totalValue == null) {
                break missingId;
            }

            // The root cast comes last, after all nine children are found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemBlindHandRankBinding((ConstraintLayout) rootView, leftHead, level, rightHead, center, leftName, leftValue, rightName, rightValue, totalValue);
        }
        // Reached only through a break, so id is always one for which findChildViewById returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
