/*
 * Shows coin products in CoinProductList.ProduceGroup groups. Each outer row shows the group's
 * name and a nested three-column grid, whose ShopDiamondAdapter gets the group's products in buy
 * mode. An exchange listener set on this adapter is passed to each nested adapter when that
 * adapter is first created.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

import com.beldavia.bean.CoinProductList;
import unnamed.DensityUtils;
import com.zalvotec.who.R;
import com.zalvotec.who.recycler.GridDivItemDecoration;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;

public class ShopCoinAdapter extends BaseAdapter {

    /**
     * This listener reaches only nested adapters created after it is set; grids that already have
     * an adapter keep the listener they got then.
     */
    private ShopDiamondAdapter.OnExchangeCoinListener exchangeCoinListener;


    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getGroupLayout(position, (CoinProductList.ProduceGroup) item);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder helper, Object item, int position) {
        convertGroup(helper, (CoinProductList.ProduceGroup) item, position);
    }

    public void setExchangeCoinListener(ShopDiamondAdapter.OnExchangeCoinListener exchangeCoinListener) {
        this.exchangeCoinListener = exchangeCoinListener;
    }

    public ShopCoinAdapter(Context context) {
        super(context);
    }

    protected void convertGroup(BaseViewHolder helper, CoinProductList.ProduceGroup item, int position) {
        helper.setText(R.id.group_name, (CharSequence) item.groupName);
        WBRecyclerView recyclerView = helper.getView(R.id.group_GridView);
        // Products are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanCount(3);
        recyclerView.setLayoutManager(layoutManager);
        // The decoration is added only once, so a recycled row keeps a single 7dp spacing
        // when it is rebound.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridDivItemDecoration(DensityUtils.dp2px(getContext(), 7)));
        }
        // Reuse the nested adapter when the row view is recycled
        ShopDiamondAdapter adapter = (ShopDiamondAdapter)recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new ShopDiamondAdapter(getContext());
            adapter.setExchangeCoinListener(exchangeCoinListener);
            recyclerView.setAdapter(adapter);
        }
        // Buy mode and the group's products are passed on every bind, including to a reused nested
        // adapter, so a recycled grid is given its new group's products.
        adapter.setBuyMode(true);
        adapter.addFirstDataSet(item.product);

    }

    /**
     * Every group uses the same layout; subclasses can override this per position or item.
     */
    protected int getGroupLayout(int position, CoinProductList.ProduceGroup item) {
        return R.layout.shop_coin_item_layout;
    }

}
