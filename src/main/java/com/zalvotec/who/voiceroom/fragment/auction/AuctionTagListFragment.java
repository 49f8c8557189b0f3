/*
 * Shared base for the tag-picking fragments: it keeps the tag list from the arguments, the grid
 * adapter that the subclass installs, and an optional listener. Subclasses create their adapter in
 * setupView and register it with setAdapter. selectItem then clears every row in the adapter's
 * data, marks the chosen bean, notifies the listener and redraws the whole list. The listener also
 * receives count changes from subclasses through onCountChanged.
 */
package com.zalvotec.who.voiceroom.fragment.auction;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.adapter.AuctionTagAdapter;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTagBean;
import com.zalvotec.who.voiceroom.bean.auction.ObjWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nAuctionTagListFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AuctionTagListFragment.kt\ncom/wodi/who/voiceroom/fragment/auction/AuctionTagListFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,186:1\n1563#2:187\n1634#2,3:188\n*S KotlinDebug\n*F\n+ 1 AuctionTagListFragment.kt\ncom/wodi/who/voiceroom/fragment/auction/AuctionTagListFragment\n*L\n59#1:187\n59#1:188,3\n*E\n"})
public abstract class AuctionTagListFragment<V extends ViewDataBinding, VM extends CommonViewModel> extends BaseMvvmFragment<V, VM> {
    public static final int DEFAULT_SPAN = 8;

    // Receives tag choices and count changes; every call site checks it for null, so setting a
    // listener is optional.
    @Nullable
    public TagSelectionListener listener;
    // Only initParam, setItems and updateItems write this field.
    @Nullable
    public List<AuctionItemTagBean> items;
    // Installed by the subclass in setupView; while it is null, selection still updates the bean
    // and the listener, but nothing is cleared or redrawn.
    @Nullable
    public AuctionTagAdapter adapter;

    public final void setItems(@Nullable List<AuctionItemTagBean> list) {
        this.items = list;
    }

    // Unlike setItems, this also replaces the adapter's data set, so it is the one to call once
    // the view exists.
    public final void updateItems(@Nullable List<AuctionItemTagBean> list) {
        this.items = list;
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.addFirstDataSet(list);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void selectItem(@NonNull AuctionItemTagBean auctionItemTagBean) {
        // Clearing before marking unsets the earlier choice, leaving the given bean as the newly
        // selected one.
        clearSelection();
        auctionItemTagBean.setSelected(true);
        TagSelectionListener tagSelectionListener = this.listener;
        if (tagSelectionListener != null) {
            tagSelectionListener.onTagSelected(auctionItemTagBean);
        }
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            // The whole list is redrawn because both the old and the new selected rows changed and
            // their positions are not tracked.
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initLoading() {
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void loadData(boolean isFirstLoad) {
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            List<AuctionItemTagBean> list = null;
            // Reads the key that both subclass factories write; a missing or non-ObjWrapper value
            // sets items to null, while absent arguments leave items untouched.
            Serializable serializable = arguments.getSerializable("auction_data");
            if (serializable instanceof ObjWrapper) {
                list = (List) ((ObjWrapper) serializable).getData();
            }
            this.items = list;
        }
    }

    public final void clearSelection() {
        BaseAdapter baseAdapter = this.adapter;
        // Works on the adapter's current data, not on the items field; with no adapter or no data,
        // nothing is cleared.
        List dataSource = baseAdapter != null ? baseAdapter.getDataSource() : null;
        if (dataSource != null) {
            Iterable<AuctionItemTagBean> iterable = dataSource;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AuctionItemTagBean auctionItemTagBean : iterable) {
                auctionItemTagBean.setSelected(false);
                arrayList.add(Unit.INSTANCE);
            }
        }
    }

    @Nullable
    public final List<AuctionItemTagBean> getItems() {
        return this.items;
    }

    @Nullable
    public final AuctionTagAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public final TagSelectionListener getListener() {
        return this.listener;
    }

    public final void setAdapter(@Nullable AuctionTagAdapter auctionTagAdapter) {
        this.adapter = auctionTagAdapter;
    }

    public final void setListener(@Nullable TagSelectionListener tagSelectionListener) {
        this.listener = tagSelectionListener;
    }

    // onTagSelected can receive null when the text fragment's clear action fires.
    public interface TagSelectionListener {
        void onCountChanged(int count);

        void onTagSelected(@Nullable AuctionItemTagBean auctionItemTagBean);
    }
}
