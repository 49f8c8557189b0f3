/*
 * Shows recommended topic cards from a FeedModel, followed by one trailing card for more topics.
 * The constructor copies up to five of feedModel.recommendTags into topics and appends an empty
 * TopicModel, so the item count is the number of copied tags plus one. Binding draws each card's
 * background from tagMarkIcons at the same position. The last position becomes the more-topics
 * card that opens FeedTagListActivity; every other position shows its tag name and opens that
 * topic. Both click paths go through one RateLimiter, each with its own key.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.FeedTagListActivity;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.EventTracker;
import unnamed.RateLimiter;
import unnamed.TopicIntents;

public class HotTagCardAdapter extends RecyclerView.Adapter<HotTagCardAdapter.TagCardViewHolder> {

    /**
     * Filled with a copy of feedModel.recommendTags when there are five or fewer tags. The
     * trailing placeholder is added to this copy only.
     */
    private List<TopicModel> topics = new ArrayList();
    private Context context;
    private List<String> tagMarkIcons;
    /**
     * One limiter with a 500 ms window serves every card. Tag cards use the key "clickTag" and the
     * more card uses "clickItem".
     */
    private RateLimiter<String> clickThrottle = new RateLimiter<>(500, TimeUnit.MILLISECONDS);
    private FeedModel feedModel;

    @Override
    public int getItemCount() {
        if (topics == null) {
            return 0;
        } else {
            return topics.size();
        }
    }

    /**
     * Requires feedModel and its recommendTags to be non-null. tagMarkIcons is kept by reference
     * from the feed, not copied.
     */
    public HotTagCardAdapter(Context context, FeedModel feedModel) {
        this.feedModel = feedModel;
        this.context = context;
        if (topics != null){
            topics.clear();
            // More than five tags copies the first five. Otherwise all of the feed's tags are
            // copied. For example, 8 tags give 5 cards plus "more", which makes 6 items.
            if (feedModel.recommendTags.size()>5){
                for (int i = 0; i < 5; i++){
                    topics.add(feedModel.recommendTags.get(i));
                }
            } else {
                topics.addAll(feedModel.recommendTags);
            }
            // trailing placeholder entry for the "more topics" card
            TopicModel topicModel = new TopicModel();
            topics.add(topicModel);
            tagMarkIcons = feedModel.tagMarkIcons;
        }
    }

    @Override
    public void onBindViewHolder(TagCardViewHolder tagCardViewHolder, final int position) {
        // Nothing is bound when tagMarkIcons is null. Each position, including the trailing card,
        // reads tagMarkIcons at that index, so it must hold at least getItemCount() entries; with
        // 3 tags that is 4 icons.
        if (topics != null && topics.size() > 0 && tagMarkIcons != null) {
            ImageLoader.display(context, tagMarkIcons.get(position), tagCardViewHolder.cardLayout);
            ImageLoader.display(context, topics.get(position).tagMark, tagCardViewHolder.newTagIcon);
            // The placeholder is the last entry, so position size-1 marks the more card. Returning
            // here keeps the tag binding below from running on it.
            if (position == topics.size()-1){
                tagCardViewHolder.jingIcon.setVisibility(View.INVISIBLE);
                tagCardViewHolder.newTagIcon.setVisibility(View.GONE);
                tagCardViewHolder.searchIcon.setVisibility(View.VISIBLE);
                tagCardViewHolder.moreIcon.setVisibility(View.VISIBLE);
                tagCardViewHolder.hotTag.setText("更多话题");
                tagCardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A false result from the limiter drops the click before any report or
                        // navigation.
                        if (!clickThrottle.tryAcquire("clickItem")) {
                            return;
                        }
                        EventTracker.reportPageButtonClick(context, "square", "tag_recommend_more");
                        Intent intent = new Intent(context, FeedTagListActivity.class);
                        intent.putExtra("tab_pos", 1);
                        context.startActivity(intent);
                    }
                });
                return;
            }

            TopicModel topicModel = topics.get(position);
            if (topicModel != null){
                // A name containing "#" loses its first character, so "#music" shows as "music". A
                // null name is passed to setText as is.
                if (topicModel.name != null && topicModel.name.contains("#")){
                    tagCardViewHolder.hotTag.setText(topicModel.name.substring(1));
                } else {
                    tagCardViewHolder.hotTag.setText(topicModel.name);
                }
                // Shown again here because the more card sets newTagIcon to GONE on a holder that
                // may be recycled for a tag.
                tagCardViewHolder.newTagIcon.setVisibility(View.VISIBLE);
            }
            tagCardViewHolder.jingIcon.setVisibility(View.VISIBLE);
            tagCardViewHolder.moreIcon.setVisibility(View.GONE);
            tagCardViewHolder.searchIcon.setVisibility(View.GONE);
            tagCardViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!clickThrottle.tryAcquire("clickTag")) {
                        return;
                    }

                    EventTracker.reportPageButtonClick(context, "square", "tag_recommend");
                    // Reads from feedModel.recommendTags rather than topics. For tag positions
                    // both hold the same objects in the same order, since the first tags were
                    // copied in sequence. A null id or name becomes an empty string for the report
                    // and the topic intent.
                    String tagName = feedModel.recommendTags.get(position).name;
                    String tagId = feedModel.recommendTags.get(position).id;
                    EventTracker.reportTagClick(context, tagId == null ? "" : tagId, tagName == null ? "" : tagName, "hot_recommend", null);

                    context.startActivity(TopicIntents.buildTopicIntent(context, tagId==null?"":tagId, "tag", feedModel.recommendTags.get(position),"", "tag_square_recommend", ""));
                }
            });

        }
    }

    @Override
    public TagCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.m_feed_item_hot_card, viewGroup, false);
        TagCardViewHolder holder = new TagCardViewHolder(mView);
        return holder;
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter. cardLayout is
     * an ImageView that carries the card background image.
     */
    public class TagCardViewHolder extends RecyclerView.ViewHolder {
        ImageView jingIcon;
        TextView hotTag;
        ImageView newTagIcon;
        ImageView moreIcon;
        ImageView searchIcon;
        ImageView cardLayout;

        public TagCardViewHolder(View itemView) {
            super(itemView);
            jingIcon = itemView.findViewById(R.id.iv_jing);
            hotTag = itemView.findViewById(R.id.tv_hot_tag);
            newTagIcon = itemView.findViewById(R.id.iv_new_tag);
            moreIcon = itemView.findViewById(R.id.iv_icon_more);
            searchIcon = itemView.findViewById(R.id.iv_icon_search);
            cardLayout = itemView.findViewById(R.id.rl_card_layout);
        }
    }
}
