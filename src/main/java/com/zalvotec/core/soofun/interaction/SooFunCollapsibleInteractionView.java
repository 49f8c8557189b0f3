/*
 * Gives the interaction panel a collapsible form: a bubble that expands into a panel with a gift
 * row and an avatar row, and that folds back after ten seconds without activity. Picking a gift
 * swaps the gift row for the avatar row. Picking a user, tapping the close-avatar button or
 * expanding clears the selection and shows the gifts again. Each reset and each gift pick restarts
 * one pending collapse task on a main-thread handler, and switching forms carries the vertical
 * offset across and moves the native gift channel with it.
 */
package com.zalvotec.core.soofun.interaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.animplayer.AnimView;
import com.zalvotec.core.soofun.bean.SooFunInteractionGiftBean;
import com.zalvotec.core.soofun.bean.SooFunInteractionUserBean;
import com.zalvotec.core.soofun.databinding.LayoutSoofunDraggableInteractionBinding;

import unnamed.JvmOverloadsMarker;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class SooFunCollapsibleInteractionView extends BaseSooFunInteractionView {
    /**
     * Ten seconds, and every call to scheduleAutoCollapse restarts the count, so a gift picked 7 s
     * after expanding pushes the collapse to 17 s.
     */
    public static final long AUTO_COLLAPSE_DELAY_MS = 10000L;
    @NonNull
    public final LayoutSoofunDraggableInteractionBinding binding;
    @NonNull
    public final Runnable autoCollapseRunnable;
    @NonNull
    public final Handler mainHandler;

    @JvmOverloadsMarker
    public SooFunCollapsibleInteractionView(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloadsMarker
    public SooFunCollapsibleInteractionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits in mask select the default value for attrs (2) and defStyleAttr (4).
    public SooFunCollapsibleInteractionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloadsMarker
    public SooFunCollapsibleInteractionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is assigned before initAdapters and the click wiring because this class's
        // recycler-view getters and listeners read it.
        LayoutSoofunDraggableInteractionBinding binding = LayoutSoofunDraggableInteractionBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Kept in a field so that the same instance can be removed from the handler before it is
        // posted again.
        this.autoCollapseRunnable = () -> collapse();
        initAdapters();
        bindClickListeners();
    }

    @Override
    @NonNull
    public RecyclerView getAvatarRecyclerView() {
        RecyclerView recyclerView = this.binding.rvAvatarsDraggable;
        return recyclerView;
    }


    @Override
    public float getGiftChannelCenterX() {
        View nativeGiftChannelView = getNativeGiftChannelView();
        // This is half the space left beside the channel's layout width: for example, a 1080 px
        // screen and a 360 px channel give 360.
        float padding = ((float) getContext().getResources().getDisplayMetrics().widthPixels - nativeGiftChannelView.getLayoutParams().width) / 2.0F;
        return padding;
    }

    @Override
    @NonNull
    public RecyclerView getGiftRecyclerView() {
        RecyclerView recyclerView = this.binding.rvGiftsDraggable;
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
        scheduleAutoCollapse();
        this.binding.giftsRow.setVisibility(GONE);
        this.binding.avatarRow.setVisibility(VISIBLE);
    }

    @Override
    public void onUserSelected(@NonNull SooFunInteractionUserBean user) {
        resetSelectionState();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending auto-collapse so it cannot run against a view that has left the
        // window.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindClickListeners() {
        this.binding.bubbleView.setOnClickListener(view -> expand());
        this.binding.closePanelButton.setOnClickListener(view -> collapse());
        this.binding.dragCloseAvatarButton.setOnClickListener(view -> resetSelectionState());
    }

    public final void collapse() {
        resetSelectionState();
        // resetSelectionState has just posted a new auto-collapse, so this removal is what leaves
        // nothing pending once the panel is folded.
        this.mainHandler.removeCallbacks(this.autoCollapseRunnable);
        this.binding.panelExpanded.setVisibility(GONE);
        this.binding.bubbleView.setVisibility(VISIBLE);
        // The bubble takes the panel's vertical offset, and expand copies it back the other way,
        // so whichever view is showing stays at the same height on screen.
        this.binding.bubbleView.setTranslationY(this.binding.panelExpanded.getTranslationY());
        updateNativeChannelPosition(this.binding.panelExpanded.getTranslationY());
    }

    public final void expand() {
        this.binding.bubbleView.setVisibility(GONE);
        this.binding.panelExpanded.setVisibility(VISIBLE);
        this.binding.panelExpanded.setTranslationY(this.binding.bubbleView.getTranslationY());
        updateNativeChannelPosition(this.binding.bubbleView.getTranslationY());
        // This is called last, so the gift row is showing and the ten-second auto-collapse counts
        // from the moment of expanding.
        resetSelectionState();
    }

    public final void scheduleAutoCollapse() {
        // Removing before posting keeps at most one collapse queued on the handler.
        this.mainHandler.removeCallbacks(this.autoCollapseRunnable);
        this.mainHandler.postDelayed(this.autoCollapseRunnable, AUTO_COLLAPSE_DELAY_MS);
    }

    public final void updateNativeChannelPosition(float translationY) {
        // Centres the channel horizontally in this view using measured widths: for example, 1080
        // and 360 give 360. Before layout both widths are 0, and so is the offset.
        float translationX = (getWidth() - this.binding.nativeGiftChannel.getWidth()) / 2.0F;
        this.binding.nativeGiftChannel.setTranslationY(translationY);
        this.binding.nativeGiftChannel.setTranslationX(translationX);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void resetSelectionState() {
        setSelectedGift(null);
        // -1 goes with the null gift above when nothing is selected.
        setSelectedPosition(-1);
        // Every gift item rebinds against the cleared selection.
        getGiftAdapter().notifyDataSetChanged();
        this.binding.giftsRow.setVisibility(VISIBLE);
        this.binding.avatarRow.setVisibility(GONE);
        scheduleAutoCollapse();
    }

    @NonNull
    public static final SooFunCollapsibleInteractionView.Companion Companion = new SooFunCollapsibleInteractionView.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
