/*
 * Gives the interaction panel a fixed form with two states: a gift list, and an avatar container
 * that replaces the list once a gift is picked. Choosing a user or tapping the avatar close button
 * clears the selection and goes back to the gift list. This form has no timer, and it reports the
 * gift channel centre as 0.
 */
package com.zalvotec.core.soofun.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.animplayer.AnimView;
import com.zalvotec.core.soofun.bean.SooFunInteractionGiftBean;
import com.zalvotec.core.soofun.bean.SooFunInteractionUserBean;
import com.zalvotec.core.soofun.databinding.LayoutSoofunNormalInteractionBinding;

import unnamed.JvmOverloadsMarker;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class SooFunFixedInteractionView extends BaseSooFunInteractionView {
    @NonNull
    public final LayoutSoofunNormalInteractionBinding binding;

    @JvmOverloadsMarker
    public SooFunFixedInteractionView(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloadsMarker
    public SooFunFixedInteractionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default value for attrs (2) and defStyleAttr (4).
    public SooFunFixedInteractionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloadsMarker
    public SooFunFixedInteractionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is inflated and attached to this view before initAdapters, since the
        // recycler-view getters here read it.
        LayoutSoofunNormalInteractionBinding binding = LayoutSoofunNormalInteractionBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        initAdapters();
        // Consumes clicks on the background
        binding.interactionBackground.setOnClickListener(view -> {
        });
        // The close button and onUserSelected share resetToGiftList, so both leave the view in the
        // same state.
        binding.avatarCloseButton.setOnClickListener(view -> resetToGiftList());
    }

    @Override
    @NonNull
    public RecyclerView getAvatarRecyclerView() {
        RecyclerView recyclerView = this.binding.rvAvatars;
        return recyclerView;
    }

    @Override
    public float getGiftChannelCenterX() {
        return 0.0F;
    }

    @Override
    @NonNull
    public RecyclerView getGiftRecyclerView() {
        RecyclerView recyclerView = this.binding.rvGifts;
        return recyclerView;
    }

    @Override
    @NonNull
    public AnimView getNativeGiftChannelView() {
        AnimView animView = this.binding.nativeGiftChannel;
        return animView;
    }

    @Override
    public void onGiftSelected(@NonNull SooFunInteractionGiftBean gift, int position) {
        this.binding.avatarContainer.setVisibility(VISIBLE);
        // Hiding the gift list while the avatars show keeps only one list visible at a time, and
        // resetToGiftList reverses both calls.
        this.binding.rvGifts.setVisibility(GONE);
    }

    @Override
    public void onUserSelected(@NonNull SooFunInteractionUserBean user) {
        resetToGiftList();
    }

    public final void resetToGiftList() {
        // The null gift and position -1 together clear the selection, and notifyDataSetChanged
        // rebinds every gift item so no item keeps the old selection on screen.
        setSelectedGift(null);
        setSelectedPosition(-1);
        getGiftAdapter().notifyDataSetChanged();
        this.binding.rvGifts.setVisibility(VISIBLE);
        this.binding.avatarContainer.setVisibility(GONE);
    }

}
