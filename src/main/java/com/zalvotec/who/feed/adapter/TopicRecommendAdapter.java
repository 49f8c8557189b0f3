/*
 * Shows recommended topics as cover images, using one layout for every entry. Each bind loads the
 * topic's imgUrl with Glide into the cover view, with a placeholder and rounded corners. The
 * corner radius and spacing are converted from dp once in the constructor, and binds reuse those
 * pixel values.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.who.feed.R;

import com.bumptech.glide.RequestBuilder;
import unnamed.DensityUtils;

public class TopicRecommendAdapter extends BaseAdapter<TopicModel> {
    public int cornerRadius;
    public int spacing;

    public TopicRecommendAdapter(Context context) {
        super(context);
        // The dp constants are static, so they already hold their values when the constructor
        // converts them here.
        this.cornerRadius = DensityUtils.dp2px(mContext, RADIUS_DP);
        this.spacing = DensityUtils.dp2px(mContext, SPACING_DP);
    }

    @Override
    public int getItemViewLayoutId(int viewType, TopicModel entry) {
        return R.layout.item_topic_recommend;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, TopicModel entry, int position) {
        // Glide ties the load to mContext and shows the library placeholder until the image
        // arrives. RoundedCornersTransformation gets the pixel radius computed in the constructor.
        ImageView coverIv = (ImageView) holder.getView(R.id.topic_recommend_iv);
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(entry.imgUrl)
                .placeholder(com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder))
                .transform(new RoundedCornersTransformation(cornerRadius, 0)))
                .into(coverIv);
    }

    /**
     * These values are in dp and are converted to pixels once per adapter.
     */
    public static final int RADIUS_DP = 4;
    public static final int SPACING_DP = 2;
}
