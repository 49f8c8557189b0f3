/*
 * Shows the products of one CoinProductList.ProduceGroup in a grid. setProductGroup swaps the
 * group and triggers a refresh. getView loads each product's image and corner mark with Glide
 * through ImageLoaderUtils, then sets the count and description texts. Holder fields are bound by
 * ButterKnife from the @InjectView ids.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.CoinProductList;
import com.beldavia.bean.ProductList;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.who.R;

public class CoinItemGridViewAdapter extends android.widget.BaseAdapter {

    private Context context;
    private CoinProductList.ProduceGroup productGroup;

    public CoinItemGridViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Call this before the grid is shown; until then getCount is 0 and no row is built.
     */
    public void setProductGroup(CoinProductList.ProduceGroup productGroup) {
        this.productGroup = productGroup;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null group or a null product list both give 0, so the grid stays empty instead of
        // failing.
        return productGroup != null && productGroup.product != null ? productGroup.product.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Valid only while getCount is above zero, since it reads the product list directly; item
        // ids are simply the positions.
        return productGroup.product.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and injected once, then the holder is stored in the tag so
        // recycled rows reuse the bound views.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_item_layout, null, false);
            ButterKnife.inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The group's entries are ProductList.Produce objects, read from the current group at bind
        // time.
        ProductList.Produce produce = productGroup.product.get(position);
        ImageLoaderUtils.loadImage(Glide.with(context), produce.productImage, viewHolder.item_image);
        ImageLoaderUtils.loadImage(Glide.with(context), produce.cornerMarkImage, viewHolder.corner_iamge);

        viewHolder.item_desc.setText(produce.productCountDesc);
        viewHolder.item_text.setText(produce.productCount);

        return convertView;
    }


    /**
     * The fields are not private so that ButterKnife's injector in the same package can assign
     * them; each annotation names the id that fills the field.
     */
    public static class ViewHolder {
        @InjectView(R.id.corner_iamge)
        ImageView corner_iamge;
        @InjectView(R.id.item_image)
        ImageView item_image;
        @InjectView(R.id.buy_desc_iamge)
        ImageView buy_desc_iamge;
        @InjectView(R.id.item_text)
        TextView item_text;
        @InjectView(R.id.item_desc)
        TextView item_desc;
        @InjectView(R.id.buy_price)
        TextView buy_price;
        @InjectView(R.id.buy_desc)
        TextView buy_desc;
    }
}
