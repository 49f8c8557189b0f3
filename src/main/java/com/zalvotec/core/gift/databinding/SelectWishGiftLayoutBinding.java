/*
 * Binds the ConstraintLayout-rooted select_wish_gift_layout, which holds ten children: an
 * ImageView, a RecyclerView, seven TextViews and a GiftPanelPageChangeView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks each child up by ID in declaration
 * order and constructs the binding only after all ten are found, so no field of a binding made by
 * bind is null. The constructor only stores references and does no lookups, so a caller using it
 * directly must supply matching views itself.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.recyclerview.GiftPanelPageChangeView;

public final class SelectWishGiftLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivReturn;

    /**
     * Typed as the androidx RecyclerView; a recycler_view child of another class makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvSelectFifty;

    @NonNull
    public final TextView tvSelectHundred;

    @NonNull
    public final TextView tvSelectNine;

    @NonNull
    public final TextView tvSelectOne;

    @NonNull
    public final TextView tvSelectOther;

    @NonNull
    public final TextView tvTitle;

    /**
     * Looked up last, so this lookup is reached only once the nine earlier children exist.
     */
    @NonNull
    public final GiftPanelPageChangeView wishChangeLayout;

    public SelectWishGiftLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReturn,
                                       @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit,
                                       @NonNull TextView tvSelectFifty, @NonNull TextView tvSelectHundred,
                                       @NonNull TextView tvSelectNine, @NonNull TextView tvSelectOne,
                                       @NonNull TextView tvSelectOther, @NonNull TextView tvTitle,
                                       @NonNull GiftPanelPageChangeView wishChangeLayout) {
        this.rootView = rootView;
        this.ivReturn = ivReturn;
        this.recyclerView = recyclerView;
        this.tvCommit = tvCommit;
        this.tvSelectFifty = tvSelectFifty;
        this.tvSelectHundred = tvSelectHundred;
        this.tvSelectNine = tvSelectNine;
        this.tvSelectOne = tvSelectOne;
        this.tvSelectOther = tvSelectOther;
        this.tvTitle = tvTitle;
        this.wishChangeLayout = wishChangeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflater has no parent to build layout
     * params from and drops the root's layout attributes.
     */
    @NonNull
    public static SelectWishGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attachToParent false gives the root parent's kind of layout
     * params without adding it. The addView below does the adding, and a null parent with
     * attachToParent true throws NullPointerException there.
     */
    @NonNull
    public static SelectWishGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_wish_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectWishGiftLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup; on the first null the labeled block is exited with
        // id still holding that ID, which getResourceName turns into the resource name for the
        // message.
        int id;
        missingId:
        {
            id = R.id.iv_return;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The lookup order decides which ID is reported when several are missing: with both
            // tv_commit and tv_title absent, only tv_commit, the earlier one, is named.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_select_fifty;
            TextView tvSelectFifty = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectFifty == null) {
                break missingId;
            }

            id = R.id.tv_select_hundred;
            TextView tvSelectHundred = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectHundred == null) {
                break missingId;
            }

            id = R.id.tv_select_nine;
            TextView tvSelectNine = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNine == null) {
                break missingId;
            }

            id = R.id.tv_select_one;
            TextView tvSelectOne = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOne == null) {
                break missingId;
            }

            id = R.id.tv_select_other;
            TextView tvSelectOther = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOther == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wish_change_layout;
            GiftPanelPageChangeView wishChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (wishChangeLayout == null) {
                break missingId;
            }

            // Casting a root that is not a ConstraintLayout throws ClassCastException even after
            // all ten lookups have succeeded.
            return new SelectWishGiftLayoutBinding((ConstraintLayout) rootView, ivReturn, recyclerView,
                    tvCommit, tvSelectFifty, tvSelectHundred, tvSelectNine, tvSelectOne, tvSelectOther,
                    tvTitle, wishChangeLayout);
        }
        // getResourceName gives the package:type/entry form of the ID; the exception is a
        // NullPointerException, so callers catching by type must catch that class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
