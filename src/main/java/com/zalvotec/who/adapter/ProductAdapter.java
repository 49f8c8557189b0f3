/*
 * Binds pay products into list rows with alternating background colours. Each row shows a coin
 * count with the coin suffix and a price with the yuan suffix; the description is hidden when
 * empty.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvotec.model.PayProduct;
import com.zalvotec.who.R;

import java.util.List;

public class ProductAdapter extends CyrabexBaseAdapter<PayProduct.ProductBean> {

    public ProductAdapter(Context context, List<PayProduct.ProductBean> dataSource, int itemLayoutId) {
        super(context, dataSource, itemLayoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, PayProduct.ProductBean item, int position) {
        ViewGroup layout = (ViewGroup) holder.getView(R.id.layout_pay);
        // Even positions use color_cyrabex_bg and odd ones white; both branches set the colour so
        // recycled rows match their new position.
        if(position %2 == 0){
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cyrabex_bg));
        }
        else{
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        TextView desc = (TextView) holder.getView(R.id.desc);
        holder.setText(R.id.coin_count, item.getCoinCount() + context.getResources().getString(R.string.str_coin));
        desc.setText(item.getDesc());
        holder.setText(R.id.pay_cost, item.getPrice() + context.getResources().getString(R.string.str_yuan));
        // TextUtils.isEmpty treats null and "" alike, so either hides the description; visibility
        // is set both ways because rows are recycled.
        if(TextUtils.isEmpty(item.getDesc())){
            desc.setVisibility(View.GONE);
        }
        else{
            desc.setVisibility(View.VISIBLE);
        }
    }
}
