/*
 * Shows a dialog holding a vertical list of items of any type DATA. CenterListBuilder keeps the
 * item list in CenterListParams and the adapter and click listener in its own fields, and hands
 * the adapter and listener to each fragment it creates. Once the view exists, the fragment links
 * the RecyclerView to that adapter, loads params.data into it and registers itself as the item
 * click handler. Every tap therefore arrives at onItemClick, which may dismiss the dialog and then
 * forwards the position and item to the caller's listener.
 */
package com.zalvotec.who.friend.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.friend.databinding.DialogCenterListBinding;

import java.util.List;

import unnamed.DialogItemClickListener;
import unnamed.SkinUtils;

public class CenterListDialogFragment<DATA, Adapter extends BaseListAdapter<DATA>> extends BaseDialogFragment<CenterListDialogFragment.CenterListParams<DATA>>
        implements View.OnClickListener, BaseListAdapter.ItemClickListener<DATA> {
    public DialogCenterListBinding binding;
    public Adapter adapter;
    public DialogItemClickListener<DATA> listener;

    public static <DATA, Adapter extends BaseListAdapter<DATA>> CenterListBuilder<DATA, Adapter> builder(Context context, FragmentManager fm) {
        return new CenterListBuilder<>(context, fm);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setListener(DialogItemClickListener<DATA> listener) {
        this.listener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.ui_dialog_style;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.zalvotec.who.friend.R.layout.dialog_center_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The skin is applied before the null check, so the dialog is still skinned when it has no
        // params or adapter.
        SkinUtils.applySkin(view);

        // Without params or an adapter the list stays empty and no click handler is registered, so
        // the caller's listener is never called.
        if (params == null || adapter == null) {
            return;
        }

        // LinearLayoutManager gives rows without their own layout params WRAP_CONTENT in both
        // directions; this override makes such rows span the full list width while keeping their
        // height wrapped.
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        binding.listView.setAdapter(adapter);
        // The list from params is passed to the adapter after setAdapter, and the click handler is
        // attached last.
        adapter.setItems(params.data);
        adapter.setItemClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View v, int position, DATA data) {
        // params cannot be null here, because the adapter only gets this fragment as its click
        // handler after the null check in onViewCreated.
        if (params.clickDismiss) {
            dismiss();
        }

        if (listener != null) {
            // The fragment itself is passed along, so the listener can still reach the dialog
            // after a dismiss was requested above.
            listener.onItemClick(this, position, data);
        }
    }

    /**
     * Only the item list travels in the params; the adapter and listener are set directly on the
     * fragment by the builder.
     */
    public static class CenterListParams<DATA> extends BaseParams {
        public List<DATA> data;
    }

    public static class CenterListBuilder<DATA, Adapter extends BaseListAdapter<DATA>>
            extends DialogBuilder<CenterListDialogFragment<DATA, Adapter>,
            CenterListBuilder,
            CenterListParams<DATA>>
    {
        public Adapter adapter;
        public DialogItemClickListener<DATA> listener;

        public CenterListBuilder(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public CenterListParams<DATA> createParams() {
            return new CenterListParams<>();
        }

        @Override
        public CenterListDialogFragment<DATA, Adapter> createFragment() {
            // Passes on the adapter and listener the builder holds at the moment this runs; later
            // changes to the builder do not reach a fragment that already exists.
            CenterListDialogFragment<DATA, Adapter> fragment = new CenterListDialogFragment<>();
            fragment.setAdapter(adapter);
            fragment.setListener(listener);
            return fragment;
        }

        @Override
        public CenterListBuilder self() {
            return this;
        }

        public CenterListBuilder<DATA, Adapter> setData(List<DATA> data) {
            // Stores the list that onViewCreated later gives to the adapter.
            params.data = data;
            return this;
        }

        public CenterListBuilder<DATA, Adapter> setAdapter(Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public CenterListBuilder<DATA, Adapter> setListener(DialogItemClickListener<DATA> listener) {
            this.listener = listener;
            return this;
        }
    }
}
