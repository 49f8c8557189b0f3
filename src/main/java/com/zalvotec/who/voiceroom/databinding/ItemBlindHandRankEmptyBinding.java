/*
 * Binds an empty-state row whose root is a TextView. rootView and rootText are the same view
 * object, so either field reaches the same text.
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

public final class ItemBlindHandRankEmptyBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView rootText;

    public ItemBlindHandRankEmptyBinding(@NonNull TextView rootView, @NonNull TextView rootText) {
        this.rootView = rootView;
        this.rootText = rootText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlindHandRankEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlindHandRankEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so layout params come from the parent; attachToParent true requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_blind_hand_rank_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlindHandRankEmptyBinding bind(@NonNull View rootView) {
        // Fails early with a message naming rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView rootText = (TextView) rootView;

        // Both constructor arguments are the single root view, which keeps rootView and rootText
        // identical.
        return new ItemBlindHandRankEmptyBinding(rootText, rootText);
    }
}
