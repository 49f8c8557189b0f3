/*
 * Holds typed references to the views of the item_novice_reward_guess layout, which has the same
 * set of ids and view types as the plain novice reward item. inflate creates the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up every required
 * child by id and stops at the first one it cannot find, throwing a NullPointerException with that
 * id's resource name. The root view doubles as rootView and rootContainer and must be a
 * RelativeLayout.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class ItemNoviceRewardGuessBinding implements ViewBinding {

    /**
     * Points to the same RelativeLayout as rootContainer.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rewardLayout;

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView rewardText;

    /**
     * Declared as View, so any view type carrying reward_layout_fg is accepted.
     */
    @NonNull
    public final View rewardLayoutFg;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final TextView needCountText;

    @NonNull
    public final ImageView iconImage;

    /**
     * The parameter order is not the field order, and bind relies on this exact order. Two
     * ImageView or TextView arguments passed the wrong way round would compile yet bind the wrong
     * views.
     */
    public ItemNoviceRewardGuessBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bgImage, @NonNull ImageView iconImage,
            @NonNull ImageView imgView, @NonNull TextView needCountText,
            @NonNull RelativeLayout rewardLayout, @NonNull View rewardLayoutFg,
            @NonNull RelativeLayout rootContainer, @NonNull TextView rewardText) {
        this.rootView = rootView;
        this.rewardLayout = rewardLayout;
        this.rootContainer = rootContainer;
        this.bgImage = bgImage;
        this.rewardText = rewardText;
        this.rewardLayoutFg = rewardLayoutFg;
        this.imgView = imgView;
        this.needCountText = needCountText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so layout parameters from the root's XML are not applied against a
     * container.
     */
    @NonNull
    public static ItemNoviceRewardGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoviceRewardGuessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_novice_reward_guess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so when a lookup returns null and breaks out of the
     * labeled block, the message reports that exact view. Lookups after the first missing view are
     * never made.
     */
    @NonNull
    public static ItemNoviceRewardGuessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.need_count_text;
            TextView needCountText = ViewBindings.findChildViewById(rootView, id);
            if (needCountText == null) {
                break missingId;
            }

            id = R.id.reward_layout;
            RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }

            id = R.id.reward_layout_fg;
            View rewardLayoutFg = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayoutFg == null) {
                break missingId;
            }

            // Casting the root instead of searching for it means a root of another type fails here
            // with a ClassCastException.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.reward_text;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            return new ItemNoviceRewardGuessBinding(rootContainer, bgImage, iconImage, imgView,
                    needCountText, rewardLayout, rewardLayoutFg, rootContainer, rewardText);
        }
        // Converts the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
