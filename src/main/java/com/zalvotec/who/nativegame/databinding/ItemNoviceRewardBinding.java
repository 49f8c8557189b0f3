/*
 * Holds direct references to the views of the item_novice_reward layout, so callers can reach them
 * without repeated lookups. inflate builds the layout, adds it to a parent if asked, and passes
 * the root to bind. bind finds each required child by id and, on the first one missing, throws a
 * NullPointerException that names it. The root must be a RelativeLayout, and the same object is
 * exposed as both rootView and rootContainer.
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

public final class ItemNoviceRewardBinding implements ViewBinding {

    /**
     * The same object as rootContainer, because bind passes the root for both.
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
     * Typed as a plain View, so whatever view carries the reward_layout_fg id is accepted.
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
     * The arguments are positional and follow a different order than the fields. Swapping two
     * arguments of the same type, such as bgImage and iconImage, still compiles but wires the
     * wrong views.
     */
    public ItemNoviceRewardBinding(@NonNull RelativeLayout rootView,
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
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ItemNoviceRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoviceRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards. parent
        // must be non-null whenever attachToParent is true, or the addView call fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_novice_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and keeps the id being searched in id. The first
     * lookup that returns null breaks out of the labeled block, so the error names only that id.
     * For example, a layout lacking R.id.img fails on img even if reward_text is also missing.
     */
    @NonNull
    public static ItemNoviceRewardBinding bind(@NonNull View rootView) {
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

            // The root is cast, not looked up, so a root that is not a RelativeLayout throws a
            // ClassCastException here.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.reward_text;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            return new ItemNoviceRewardBinding(rootContainer, bgImage, iconImage, imgView,
                    needCountText, rewardLayout, rewardLayoutFg, rootContainer, rewardText);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
