/*
 * Binds a ranking row with a VipImageLayout head, an icon, a name text and a score text under a
 * RelativeLayout root. bind looks the four children up in that order and builds the binding only
 * if all are found. Otherwise it throws with the resource name of the first missing id. The
 * inflate overloads load the layout and go through the same bind.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public final class ItemBlindSelectRankBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final VipImageLayout headImage;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView scoreText;

    /**
     * Parameter order matches the lookup order in bind: head, icon, name, score.
     */
    public ItemBlindSelectRankBinding(@NonNull RelativeLayout rootView,
            @NonNull VipImageLayout headImage, @NonNull ImageView icon, @NonNull TextView nameText,
            @NonNull TextView scoreText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.icon = icon;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlindSelectRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlindSelectRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent supplies layout params; the explicit addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_blind_select_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlindSelectRankBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the failing view. If the
        // head and icon exist but tv_rank_name does not, tv_rank_name is reported and
        // tv_rank_score is never looked up.
        missingId: {
            id = R.id.iv_blind_select_head;
            VipImageLayout headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iv_blind_select_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_rank_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_rank_score;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all four children are found; any other
            // root type throws ClassCastException.
            return new ItemBlindSelectRankBinding((RelativeLayout) rootView, headImage, icon,
                    nameText, scoreText);
        }
        // Reached only by a break, so the message always names an id that was not found among the
        // root's children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
