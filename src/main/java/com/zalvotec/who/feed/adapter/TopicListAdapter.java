/*
 * Lists topics in a BaseAdapter that uses one layout for every entry. Each bind loads the topic
 * image with 6 dp rounded corners and sets the name. It builds a content line from the feed count
 * through a format string and picks the arrow icon from the topic type.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.feed.R;

import unnamed.DensityUtils;

public class TopicListAdapter extends BaseAdapter<TopicModel> {
    public TopicListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int viewType, TopicModel entry) {
        return R.layout.item_feed_topic;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, TopicModel entry, int position) {
        holder.loadRoundImage(R.id.image_iv, entry.imageURL, DensityUtils.dp2px(getContext(), 6))
                .setText(R.id.title_tv, entry.name)
                .setText(R.id.content_tv, mContext.getString(R.string.m_feed_program_item_content, entry.feedCount));
        // Clearing the drawable in the last branch stops a recycled view from keeping an arrow
        // from an earlier topic.
        ImageView arrowIcon = (ImageView) holder.getView(R.id.type_icon_iv);
        // Image and all topics get the same arrow; any other type shows no icon.
        if (entry.isImageType()) {
            arrowIcon.setImageResource(com.zalvotec.core.widget.R.drawable.a_n_setting_arrow_light);
        } else if (entry.isAllType()) {
            arrowIcon.setImageResource(com.zalvotec.core.widget.R.drawable.a_n_setting_arrow_light);
        } else {
            arrowIcon.setImageDrawable(null);
        }
    }
}
