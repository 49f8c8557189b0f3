/*
 * Binds a list of TopicModel entries to tag views that all use one item layout. An entry with a
 * null id keeps its slot but is drawn invisible, and any other entry shows its topic name.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.feed.R;

public class TopicTagAdapter extends BaseAdapter<TopicModel> {
    public TopicTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int viewType, TopicModel data) {
        // Every view type and every item get this same layout.
        return R.layout.item_topic_tag;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, TopicModel model, int position) {
        // Visibility is set in both branches. A view hidden for a null-id item shows again when it
        // is later bound to an item that has an id.
        if (model.id != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setText(R.id.topic_name_tv, model.name);
        } else {
            // INVISIBLE rather than GONE, so the hidden tag still takes up its space in the list.
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }
}
