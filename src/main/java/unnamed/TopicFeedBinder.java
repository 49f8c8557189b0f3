/*
 * Binds a FeedModel into a row with a title and a horizontal RecyclerView. The binder's chained
 * setters supply a feed tag, and each bind passes that tag and the model's id to a new
 * RecommTopicAdapter. The holder fixes the list's layout once, when it is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.adapter.RecommTopicAdapter;
import com.zalvotec.who.feed.bean.FeedModel;

/**
 * 推荐话题（TOPIC）：标题与横向话题列表，话题取自recTagList
 */
public class TopicFeedBinder extends ItemViewBinder<FeedModel, TopicFeedBinder.TopicFeedViewHolder> {

    public int original;
    public String feedTag;

    /**
     * Returns this, so it can be chained with setFeedTag.
     */
    public TopicFeedBinder setOriginal(int original) {
        this.original = original;
        return this;
    }

    public TopicFeedBinder setFeedTag(String feedTag) {
        this.feedTag = feedTag;
        return this;
    }

    @NonNull
    @Override
    public TopicFeedViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_feed_recomm_topic, viewGroup, false);
        return new TopicFeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicFeedViewHolder holder, @NonNull FeedModel model) {
        holder.titleText.setText(model.title);
        // A new adapter is built on every bind, so a recycled holder never keeps the previous
        // item's adapter. feedTag is read at bind time, so a later change only affects rows bound
        // afterwards.
        RecommTopicAdapter adapter = new RecommTopicAdapter(holder.itemView.getContext(), holder.topicList, feedTag, model.id);
        holder.topicList.setAdapter(adapter);
        adapter.setFeedModel(model);
    }

    public static class TopicFeedViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RecyclerView topicList;

        public TopicFeedViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.m_feed_recomm_title);
            topicList = itemView.findViewById(R.id.feed_recomm_topic);
            // Set once per holder, so recycled rows keep the horizontal layout and bind never has
            // to set it again.
            topicList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
