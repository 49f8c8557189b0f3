/*
 * Shows each recommended topic as a single image in one layout, loaded with Glide, with a
 * placeholder and rounded corners sized in dp.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.TopicModel;
import unnamed.DensityUtils;
import com.zalvotec.common.widget.transformations.RoundedCornersTransformation;
import com.zalvotec.who.R;

public class TopicRecommendAdapter extends BaseAdapter {

    private static final int CORNER_RADIUS_DP = 4;
    private static final int MARGIN_DP = 2;

    /**
     * Instance initializers run after super(c) returns, so these dp-to-pixel conversions read
     * mContext as the superclass constructor left it.
     */
    private int cornerRadiusPx = DensityUtils.dip2px(mContext, CORNER_RADIUS_DP);
    private int marginPx = DensityUtils.dip2px(mContext, MARGIN_DP);

    public TopicRecommendAdapter(Context c) {
        super(c);
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getTopicRecommendLayout(position, (TopicModel) item);
    }

    protected void bindTopicRecommend(BaseViewHolder holder, TopicModel topicModel, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.topic_recommend_iv);
        // Glide shows image_not_exist while loading and applies the rounded-corner transform with
        // the pixel radius and margin. dontAnimate skips its fade-in.
        Glide.with(mContext)
                .load(topicModel.imgUrl)
                .placeholder(R.drawable.image_not_exist)
                .transform(new RoundedCornersTransformation(mContext, cornerRadiusPx, marginPx))
                .dontAnimate()
                .into(imageView);
    }

    protected int getTopicRecommendLayout(int position, TopicModel topicModel) {
        return R.layout.item_topic_recommend;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        bindTopicRecommend(holder, (TopicModel) item, position);
    }
}
