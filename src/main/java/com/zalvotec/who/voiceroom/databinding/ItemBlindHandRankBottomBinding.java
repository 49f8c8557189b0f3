/*
 * Binds a bottom ranking row: a VipImageLayout and two text views under a ConstraintLayout root.
 * bind fetches the image, then the name text, then the value text, and stops at the first absent
 * one, throwing with its resource name. The inflate overloads load the layout and go through the
 * same bind.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public final class ItemBlindHandRankBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final VipImageLayout rankImage;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments follow the lookup order in bind: image, then name, then value.
     */
    public ItemBlindHandRankBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull VipImageLayout rankImage, @NonNull TextView nameText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.rankImage = rankImage;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlindHandRankBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlindHandRankBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so layout params come from the parent while adding stays up to the
        // caller; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_blind_hand_rank_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlindHandRankBottomBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so a break carries out the failing one. With the
        // image present but the name text absent, the value text is never looked up and the name
        // text's id is reported.
        missingId: {
            id = R.id.iv_blind_hand_rank_bottom;
            VipImageLayout rankImage = ViewBindings.findChildViewById(rootView, id);
            if (rankImage == null) {
                break missingId;
            }

            id = R.id.tv_blind_hand_bottom_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_blind_hand_rank_bottom_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only once all three children are found, and it
            // throws ClassCastException for any other root type.
            return new ItemBlindHandRankBottomBinding((ConstraintLayout) rootView, rankImage,
                    nameText, valueText);
        }
        // Converts the id to its resource name so the exception names the view, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
