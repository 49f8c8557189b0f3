/*
 * Shows a feed row of followed topics as a sideways-scrolling list, with an arrow that opens
 * FeedTagListActivity. onCreateViewHolder inflates the row, gives its inner RecyclerView a
 * horizontal LinearLayoutManager and a new TagTopicAdapter, and stores a skin string on the header
 * text. A full bind pushes the item's tagList into that inner adapter, scrolls back to the first
 * topic, wires the arrow and applies the skin. A bind with payloads only swaps the topic list.
 * TagTopicAdapter draws each topic as text with '#' removed, cycles five backgrounds by position,
 * and on a click that the throttler lets through, reports it and opens the topic screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.FeedTagListActivity;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 关注话题的item
 */
public class AttentionTopicBinder extends ItemViewBinder<FeedModel, AttentionTopicBinder.TagViewHolder> {

    /**
     * One adapter is kept for the whole binder and is replaced each time a view holder is created,
     * so every holder's list that was created earlier still shows the adapter it got; binds update
     * the adapter attached to the bound holder's own list.
     */
    public TagTopicAdapter adapter;

    /**
     * Casts the inner list's adapter without a type check, relying on onCreateViewHolder having
     * installed a TagTopicAdapter on every holder's list.
     */
    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, @NonNull FeedModel item) {
        ((TagTopicAdapter) TagViewHolder.getTopicList(holder).getAdapter()).setTopics(item.tagList);
        // A recycled row keeps the inner list's old scroll offset, so each full bind returns the
        // list to its first topic.
        TagViewHolder.getTopicList(holder).scrollToPosition(0);
        // Setting a new listener on each bind replaces the old one, so a recycled row never
        // carries two arrow handlers.
        TagViewHolder.getArrowView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                EventTracker.reportPageButtonClick(context, "moment", "tag_follow_more");
                Intent intent = new Intent(context, FeedTagListActivity.class);
                intent.putExtra("tab_pos", 0);
                context.startActivity(intent);
            }
        });
        // Runs on every full bind, against the header text that carries the skin tag set once in
        // onCreateViewHolder.
        SkinManager.getInstance().applySkin(TagViewHolder.getTagText(holder));
    }

    /**
     * An empty payload list means a full rebind. Any non-empty payload only replaces the topics,
     * leaving scroll position, arrow listener and skin untouched. The instanceof check turns an
     * unexpected adapter into a no-op rather than a ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, @NonNull FeedModel item, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        } else if (TagViewHolder.getTopicList(holder).getAdapter() instanceof TagTopicAdapter) {
            ((TagTopicAdapter) TagViewHolder.getTopicList(holder).getAdapter()).setTopics(item.tagList);
        }
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        TagViewHolder viewHolder = new TagViewHolder(inflater.inflate(R.layout.item_timeline_attention, parent, false));
        Context context = viewHolder.itemView.getContext();
        RecyclerView topicList = TagViewHolder.getTopicList(viewHolder);
        // Horizontal and not reversed, so topic 0 sits at the start edge.
        topicList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new TagTopicAdapter(context, inflater);
        topicList.setAdapter(adapter);
        // Stored once per holder at creation rather than on each bind.
        TagViewHolder.getTagText(viewHolder).setTag(com.cyrabex.wbskin.R.id.skin_tag_id, viewHolder.itemView.getContext().getString(R.string.skin_feed_tag_arrow_icon));
        return viewHolder;
    }

    /**
     * Looks up the three child views once when the row is created. The static getters only return
     * those fields.
     */
    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView topicList;
        public View arrowView;
        public TextView tagText;

        public TagViewHolder(View view) {
            super(view);
            topicList = view.findViewById(R.id.m_feed_focus_topic);
            arrowView = view.findViewById(R.id.m_feed_right_arrow);
            tagText = view.findViewById(R.id.m_feed_tag_txt);
        }

        public static RecyclerView getTopicList(TagViewHolder holder) {
            return holder.topicList;
        }

        public static View getArrowView(TagViewHolder holder) {
            return holder.arrowView;
        }

        public static TextView getTagText(TagViewHolder holder) {
            return holder.tagText;
        }
    }

    /**
     * Backs one row's inner topic list. The topics list is null until setTopics is called, and
     * clickThrottler is null until the first click.
     */
    public static class TagTopicAdapter extends RecyclerView.Adapter<TagTopicAdapter.TagTextViewHolder> {

        public final LayoutInflater inflater;
        public final Context context;
        /**
         * Holds the caller's list by reference. While it is null the adapter reports zero items.
         */
        public List<TopicModel> topics;
        public RateLimiter<String> clickThrottler;

        public TagTopicAdapter(Context context, LayoutInflater inflater) {
            this.context = context;
            this.inflater = inflater;
        }

        public static List<TopicModel> getTopics(TagTopicAdapter adapter) {
            return adapter.topics;
        }

        public static Context getContext(TagTopicAdapter adapter) {
            return adapter.context;
        }

        public static RateLimiter<String> getClickThrottler(TagTopicAdapter adapter) {
            return adapter.clickThrottler;
        }

        public static void setClickThrottler(TagTopicAdapter adapter, RateLimiter<String> clickThrottler) {
            adapter.clickThrottler = clickThrottler;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the inner list can lay out before any topics
            // arrive.
            return topics == null ? 0 : topics.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TagTextViewHolder holder, int position) {
            // Assumes every topic in the list is non-null; an empty or null name clears the
            // recycled text.
            String tagName = topics.get(position).name;
            if (!TextUtils.isEmpty(tagName)) {
                // Removes every '#' in the name, e.g. "#travel#" shows as "travel". replaceAll
                // takes a regex, but '#' has no special meaning there.
                tagName = tagName.replaceAll("#", "");
                TagTextViewHolder.getTagTextView(holder).setText(tagName);
            } else {
                TagTextViewHolder.getTagTextView(holder).setText("");
            }
            // Backgrounds cycle through five drawables by position: 0, 5 and 10 get bg1, and 7
            // gives 7 % 5 = 2, so bg3. Adapter positions are never negative, so the default branch
            // only repeats case 0.
            switch (position % 5) {
                case 0:
                    holder.itemView.setBackgroundResource(R.drawable.m_feed_follow_tag_bg1);
                    break;
                case 1:
                    holder.itemView.setBackgroundResource(R.drawable.m_feed_follow_tag_bg2);
                    break;
                case 2:
                    holder.itemView.setBackgroundResource(R.drawable.m_feed_follow_tag_bg3);
                    break;
                case 3:
                    holder.itemView.setBackgroundResource(R.drawable.m_feed_follow_tag_bg4);
                    break;
                case 4:
                    holder.itemView.setBackgroundResource(R.drawable.m_feed_follow_tag_bg5);
                    break;
                default:
                    holder.itemView.setBackgroundResource(R.drawable.m_feed_follow_tag_bg1);
                    break;
            }
            // A new listener on each bind captures this position, and the topic is looked up again
            // by that position when the click happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The throttler is created with a 500 millisecond window on the first click
                    // and kept by the adapter afterwards, so all cells in this list use the same
                    // instance.
                    if (TagTopicAdapter.getClickThrottler(TagTopicAdapter.this) == null) {
                        TagTopicAdapter.setClickThrottler(TagTopicAdapter.this, new RateLimiter<>(500, TimeUnit.MILLISECONDS));
                    }
                    //点击处理,防快速连续操作
                    if (TagTopicAdapter.getClickThrottler(TagTopicAdapter.this).tryAcquire("clickTag")) {
                        // Reached only when tryAcquire grants the fixed key "clickTag"; every cell
                        // in this adapter passes that same key to the same throttler.
                        EventTracker.reportPageButtonClick(TagTopicAdapter.getContext(TagTopicAdapter.this), "moment", "tag_follow");
                        TopicModel topicModel = TagTopicAdapter.getTopics(TagTopicAdapter.this).get(position);
                        String topicName = topicModel.name;
                        String tagId = topicModel.id;
                        // A null id or name is sent as an empty string. The other arguments,
                        // including 3, are passed exactly as written.
                        EventTracker.onItemEvent(TagTopicAdapter.getContext(TagTopicAdapter.this), "tag", "followed",
                                tagId == null ? "" : tagId,
                                topicName == null ? "" : topicName,
                                "tag_followed", 3);
                        Intent intent = TopicIntents.buildTopicIntent(TagTopicAdapter.getContext(TagTopicAdapter.this), topicModel.id, "tag", topicModel, "", "tag_moment_follow", "");
                        TagTopicAdapter.getContext(TagTopicAdapter.this).startActivity(intent);
                    }
                }
            });
        }

        @NonNull
        @Override
        public TagTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagTextViewHolder(inflater.inflate(R.layout.m_feed_topic_text, parent, false));
        }

        /**
         * Replaces the reference and calls notifyDataSetChanged with no diffing, so every visible
         * topic cell rebinds on each call.
         */
        public void setTopics(List<TopicModel> topics) {
            this.topics = topics;
            notifyDataSetChanged();
        }

        public static class TagTextViewHolder extends RecyclerView.ViewHolder {

            public TextView tagTextView;

            public TagTextViewHolder(View itemView) {
                super(itemView);
                tagTextView = itemView.findViewById(R.id.feed_tag_tv);
            }

            public static TextView getTagTextView(TagTextViewHolder holder) {
                return holder.tagTextView;
            }
        }
    }
}
