/*
 * Wraps a layout whose root is a single ImageView. inflate creates the view and bind casts the
 * root, storing that one view in both fields and returning it from getRoot.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;

public final class LivehallSoofunItemGameCardBinding implements ViewBinding {

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    public LivehallSoofunItemGameCardBinding(@NonNull ImageView primaryImage, @NonNull ImageView secondaryImage) {
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.primaryImage;
    }

    @NonNull
    public static LivehallSoofunItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivehallSoofunItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the view detached and adds it afterwards, so passing attachToRoot true with a
        // null root throws NullPointerException at addView.
        View root_ = inflater.inflate(R.layout.livehall_soofun_item_game_card, root, false);
        if (attachToRoot) {
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static LivehallSoofunItemGameCardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an ImageView. The same instance is
        // stored as both primaryImage and secondaryImage.
        ImageView primaryImage = (ImageView) rootView;
        return new LivehallSoofunItemGameCardBinding(primaryImage, primaryImage);
    }

}
