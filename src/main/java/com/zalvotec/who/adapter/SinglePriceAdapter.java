/*
 * Shows each Price's name in the str_item view of the given layout, leaving inflation and view
 * holders to the base adapter.
 */
package com.zalvotec.who.adapter;

import android.content.Context;

import com.zalvotec.who.user.bean.Price;
import com.zalvotec.who.R;

import java.util.List;

public class SinglePriceAdapter extends CyrabexBaseAdapter<Price>{

    public SinglePriceAdapter(Context context, List<Price> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void bindItem(ViewHolder helper, Price item, int position) {
        helper.setText(R.id.str_item,item.getName());
    }
}
