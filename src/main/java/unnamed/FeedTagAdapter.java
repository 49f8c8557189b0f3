/*
 * Renders a feed row with a horizontal strip of topic tags and an arrow that opens the tag list
 * screen. The outer binder inflates each row and gives it its own TopicTagAdapter. Binding pushes
 * the FeedModel's tagList into that inner adapter, which draws one rounded, theme-coloured chip
 * per topic and opens the topic page on a throttled click. A partial rebind with payloads only
 * refreshes the tag list and leaves the listeners and skin as the last full bind set them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.FeedTagListActivity;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Binding always reads the inner adapter from the row's own RecyclerView, not from the shared
 * field, so each row gets its own tag list.
 */
public class FeedTagAdapter extends ItemViewBinder<FeedModel, FeedTagAdapter.FeedTagViewHolder> {
    /**
     * Replaced on every onCreateViewHolder call. Binds push tags into the adapter attached to the
     * bound row.
     */
    public TopicTagAdapter tagAdapter;

    @NonNull
    @Override
    public FeedTagViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        FeedTagViewHolder viewHolder = new FeedTagViewHolder(inflater.inflate(R.layout.item_timeline_attention_v2, viewGroup , false));
        Context context = viewHolder.itemView.getContext();
        viewHolder.getTopicList().setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        tagAdapter = new TopicTagAdapter(context, inflater);
        viewHolder.getTopicList().setAdapter(tagAdapter);
        // Stores the string resource on the tag text under the skin tag id. The same view is
        // passed to applySkinView on every full bind.
        viewHolder.getTagText().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, viewHolder.itemView.getContext().getString(R.string.skin_feed_tag_arrow_icon));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedTagViewHolder holder, @NonNull FeedModel feedModel) {
        ((TopicTagAdapter) holder.getTopicList().getAdapter()).setTopics(feedModel.tagList);
        // Holders are recycled, so the strip is reset to its first tag instead of keeping the
        // scroll offset left by the row bound to this holder before.
        holder.getTopicList().scrollToPosition(0);
        // A new listener is set on every full bind. It reports the tag_follow_more click and opens
        // FeedTagListActivity with tab_pos 0.
        holder.getArrowView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                EventTracker.reportPageButtonClick(context, "moment", "tag_follow_more");
                Intent intent = new Intent(context, FeedTagListActivity.class);
                intent.putExtra("tab_pos", 0);
                context.startActivity(intent);
            }
        });
        SkinManager.getInstance().applySkinView(holder.getTagText());
        SkinManager.getInstance().applySkinView(holder.getTitleText());
    }

    @Override
    public void onBindViewHolder(@NonNull FeedTagViewHolder holder, @NonNull FeedModel feedModel, @NonNull List<Object> payloads) {
        // No payloads means a full rebind. With payloads, only the topic list is replaced, and
        // only once tagAdapter is non-null, which holds after any holder has been created.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, feedModel);
        } else if(tagAdapter != null){
            ((TopicTagAdapter) holder.getTopicList().getAdapter()).setTopics(feedModel.tagList);
        }
    }

    public static class FeedTagViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView topicList;
        public final View arrowView;
        public final TextView tagText;
        public final TextView titleText;

        public FeedTagViewHolder(View view) {
            super(view);
            topicList = view.findViewById(R.id.m_feed_focus_topic);
            arrowView = view.findViewById(R.id.m_feed_right_arrow);
            tagText = view.findViewById(R.id.m_feed_tag_txt);
            titleText = view.findViewById(R.id.m_feed_focus_topic_title);
        }

        RecyclerView getTopicList() {
            return topicList;
        }

        View getArrowView() {
            return arrowView;
        }

        TextView getTitleText() {
            return titleText;
        }

        TextView getTagText() {
            return tagText;
        }
    }


    /**
     * Inner adapter for the topic chips of one row. Its topics list and throttle belong to that
     * single instance.
     */
    public static class TopicTagAdapter extends RecyclerView.Adapter<TopicTagAdapter.TopicTagViewHolder> {
        public final Context context;
        public final LayoutInflater inflater;

        /**
         * Kept as the reference passed to setTopics. When it is null, getItemCount reports zero
         * items.
         */
        public List<TopicModel> topics;
        /**
         * Created on the first click and shared by every chip in this adapter.
         */
        public RateLimiter<String> throttle;

        public TopicTagAdapter(Context context, LayoutInflater inflater) {
            this.context = context;
            this.inflater = inflater;
        }

        @Override
        public int getItemCount() {
            return topics == null ? 0 : topics.size();
        }

        public final Drawable createTagBackground(@ColorInt int color) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(color);
            // The corner radius is 8 dp converted to pixels for the current screen density.
            background.setCornerRadius(DensityUtils.dip2px(context, 8.0F));
            return background;
        }

        @Override
        public void onBindViewHolder(@NonNull TopicTagViewHolder holder, int position) {
            String topicName = topics.get(position).name;
            // A null or empty name clears the text view. Otherwise every '#' is stripped
            // before display.
            if (!TextUtils.isEmpty(topicName)) {
                // For example, "#travel#" is shown as "travel".
                topicName = topicName.replaceAll("#", "");
            }
            holder.getNameText().setText(topicName);
            String imageUrl = topics.get(position).image;
            // A null or empty image URL falls back to a fixed default URL before loading with a 5
            // dp corner radius.
            String defultImageUrl = TextUtils.isEmpty(imageUrl) ? "https://cdn.example/tag_index.png" : imageUrl;
            ImageLoader.loadUrlRoundedWithError(context, defultImageUrl, holder.getIconView(), DensityUtils.dip2px(context, 5.0F), com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
            // The chip fill follows the dark-mode flag: black in dark mode, white otherwise. It is
            // rebuilt on each bind.
            if (SkinManager.getInstance().isDarkMode()) {
                holder.itemView.setBackground(createTagBackground(Color.parseColor("#000000")));
                } else {
                holder.itemView.setBackground(createTagBackground(Color.parseColor("#FFFFFF")));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The throttle is built here on the first click, with a 500 ms window.
                    if (throttle == null) {
                        throttle = new RateLimiter<>(500, TimeUnit.MILLISECONDS);
                    }
                    // Every chip uses the same key, clickTag, so a tap on any chip is limited
                    // together with taps on all the others.
                    if(throttle.tryAcquire("clickTag")) {
                        EventTracker.reportPageButtonClick(context, "moment", "tag_follow");
                        // Reads the topic at the position captured when this row was bound.
                        TopicModel item = topics.get(position);
                        String topicName = item.name;
                        String topicId = item.id;
                        // A null id or null name is sent as an empty string.
                        EventTracker.reportTagMessageClick(context, "tag", "followed", topicId == null ? "" : topicId, topicName == null ? "" : topicName, "tag_followed", 3);
                        context.startActivity(TopicIntents.buildTopicIntent(context, item.id, "tag", item, "", "tag_moment_follow", ""));
                    }
                }
            });
            SkinManager.getInstance().applySkinView(holder.itemView);
        }

        @NonNull
        @Override
        public TopicTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TopicTagViewHolder(inflater.inflate(R.layout.m_feed_topic_text_v2, parent, false));
        }


        /**
         * Replaces the list reference and redraws every chip. Passing null empties the strip.
         */
        public void setTopics(List<TopicModel> topics) {
            this.topics = topics;
            notifyDataSetChanged();
        }

        /**
         * Holds the chip's name text and icon, which are looked up once per inflated view.
         */
        public static class TopicTagViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final ImageView iconView;

            public TopicTagViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.feed_tag_tv);
            iconView = view.findViewById(R.id.feed_tag_icon);
        }

            TextView getNameText() {
                return nameText;
            }

            ImageView getIconView() {
                return iconView;
            }
        }
    }
}
