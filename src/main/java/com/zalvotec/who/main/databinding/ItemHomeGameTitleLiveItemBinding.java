/*
 * Wraps a layout whose root view is itself a MaskImageView, so there are no child lookups. bind
 * rejects a null view, casts the root, and passes that same object as both root and maskImage. The
 * inflate overloads inflate item_home_game_title_live_item without attaching, add it to the parent
 * only on request, and then call bind.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.main.R;

public final class ItemHomeGameTitleLiveItemBinding implements ViewBinding {
    @NonNull
    public final MaskImageView root;

    @NonNull
    public final MaskImageView maskImage;

    public ItemHomeGameTitleLiveItemBinding(@NonNull MaskImageView rootView,
        @NonNull MaskImageView maskImage) {
        this.root = rootView;
        this.maskImage = maskImage;
    }

    @Override
    @NonNull
    public MaskImageView getRoot() {
        return root;
    }

    @NonNull
    public static ItemHomeGameTitleLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeGameTitleLiveItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand; parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home_game_title_live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGameTitleLiveItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so maskImage and root refer to the same object; a root of
        // another type throws ClassCastException.
        MaskImageView maskImage = (MaskImageView) rootView;

        return new ItemHomeGameTitleLiveItemBinding((MaskImageView) rootView, maskImage);
    }
}
