/*
 * Binds a layout whose whole content is one TextView root, so the binding holds just that view and
 * bind does no child lookups.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;

public final class ItemBlindHandRankDividerBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemBlindHandRankDividerBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlindHandRankDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlindHandRankDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent supplies layout params; with attachToParent true, a null
        // parent fails at the explicit addView.
        View root = inflater.inflate(R.layout.item_blind_hand_rank_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlindHandRankDividerBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException naming rootView even though the parameter is marked
        // non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView makes this cast throw ClassCastException.
        return new ItemBlindHandRankDividerBinding((TextView) rootView);
    }
}
