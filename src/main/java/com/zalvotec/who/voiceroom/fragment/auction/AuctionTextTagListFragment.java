/*
 * Shows a four-column grid of text tags on top of the shared tag-list base. A tap on an unselected
 * tag selects it through the base selectItem. The exception is a built-in entry with id 0 and a
 * fixed name, which first opens a dialog for a custom name, writes that name into the bean and
 * then selects it. The adapter's clear action only tells the listener that no tag is chosen.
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
import com.zalvotec.who.voiceroom.adapter.AuctionTextTagAdapter;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTagBean;
import com.zalvotec.who.voiceroom.bean.auction.ObjWrapper;
import com.zalvotec.who.voiceroom.databinding.AuctionTagListFragmentBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public class AuctionTextTagListFragment extends AuctionTagListFragment<AuctionTagListFragmentBinding, CommonViewModel> {

    public static final int STABILITY = 0;
    @NonNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses the same "auction_data" key that the base initParam reads.
         */
        @NonNull
        public final AuctionTextTagListFragment newInstance(@Nullable ObjWrapper<List<AuctionItemTagBean>> objWrapper) {
            AuctionTextTagListFragment auctionTextTagListFragment = new AuctionTextTagListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("auction_data", objWrapper);
            auctionTextTagListFragment.setArguments(bundle);
            return auctionTextTagListFragment;
        }

        public Factory() {
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.auction_tag_list_fragment;
    }

    @Override
    public void setupView(@NonNull View view) {
        AuctionTextTagAdapter auctionTextTagAdapter = new AuctionTextTagAdapter(requireContext());
        // Clear sends null to onTagSelected; the beans' selected flags are not changed here.
        auctionTextTagAdapter.setListener(() -> onClearTag(this));
        auctionTextTagAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AuctionItemTagBean>() {
            @Override
            public void onClick(View view, AuctionItemTagBean data, int position) {
                // The unselected built-in "custom" entry opens the custom tag dialog
                if (data.getId() == 0 && !data.isSelected() && Intrinsics.areEqual(data.getName(), "自定义")) {
                    // Once the dialog renames this bean, its name no longer equals the literal, so
                    // later taps select it directly instead of reopening the dialog; a custom name
                    // equal to the literal would keep reopening it.
                    AuctionTextTagListFragment.onCustomTagClick(AuctionTextTagListFragment.this, data);
                    return;
                }
                // A selected tag, including a selected custom entry, ignores taps.
                if (!data.isSelected()) {
                    AuctionTextTagListFragment.this.selectItem(data);
                }
            }
        });
        setAdapter(auctionTextTagAdapter);
        // The adapter is stored through setAdapter first, so the base selection methods can reach
        // it.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.binding.recyclerView.setAdapter(getAdapter());
        this.binding.recyclerView.setHasFixedSize(true);
        // Seeds the grid with the list initParam read; unlike the image variant, there is no count
        // stepper.
        BaseAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.addFirstDataSet(getItems());
        }
    }

    public final void showCustomTagDialog(AuctionItemTagBean auctionItemTagBean) {
        AuctionCustomTagDialogFragment dialogFragment = AuctionCustomTagDialogFragment.create();
        // Uses this fragment's child manager, so the dialog belongs to this fragment rather than
        // to its parent.
        FragmentManager childFragmentManager = getChildFragmentManager();
        dialogFragment.showWithListener(childFragmentManager, "AuctionCustomTagDialog", tagName -> onCustomTagEntered(auctionItemTagBean, this, tagName));
    }

    public static final void onCustomTagClick(AuctionTextTagListFragment auctionTextTagListFragment, AuctionItemTagBean auctionItemTagBean) {
        auctionTextTagListFragment.showCustomTagDialog(auctionItemTagBean);
    }

    public static final void onClearTag(AuctionTextTagListFragment auctionTextTagListFragment) {
        TagSelectionListener listener = auctionTextTagListFragment.getListener();
        if (listener != null) {
            listener.onTagSelected((AuctionItemTagBean) null);
        }
    }

    public static final void onCustomTagEntered(AuctionItemTagBean auctionItemTagBean, AuctionTextTagListFragment auctionTextTagListFragment, String tagName) {
        // The typed name replaces the clicked bean's name in place, so the adapter row holding
        // that same object shows it, and selectItem then reports the bean to the listener.
        auctionItemTagBean.setName(tagName);
        auctionTextTagListFragment.selectItem(auctionItemTagBean);
    }
}
