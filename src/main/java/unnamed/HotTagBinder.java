/*
 * Binds a feed item of hot topics as a paged grid. Each ViewPager page is a two-column
 * RecyclerView of topics, and the pager height is blended between per-page heights from the feed
 * model while the user swipes. A dot indicator is shown only when there is more than one page. A
 * topic cell shows either a top-entrance entry that navigates by route, or a regular topic with an
 * image, a post count and an optional badge that opens a topic screen. Both click paths share one
 * throttle and report a click event.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.widget.multitype.ItemBinder;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.indicator.WBIndicatorContainer;
import com.zalvotec.sdk.ui.indicator.WBPageIndicator;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class HotTagBinder extends ItemBinder<FeedModel, HotTagBinder.HotTagViewHolder> {
    /**
     * Built with 1000 ms. Every click handler in every cell asks it for the same key "clickTag",
     * so the throttle applies across all cells and pages rather than per item.
     */
    public RateLimiter<String> clickThrottle = new RateLimiter<>(1000, TimeUnit.MILLISECONDS);

    @NonNull
    @Override
    public HotTagViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(com.zalvotec.who.feed.R.layout.m_feed_hot_tag_layout, parent, false);
        return new HotTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HotTagViewHolder holder, @NonNull final FeedModel feedModel) {
        final Context context = holder.itemView.getContext();
        holder.viewPager.setVisibility(View.VISIBLE);
        // A new adapter is made on each bind, so a recycled holder always rebuilds its pages from
        // the current feed model.
        final TopicPagerAdapter topicPagerAdapter = new TopicPagerAdapter(feedModel.dataList);
        holder.viewPager.setAdapter(topicPagerAdapter);
        ViewGroup.LayoutParams layoutParams = holder.viewPager.getLayoutParams();
        // The pager starts at page 0's height, so heights needs at least one entry, and it should
        // have one per page for the blending below.
        layoutParams.height = feedModel.heights.get(0);
        holder.viewPager.setLayoutParams(layoutParams);
        // Drops listeners from an earlier bind. Without this, a recycled holder would keep
        // resizing with an old model's heights and keep feeding an old indicator.
        holder.viewPager.clearOnPageChangeListeners();
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Returns when there is no next page to blend toward. The test position + 1 >=
                // size on its own covers the other two.
                if (position == feedModel.heights.size() - 1 || position >= feedModel.heights.size() || position + 1 >= feedModel.heights.size()) {
                    return;
                }
                // Linear blend by swipe fraction: heights 400 and 600 at positionOffset 0.25 give
                // 400 × 0.75 + 600 × 0.25 = 450.
                int height = (int) (feedModel.heights.get(position) * (1 - positionOffset) + feedModel.heights.get(position + 1) * positionOffset);
                ViewGroup.LayoutParams layoutParams = holder.viewPager.getLayoutParams();
                // This runs on every scroll step, so new layout params are set only when the
                // whole-pixel height actually changes.
                if (layoutParams.height != height) {
                    layoutParams.height = height;
                    holder.viewPager.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator is rebuilt on each bind with one dot per entry in dataList. It is added as
        // a page-change listener after the clear above, so only the current indicator follows the
        // pager.
        if (topicPagerAdapter.getCount() > 1) {
            holder.indicatorContainer.setVisibility(View.VISIBLE);
            holder.indicatorContainer.removeAllViews();
            WBPageIndicator indicator = new WBPageIndicator(context,
                    holder.indicatorContainer,
                    com.zalvotec.business.base.R.drawable.indicator_select_light,
                    com.zalvotec.business.base.R.drawable.indicator_unselect_light,
                    0,
                    feedModel.dataList.size(),
                    DensityUtils.dpToPx(context, 4));
            holder.viewPager.addOnPageChangeListener(indicator);
            holder.indicatorContainer.setWBPageIndicator(indicator);
            // Applies the skin to the container using the tag that HotTagViewHolder set on it.
            SkinManager.getInstance().applySkinView(holder.indicatorContainer);
        } else {
            holder.indicatorContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Pages are the RecyclerView views themselves, so isViewFromObject compares identity and
     * destroyItem removes that view. Each page is built on demand from one inner list of topics.
     */
    public class TopicPagerAdapter extends PagerAdapter {
        public final List<List<TopicModel>> topicPages;

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        public TopicPagerAdapter(List<List<TopicModel>> topicPages) {
            this.topicPages = topicPages;
        }

        @Override
        public int getCount() {
            // A null page list gives zero pages, which also makes onBindViewHolder hide the
            // indicator.
            if (topicPages != null) {
                return topicPages.size();
            } else {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context)
                    .inflate(com.zalvotec.who.feed.R.layout.m_feed_topic_list_layout, container, false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
            // Turns off nested scrolling for the grid, so it does not pass nested scroll events to
            // its scrolling parents.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new TopicListAdapter(topicPages.get(position)));
            container.addView(recyclerView);
            return recyclerView;
        }
    }

    /**
     * Looks up the pager and indicator container once. The container is tagged with the name of
     * its skin indicator drawable, for later SkinManager.applySkinView calls.
     */
    public static class HotTagViewHolder extends RecyclerView.ViewHolder {
        public ViewPager viewPager;
        public WBIndicatorContainer indicatorContainer;

        public HotTagViewHolder(View view) {
            super(view);
            viewPager = view.findViewById(com.zalvotec.who.feed.R.id.m_feed_topic_page);
            indicatorContainer = view.findViewById(com.zalvotec.who.feed.R.id.layout_dot_ll);
            indicatorContainer.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, view.getContext().getString(com.zalvotec.core.gameinvite.R.string.base_skin_indicatorLayout_drawable));
        }
    }

    public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicViewHolder> {

        /**
         * The constructor copies the given topics into this list, so later changes to the caller's
         * list do not reach the adapter.
         */
        public final List<TopicModel> topics = new CopyOnWriteArrayList<>();

        public TopicListAdapter(List<TopicModel> topics) {
            this.topics.clear();
            this.topics.addAll(topics);
        }

        @NonNull
        @Override
        public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.zalvotec.who.feed.R.layout.m_feed_topic_list_item, parent, false);
            return new TopicViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final TopicViewHolder holder, int position) {
            final Context itemContext = holder.itemView.getContext();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            // Odd positions (1, 3, …) sit in the right column and get a 5 dp start margin; even
            // positions get a 5 dp end margin. Together these leave a 10 dp gap between the
            // columns.
            if ((position + 1) % 2 == 0) {
                layoutParams.setMarginStart(DensityUtils.dpToPx(itemContext, 5));
                layoutParams.setMarginEnd(0);
            } else {
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(DensityUtils.dpToPx(itemContext, 5));
            }
            holder.itemView.setLayoutParams(layoutParams);
            final TopicModel topicModel = topics.get(position);
            // Clears any badge request from the item this holder showed before, so a late result
            // cannot land on the newly bound item.
            if (holder.badgeTarget != null) {
                Glide.with(itemContext).clear(holder.badgeTarget);
                holder.badgeTarget = null;
            }
            // A top-entrance item shows its icon, desc and title and hides the badge. A click
            // navigates through RouteNavigator with its unifyJump.
            if (topicModel.topEntrance != null) {
                ImageLoader.loadUrlWithSkinPlaceholder(itemContext,
                        topicModel.topEntrance.icon,
                        holder.photo);
                holder.icon.setVisibility(View.GONE);
                holder.num.setText(topicModel.topEntrance.desc);
                holder.name.setText(topicModel.topEntrance.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click that the shared throttle refuses does nothing: no navigation and
                        // no tracking event.
                        if (!clickThrottle.tryAcquire("clickTag")) {
                            return;
                        }
                        RouteNavigator.navigateBasic(itemContext, topicModel.topEntrance.unifyJump, DefaultJumpNavigator.getDefault());
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("event_type", "click");
                        map.put("page_name", "square");
                        map.put("button_name", topicModel.topEntrance.title);
                        map.put("module_name", "hot_recommend");
                        TrackEventReporter.reportRawClick(map);
                    }
                });
            } else {
                (Glide.with(itemContext)
                        .load(ImageUrlUtil.getResizedUrl(topicModel.image, 99))
                        .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6")))
                        .into(holder.photo);
                holder.name.setText(topicModel.name);
                // Appends a fixed Chinese suffix to the count; for example, 12 becomes "12条动态".
                holder.num.setText(String.format("%s条动态", topicModel.feedCount));
                // A badge is loaded only when tagMark is non-empty. The target is kept on the
                // holder so that the next bind can clear it.
                if (!TextUtils.isEmpty(topicModel.tagMark)) {
                    holder.badgeTarget = Glide.with(itemContext)
                            .load(topicModel.tagMark)
                            .into(new BitmapTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, ImageTransition<? super Drawable> transition) {
                                    holder.icon.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    holder.icon.setImageDrawable(null);
                                }
                            });
                    // The icon is visible at once and stays blank until the badge drawable arrives
                    // through onResourceReady.
                    holder.icon.setVisibility(View.VISIBLE);
                } else {
                    holder.icon.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!clickThrottle.tryAcquire("clickTag")) {
                            return;
                        }
                        TopicModel item = topicModel;
                        String name = item.name;
                        String id = item.id;
                        EventTracker.reportEnterSquareFromButton(itemContext, "tag", "hot_recommend", id, name, "square");
                        // A null id becomes an empty string. The topic passed along is read from
                        // this adapter's list at the position captured when the cell was bound.
                        itemContext.startActivity(TopicIntents.buildTopicIntent(itemContext, id == null ? "" : id, "tag", topics.get(position), "", "tag_square_recommend", ""));
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("event_type", "click");
                        map.put("page_name", "square");
                        map.put("button_name","tag");
                        map.put("module_name", "hot_recommend");
                        TrackEventReporter.reportRawClick(map);
                    }
                });
            }
            // Both labels are re-skinned on each bind, using the color tags set in
            // TopicViewHolder.
            SkinManager.getInstance().applySkinView(holder.name);
            SkinManager.getInstance().applySkinView(holder.num);
        }

        @Override
        public int getItemCount() {
            if (topics == null) {
                return 0;
            }
            return topics.size();
        }

        /**
         * Holds the cell's views and its pending badge request. name and num carry skin tags that
         * name their text colors.
         */
        public class TopicViewHolder extends RecyclerView.ViewHolder {
            public RCImageView photo;
            public ImageView icon;
            public BitmapTarget<Drawable> badgeTarget;
            public TextView name;
            public TextView num;

            public TopicViewHolder(View view) {
                super(view);
                photo = view.findViewById(com.zalvotec.who.feed.R.id.topic_photo);
                icon = view.findViewById(com.zalvotec.who.feed.R.id.topic_icon);
                name = view.findViewById(com.zalvotec.who.feed.R.id.topic_name);
                num = view.findViewById(com.zalvotec.who.feed.R.id.topic_num);
                name.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, view.getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                num.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, view.getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            }
        }
    }
}
