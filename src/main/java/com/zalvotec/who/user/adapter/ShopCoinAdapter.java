/*
 * Binds shop product groups; each row shows a skinned group name above a two-column grid of that
 * group's products, handled by ShopCoinChildAdapter. The grid's decoration and child adapter are
 * created on first bind and reused when the row view is recycled; only the product list is handed
 * over again. The click listener reaches a child adapter only when that adapter is created, so
 * setListener needs to run before rows are first bound.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.core.widget.recycler.GridSpacingItemDecoration;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ShopProductGroup;

import unnamed.SkinManager;
import unnamed.DensityUtils;

public class ShopCoinAdapter extends BaseAdapter<ShopProductGroup> {

    public ShopCoinChildAdapter.OnItemClickListener listener;

    public ShopCoinAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ShopProductGroup data, int position) {
        // Nothing is bound while the data or the adapter's context is null. The null view checks
        // allow a layout without the title or without the grid.
        if(data != null && getContext() != null){
            if (holder.getView(R.id.group_name) != null) {
                SkinManager.getInstance().applySkin(holder.getView(R.id.group_name));

                holder.setText(R.id.group_name, data.getGroupName());
            }

            WBRecyclerView recyclerView = (WBRecyclerView) holder.getView(R.id.group_GridView);
            if(recyclerView != null){
                // Two spans, with nested scrolling off so the grid moves with the outer list
                // instead of scrolling on its own.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
                layoutManager.setSpanCount(2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                //设置间距
                // The decoration is added only once, so a recycled grid keeps a single spacing
                // when it is rebound.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(GridSpacingItemDecoration.defaultOrientation, 2, DensityUtils.dp2px(getContext(), 14.0F), DensityUtils.dp2px(getContext(), 16.0F), DensityUtils.dp2px(getContext(), 13.0F), true));
                }

                // A recycled row already holds the child adapter from its earlier bind. That
                // adapter is reused and keeps the listener it was given when created.
                ShopCoinChildAdapter childAdapter = (ShopCoinChildAdapter) recyclerView.getAdapter();
                if(childAdapter == null){
                    childAdapter = new ShopCoinChildAdapter(getContext());
                    childAdapter.setListener(listener);
                    recyclerView.setAdapter(childAdapter);
                }

                // The current group's product list goes to the child adapter through
                // addFirstDataSet on every bind, whether the adapter is new or reused.
                childAdapter.addFirstDataSet(data.getProductList());
            }
        }
    }

    @Override
    public int getItemViewLayoutId(int position, ShopProductGroup item) {
        return R.layout.shop_coin_item_layout;
    }

    public void setListener(ShopCoinChildAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
