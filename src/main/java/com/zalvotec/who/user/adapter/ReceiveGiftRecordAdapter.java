/*
 * Binds rows of a received-gift record list: the sender avatar, the sender name looked up through
 * RemarkDWManager, the gift count and name, the time, and a strip of award props.
 * bindDataToItemView calls addAwardProps last, which rebuilds the props container from the row's
 * RecvAwardBag list. The layout and most ids come from the business base R class, while gift_count
 * and props_icon come from this module's R.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.bean.GiftDetailRecords;

import java.util.List;

import unnamed.NumberFormatter;
import unnamed.AppStringUtils;

public class ReceiveGiftRecordAdapter extends BaseAdapter<GiftDetailRecords.GiftRecordListBean> {

    public Context context;
    public ReceiveGiftRecordAdapter(Context context) {
        super(context);
        this.context  = context;
    }

    public ReceiveGiftRecordAdapter(Context mContext, List<GiftDetailRecords.GiftRecordListBean> mData) {
        super(mContext, mData);
        context  = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final void addAwardProps(LinearLayout parent, List<GiftDetailRecords.GiftRecordListBean.RecvAwardBagBean> props) {

        // Clearing first is needed because the container comes from a recycled holder. Without it,
        // props from earlier rows would pile up.
        parent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (GiftDetailRecords.GiftRecordListBean.RecvAwardBagBean prop : props) {
            // Each prop gets its own inflated layout_gift_props_item view, appended in list order.
            LinearLayout layoutView = (LinearLayout) inflater.inflate(R.layout.layout_gift_props_item, null);
            TextView count = layoutView.findViewById(R.id.props_count);
            ImageView iconView = layoutView.findViewById(com.zalvotec.who.user.R.id.props_icon);

            // Text size 16 is set in code on every prop count, overriding the size given in the
            // layout.
            count.setTextSize(16);
            // Each count is prefixed with a plus sign and shortened by
            // NumberFormatter.formatWShort.
            count.setText("+" + NumberFormatter.formatWShort(prop.getNum()));

            // An empty URL only makes the icon view visible, without loading an image into it.
            // Otherwise Glide loads the URL.
            if (TextUtils.isEmpty(prop.getUrl())) {
                iconView.setVisibility(View.VISIBLE);
            } else {
                Glide.with(getContext()).load(prop.getUrl()).into(iconView);
            }
            parent.addView(layoutView);
        }
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, GiftDetailRecords.GiftRecordListBean data, int position) {
        holder.loadImage(R.id.header_icon, data.getIcon());
        // The sender name is filled in asynchronously from the remark cache and cut to 5
        // characters; a late callback for an item no longer bound to this holder is ignored.
        final View nameView = holder.getView(R.id.sender_name);
        nameView.setTag(R.id.sender_name, data);
        RemarkDWManager.getInstance().get(data.getSendUid(), data.getSenderName(), new DWCallBack<RemarkDWDataResult>() {
            @Override
            public void callBack(RemarkDWDataResult result) {
                if (nameView.getTag(R.id.sender_name) != data) {
                    return;
                }
                holder.setText(R.id.sender_name, AppStringUtils.truncate(result.remark,5));
            }
        });
        // Count, measure character and gift name are joined without spaces, so count 3 of a gift
        // named Rose shows 3个Rose.
        holder.setText(com.zalvotec.who.user.R.id.gift_count, data.getCount() + "个" + data.getName());
        holder.setText(R.id.time, data.getTime());

        addAwardProps((LinearLayout) holder.getView(R.id.props_gift), data.getRecvAwardBag());
    }

    @Override
    public int getItemViewLayoutId(int position, GiftDetailRecords.GiftRecordListBean item) {
        return R.layout.layout_gift_receive_record;
    }
}
