package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.beldavia.bean.TopicModel;
import com.zalvotec.who.R;

/**
 * Adapter for the topic list: image, name and a feed count string per topic.
 */
public class TopicListAdapter extends BaseAdapter {

    public TopicListAdapter(Context c) {
        super(c);
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getTopicLayout(position, (TopicModel) item);
    }

    protected void bindTopicItem(BaseViewHolder holder, TopicModel topic, int position) {
        holder.loadImage(R.id.image_iv, topic.imageURL)
                .setText(R.id.title_tv, topic.name)
                .setText(R.id.content_tv, mContext.getString(R.string.feed_program_item_content, topic.feedCount));

        ImageView typeArrowView = (ImageView) holder.getView(R.id.type_icon_iv);
        // Both types get the same arrow; any other type keeps whatever icon the recycled view
        // already had.
        if (topic.isImageType()) {
            typeArrowView.setImageResource(R.drawable.a_n_setting_arrow);
        } else if (topic.isAllType()) {
            typeArrowView.setImageResource(R.drawable.a_n_setting_arrow);
        }
    }

    protected int getTopicLayout(int position, TopicModel topic) {
        return R.layout.item_feed_topic;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        bindTopicItem(holder, (TopicModel) item, position);
    }
}
