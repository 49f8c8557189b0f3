/*
 * View binding for audio_wish_gift_item_layout, whose root must be a RelativeLayout: inflate
 * creates the layout, and bind looks up the icon and number views and throws if either is absent.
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

public final class AudioWishGiftItemLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView wishIcon;

    @NonNull
    public final TextView numText;

    public AudioWishGiftItemLayoutBinding(@NonNull RelativeLayout rootLayout,
        @NonNull ImageView wishIcon, @NonNull TextView numText) {
        this.rootLayout = rootLayout;
        this.wishIcon = wishIcon;
        this.numText = numText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AudioWishGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioWishGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.audio_wish_gift_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioWishGiftItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking, so breaking out of the block leaves id at the
        // first missing view, and its resource name goes into the exception.
        missingId: {
            id = R.id.iv_wish_icon;
            ImageView wishIcon = ViewBindings.findChildViewById(rootView, id);
            if (wishIcon == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new AudioWishGiftItemLayoutBinding((RelativeLayout) rootView, wishIcon,
                numText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
