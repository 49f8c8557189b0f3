/*
 * Shows a three-column grid of image tags beside a count stepper whose value lives only in the
 * thirdTv text and is held between 1 and 15 by the buttons. A tap on an unselected tag goes to the
 * base selectItem, which clears the other rows and reports the choice. The increase and decrease
 * buttons and the number typed into an input dialog all write the text, refresh the button states
 * and pass the new count to the listener's onCountChanged.
 */
package com.zalvotec.who.voiceroom.fragment.auction;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AuctionImageTagAdapter;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTagBean;
import com.zalvotec.who.voiceroom.bean.auction.ObjWrapper;
import com.zalvotec.who.voiceroom.databinding.AuctionTagImageListFragmentBinding;

import java.util.List;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class AuctionImageTagListFragment extends AuctionTagListFragment<AuctionTagImageListFragmentBinding, CommonViewModel> {

    public static final int STABILITY = 0;

    /**
     * Matches the literal 15 that increaseCount and updateButtons use as the upper bound.
     */
    public static final int MAX_COUNT = 15;

    /**
     * Matches the literal 1 that decreaseCount, updateButtons and the getCount fallback use as the
     * lower bound.
     */
    public static final int MIN_COUNT = 1;

    @NonNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts the tag list in the arguments under "auction_data", the key the base initParam
         * reads back; a null wrapper makes initParam set items to null.
         */
        @NonNull
        public final AuctionImageTagListFragment newInstance(@Nullable ObjWrapper<List<AuctionItemTagBean>> objWrapper) {
            AuctionImageTagListFragment auctionImageTagListFragment = new AuctionImageTagListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("auction_data", objWrapper);
            auctionImageTagListFragment.setArguments(bundle);
            return auctionImageTagListFragment;
        }

        public Factory() {
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.auction_tag_image_list_fragment;
    }

    @Override
    public void setupView(@NonNull View view) {
        // The adapter is stored with setAdapter before the recycler is bound, because getAdapter
        // below and the base selectItem and clearSelection read it from the base field.
        AuctionImageTagAdapter auctionImageTagAdapter = new AuctionImageTagAdapter(requireContext());
        auctionImageTagAdapter.setOnItemClickListener((itemView, data, position) -> onTagItemClick(this, itemView, data, position));
        setAdapter(auctionImageTagAdapter);
        this.binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.binding.recycler.setAdapter(getAdapter());
        this.binding.recycler.setHasFixedSize(true);
        BaseAdapter adapter = getAdapter();
        // Seeds the grid with the list that initParam took from the arguments.
        if (adapter != null) {
            adapter.addFirstDataSet(getItems());
        }
        // Sets the first enabled state from the number the text already holds, or from 1 if it
        // does not parse.
        updateButtons(getCount());
        // secondTv steps up, firstTv steps down, and thirdTv, which shows the count, opens the
        // typed-input dialog.
        this.binding.secondTv.setOnClickListener(v -> onIncreaseClick(this, v));
        this.binding.firstTv.setOnClickListener(v -> onDecreaseClick(this, v));
        this.binding.thirdTv.setOnClickListener(v -> onCountClick(this, v));
    }

    // Falls back to 1 when the displayed count is not a number
    public final int getCount() {
        // Every count change reads back through this method, so the text view is the only store of
        // the count.
        try {
            return Integer.parseInt(this.binding.thirdTv.getText().toString());
        } catch (Exception e) {
            return 1;
        }
    }

    public final void showCountInputDialog() {
        // The dialog is shown on the parent fragment manager, and its callback passes the typed
        // number to onCountInput.
        AuctionValidityInputDialogFragment dialogFragment = AuctionValidityInputDialogFragment.FACTORY.newInstance();
        FragmentManager parentFragmentManager = getParentFragmentManager();
        dialogFragment.show(parentFragmentManager, "AuctionInput", count -> onCountInput(this, count));
    }

    /**
     * Disables a button at its bound: count 15 disables increase (secondTv), count 1 disables
     * decrease (firstTv), and any value in between enables both.
     */
    public final void updateButtons(int count) {
        this.binding.secondTv.setEnabled(count < 15);
        this.binding.firstTv.setEnabled(count > 1);
    }

    private final void decreaseCount() {
        // Clamps at the lower bound: from 1 the result is max(0, 1) = 1, so the text stays 1 and
        // the listener is still told 1.
        int coerceAtLeast = Math.max(getCount() - 1, 1);
        this.binding.thirdTv.setText(String.valueOf(coerceAtLeast));
        updateButtons(coerceAtLeast);
        AuctionTagListFragment.TagSelectionListener listener = getListener();
        if (listener != null) {
            listener.onCountChanged(coerceAtLeast);
        }
    }

    private final void increaseCount() {
        // Clamps at the upper bound: from 15, min(16, 15) = 15; from unparsable text getCount
        // gives 1, so the next value is 2.
        int coerceAtMost = Math.min(getCount() + 1, 15);
        this.binding.thirdTv.setText(String.valueOf(coerceAtMost));
        updateButtons(coerceAtMost);
        AuctionTagListFragment.TagSelectionListener listener = getListener();
        if (listener != null) {
            listener.onCountChanged(coerceAtMost);
        }
    }

    public static final void onCountInput(AuctionImageTagListFragment auctionImageTagListFragment, int count) {
        // The typed value is written without clamping and then read back through getCount, so the
        // buttons and the listener get the parsed text; for 20, increase is disabled and decrease
        // enabled.
        auctionImageTagListFragment.binding.thirdTv.setText(String.valueOf(count));
        int current = auctionImageTagListFragment.getCount();
        auctionImageTagListFragment.updateButtons(current);
        AuctionTagListFragment.TagSelectionListener listener = auctionImageTagListFragment.getListener();
        if (listener != null) {
            listener.onCountChanged(current);
        }
    }

    public static final void onCountClick(AuctionImageTagListFragment auctionImageTagListFragment, View view) {
        auctionImageTagListFragment.showCountInputDialog();
    }

    public static final void onTagItemClick(AuctionImageTagListFragment auctionImageTagListFragment, View view, AuctionItemTagBean auctionItemTagBean, int position) {
        // Tapping the tag that is already selected does nothing, so a selection can only move to
        // another tag and is never cleared here.
        if (!auctionItemTagBean.isSelected()) {
            auctionImageTagListFragment.selectItem(auctionItemTagBean);
        }
    }

    public static final void onDecreaseClick(AuctionImageTagListFragment auctionImageTagListFragment, View view) {
        auctionImageTagListFragment.decreaseCount();
    }

    public static final void onIncreaseClick(AuctionImageTagListFragment auctionImageTagListFragment, View view) {
        auctionImageTagListFragment.increaseCount();
    }
}
