/*
 * Binds batter_gift_passage_total, a FrameLayout root with two FrameLayout children,
 * gift_container and old_view. inflate creates the view tree and passes its root to bind. bind
 * resolves gift_container first and old_view second, and builds the binding only when both exist.
 * The casts hold only while the layout keeps FrameLayout at the root and at both ids.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class BatterGiftPassageTotalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout giftContainer;

    @NonNull
    public final FrameLayout oldView;

    /**
     * Takes the views without checking them; instances from bind are the ones known to hold both
     * children.
     */
    public BatterGiftPassageTotalBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout giftContainer, @NonNull FrameLayout oldView) {
        this.rootView = rootView;
        this.giftContainer = giftContainer;
        this.oldView = oldView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatterGiftPassageTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatterGiftPassageTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.batter_gift_passage_total, parent, false);
        // attachToParent true needs a non-null parent, because the root is added here rather than
        // by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatterGiftPassageTotalBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in a fixed order, so if both children are absent the exception names
        // gift_container, which is checked first.
        missingId: {
            id = R.id.gift_container;
            FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftContainer == null) {
                break missingId;
            }

            id = R.id.old_view;
            FrameLayout oldView = ViewBindings.findChildViewById(rootView, id);
            if (oldView == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; any other root type throws ClassCastException.
            return new BatterGiftPassageTotalBinding((FrameLayout) rootView, giftContainer,
                    oldView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
