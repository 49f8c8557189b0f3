/*
 * Binds each Product to a half-width shop card and passes taps to an optional listener. The base
 * adapter takes the layout from getItemViewLayoutId and calls bindDataToItemView for each row.
 * That method fills the card from the item and its ProductBuyWay: name, image, price, an optional
 * struck-through original price, a sale tag and a running frame animation. Taps pass a 500 ms
 * throttle and a connectivity check before the listener set through setListener is called.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.Product;
import com.zalvotec.who.user.bean.ProductBuyWay;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.NetworkUtils3;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewSizeUtils;

public class ShopCoinChildAdapter extends BaseAdapter<Product> {

    /**
     * Receives the tapped Product; while it is null, taps that pass the network check do nothing.
     */
    public OnItemClickListener listener;

    public ShopCoinChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, Product item) {
        return R.layout.shop_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final Product item, int position) {
        if (item == null || getContext() == null){
            return;
        }
        // The font is loaded from assets on every bind and is used only for the product name.
        Typeface type = Typeface.createFromAsset(holder.getContext().getAssets(), "fonts/BebasNeue.ttf");
        if (holder.getView(R.id.cl_root) != null){
            SkinManager.getInstance().applySkin(holder.getView(R.id.cl_root));
        }
        // Card width is half of what is left after three 14-dp gaps. For example, with a 1080 px
        // screen and dip2px returning 42, width is (1080 - 126) / 2 = 477 px, and height wraps the
        // content.
        int width = (int) ((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(),
                14.0f) * 3) / 2.0f);
        ViewSizeUtils.setSize(holder.itemView, getContext(),
                width, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.loadImageNoPlaceholder(R.id.item_image,item.getProductListImage());
        ((TextView) holder.getView(R.id.item_text)).setTypeface(type);
        holder.setText(R.id.item_text,item.getProductName());
        ProductBuyWay buyWay = item.getUseBuyWay();
        if (buyWay != null){
            holder.setText(R.id.buy_price, String.valueOf(buyWay.getConsumeCount()))
                    .loadImage(R.id.buy_desc_iamge,buyWay.getImageUrl());
            // A non-zero original price is shown struck through beside the current price; zero
            // hides that view.
            if (buyWay.getOriginalPrice() != 0){
                holder.setVisible(R.id.buy_price_origin, true);
                holder.setText(R.id.buy_price_origin, String.valueOf(buyWay.getOriginalPrice()));
                TextView textView = (TextView) holder.getView(R.id.buy_price_origin);
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.setVisible(R.id.buy_price_origin, false);
            }
        }
        // The start_anim view's background must be an AnimationDrawable, as the cast requires; the
        // animation is started on every bind.
        AnimationDrawable anim = (AnimationDrawable) (((ImageView) holder.getView(R.id.start_anim)).getBackground());
        anim.start();
        // The sale icon and label are shown or hidden together, depending on whether the sale tab
        // text is non-empty.
        if (!TextUtils.isEmpty(item.getProductSaleTab())){
            holder.setVisible(R.id.iv_sale, true);
            holder.setVisible(R.id.tv_sale, true);
            holder.setText(R.id.tv_sale, item.getProductSaleTab());
        }else {
            holder.setVisible(R.id.iv_sale, false);
            holder.setVisible(R.id.tv_sale, false);
        }
        // throttleFirst lets through the first click in each 500 ms window and drops the rest.
        // Offline taps show a network-error toast and never reach the listener.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (!NetworkUtils3.isConnected(mContext)){
                    AppToastUtil.show(mContext.getResources().getString(com.zalvotec.business.base.R.string.tips_network_error));
                    return;
                }
                if (listener != null){
                    listener.onItemClick(item);
                }
            }
        });

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(Product product);
    }
}
