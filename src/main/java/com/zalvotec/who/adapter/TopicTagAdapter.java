/*
 * Binds topic tags into one layout, showing each topic's name.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.view.View;

import com.beldavia.bean.TopicModel;
import com.zalvotec.who.R;

public class TopicTagAdapter extends BaseAdapter {

    public TopicTagAdapter(Context c) {
        super(c);
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getTopicTagLayout(position, (TopicModel) item);
    }

    protected void bindTopicTag(BaseViewHolder holder, TopicModel topic, int position) {
        // A topic without an id is made INVISIBLE, so it keeps its space in the list. The VISIBLE
        // branch is needed because a recycled view may have been hidden for an earlier topic.
        if (topic.id != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setText(R.id.topic_name_tv, topic.name);
        } else {
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    protected int getTopicTagLayout(int position, TopicModel topic) {
        return R.layout.item_topic_tag;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        bindTopicTag(holder, (TopicModel) item, position);
    }
}
