/*
 * Renders shop products as cards, three per row, in one of two modes set by setBuyMode. In buy
 * mode a card shows the product count and a buy way taken from the product's first buy-way map,
 * records that choice on the product, and routes taps to the exchange listener. Otherwise it shows
 * the diamond count and price and routes taps to the buy listener. The base adapter calls
 * getItemViewLayoutId and bindDataToItemView, which cast each item to ProductList.Produce and
 * delegate to the protected hooks.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.beldavia.bean.ProductList;
import com.zalvotec.common.util.AppRuntimeUtils;
import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;
import com.zalvotec.who.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShopDiamondAdapter extends BaseAdapter {

    private ShopDiamondAdapter.OnExchangeCoinListener exchangeCoinListener;
    private ShopDiamondAdapter.OnBuyClickListener buyClickListener;
    private boolean buyMode = false;

    public ShopDiamondAdapter(Context context) {
        super(context);
    }

    public void setExchangeCoinListener(ShopDiamondAdapter.OnExchangeCoinListener exchangeCoinListener) {
        this.exchangeCoinListener = exchangeCoinListener;
    }

    public void setBuyClickListener(ShopDiamondAdapter.OnBuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    /**
     * The flag is read both while binding and inside the click handler. Changing it without
     * rebinding therefore changes where taps go but not what the cards show.
     */
    public void setBuyMode(boolean buyMode) {
        this.buyMode = buyMode;
    }


    protected void bindProduct(BaseViewHolder holder, final ProductList.Produce produce, int position) {
        // Card width is the screen width minus four 7dp gaps, split three ways. For example, on a
        // 1080px screen at density 3, 7dp is 21px, so (1080 - 84) / 3 = 332. The height keeps a
        // 14:11 ratio, so 332 * 14 / 11 truncates to 422.
        int width = (int) ((AppRuntimeUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 7) * 4) / 3f);
        ViewSizeUtils.setViewSize(holder.itemView, getContext(), width, (int) (width * 14 / 11f));
        holder.loadImage(R.id.item_image, produce.productImage);
        if (buyMode) {
            holder.setText(R.id.item_text, "" + produce.productCount)
                    .setText(R.id.item_desc, produce.productCountDesc)
                    .setBackgroundResource(R.id.buy_layout, R.drawable.coin_bg)
                    .setVisible(R.id.buy_desc_iamge, true);
            // Only the first map in buyWayMaps is consulted.
            Map<String, List<ProductList.BuyWay>> buyWayMap = produce.buyWayMaps.get(0);
            ProductList.BuyWay buyWay = null;

            // The chosen buy way is the first entry of whichever value list the map's iteration
            // order yields first. It is stored on the product so the click handler's caller can
            // read it.
            Iterator<List<ProductList.BuyWay>> iterator = buyWayMap.values().iterator();
            if (iterator.hasNext()) {
                buyWay = iterator.next().get(0);
                produce.useBuyWay = buyWay;
            }
            // Looks up the key whose list starts with an entry equal to the chosen buy way and
            // stores it as useBuyWayKey, stopping at the first match.
            Iterator<String> keyIterator = buyWayMap.keySet().iterator();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                if (buyWay.equals(buyWayMap.get(key).get(0))) {
                    produce.useBuyWayKey = key;
                    break;
                }
            }

            holder.setText(R.id.buy_price, "" + buyWay.consumeCount)
                    .setText(R.id.buy_desc, buyWay.consumeCountDesc)
                    .loadImage(R.id.buy_desc_iamge, buyWay.imageUrl);
        } else {
            holder.setText(R.id.item_text, "" + produce.diamondCount)
                    .setText(R.id.item_desc, produce.diamondCountDesc)
                    .setText(R.id.buy_price, "¥" + produce.price)
                    .setText(R.id.buy_desc, produce.priceDesc);
        }

        // Visibility is set in both branches so that a recycled card does not keep a corner image
        // from a previously bound product.
        if (!TextUtils.isEmpty(produce.cornerMarkImage)) {
            holder.setVisible(R.id.corner_iamge, true);
            holder.loadImage(R.id.corner_iamge, produce.cornerMarkImage);
        } else {
            holder.setVisible(R.id.corner_iamge, false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is checked at tap time rather than captured at bind time. A missing
                // listener makes the tap do nothing.
                if (buyMode) {
                    if (exchangeCoinListener != null) {
                        exchangeCoinListener.onExchangeCoin(produce);
                    }
                } else {
                    if (buyClickListener != null) {
                        buyClickListener.onBuyClick(produce);
                    }
                }
            }
        });
        ((AnimationDrawable) ((ImageView) holder.getView(R.id.start_anim)).getBackground()).start();
    }

    /**
     * Every product uses the same layout whatever the type; subclasses can override this to vary
     * the layout by type.
     */
    protected int getItemLayoutId(int type, ProductList.Produce product) {
        return R.layout.shop_item_layout;
    }

    @Override
    public int getItemViewLayoutId(int type, Object product) {
        return getItemLayoutId(type, (ProductList.Produce) product);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object product, int position) {
        bindProduct(holder, (ProductList.Produce) product, position);
    }

    public interface OnBuyClickListener {
        void onBuyClick(ProductList.Produce product);
    }

    public interface OnExchangeCoinListener {
        void onExchangeCoin(ProductList.Produce product);
    }
}
