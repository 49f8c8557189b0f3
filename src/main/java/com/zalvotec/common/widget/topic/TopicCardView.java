/*
 * Shows a horizontal carousel of topic cards. Each card shows a tag's name, discussion count and
 * image, with its own auto-scrolling feed list. setData passes a bean to the inner adapter, which
 * replaces its list and rebinds every card. At bind time only the card at position 0 starts
 * auto-scrolling; after that, the scroll listener set up in initView restarts the feed on the card
 * that is first fully visible once scrolling stops, and stops the rest. Tapping a card logs a
 * click event and routes to the topic page with that tag's id, reading moduleName and buttonName
 * from this view when the tap happens.
 */
package com.zalvotec.common.widget.topic;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.roundview.RCFrameLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.core.widget.topic.AutoScrollRecyclerView;
import com.zalvotec.core.widget.topic.GravitySnapHelper;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.SkinManager;
import rx.functions.Action1;

public class TopicCardView extends FrameLayout {
    public RecyclerView recyclerView;
    public TopicCardAdapter2 adapter;
    public TextView titleView;
    public String pageName;
    /**
     * Each bind passes this to a new AutoAdapter, so set it before cards are bound; click events
     * read the current value when the tap happens.
     */
    public String moduleName;
    /**
     * Read only inside the click handler, so it may change after binding; a null or empty value is
     * logged as "tag".
     */
    public String buttonName;

    public TopicCardView(@NonNull Context context) {
        this(context, null);
    }

    public TopicCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so the layout is inflated and wired once per
     * instance.
     */
    public TopicCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this view as the root and attachToRoot true returns this view, so the lookups
     * below search this view's own children. The layout manager is set before the adapter, and the
     * snap helper and scroll listener are added after it.
     */
    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_topic_cardview, this, true);
        titleView = rootView.findViewById(R.id.topic_title);
        recyclerView = rootView.findViewById(R.id.topic_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new TopicCardAdapter2(context);
        // Tags the title with a skin color resource key before asking SkinManager to apply the
        // skin to it.
        titleView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkinView(titleView);
        recyclerView.setAdapter(adapter);
        // Center snapping makes a swipe come to rest with one card centered, so the idle check
        // below usually finds exactly one fully visible card.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.CENTER);
        snapHelper.attachToRecyclerView(recyclerView);
        // Once scrolling settles, only the fully visible card keeps its feed list auto-scrolling
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (TopicCardView.this.recyclerView.getLayoutManager() != null && TopicCardView.this.recyclerView.getLayoutManager() instanceof LinearLayoutManager
                            && TopicCardView.this.recyclerView.getLayoutManager().getItemCount() > 0) {
                        // LinearLayoutManager returns NO_POSITION (-1) when no card is fully
                        // visible; then no index matches, and every attached card's feed is
                        // stopped.
                        int currentPosition = ((LinearLayoutManager) TopicCardView.this.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        // findViewByPosition returns null for positions that are not laid out, so
                        // only cards currently attached are started or stopped.
                        for (int i = 0; i < TopicCardView.this.recyclerView.getLayoutManager().getItemCount(); i++) {
                            if (i == currentPosition) {
                                View currentView = TopicCardView.this.recyclerView.getLayoutManager().findViewByPosition(currentPosition);
                                if (currentView != null && currentView.findViewById(R.id.auto_recycle) != null) {
                                    AutoScrollRecyclerView autoScrollRecyclerView = currentView.findViewById(R.id.auto_recycle);
                                    if (autoScrollRecyclerView != null) {
                                        autoScrollRecyclerView.startAutoScroll();
                                    }
                                }
                            } else {
                                View otherView = TopicCardView.this.recyclerView.getLayoutManager().findViewByPosition(i);
                                if (otherView != null && otherView.findViewById(R.id.auto_recycle) != null) {
                                    AutoScrollRecyclerView autoScrollRecyclerView = otherView.findViewById(R.id.auto_recycle);
                                    if (autoScrollRecyclerView != null) {
                                        autoScrollRecyclerView.stopAutoScroll();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A null or empty bean is ignored by updateData, so the previous cards stay, but the carousel
     * is still scrolled back to the first card and the title text is still set.
     */
    public void setData(TagModuleBySceneBean bean, String pageName, String buttonName) {
        if (adapter != null) {
            adapter.updateData(bean, pageName);
        }
        recyclerView.scrollToPosition(0);
        titleView.setText("热门讨论");
        this.buttonName = buttonName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    /**
     * Non-static so that bind and click code can read the outer view's moduleName and buttonName.
     * Its own pageName, set by updateData, is the one sent to AutoAdapter and to click events.
     */
    public class TopicCardAdapter2 extends RecyclerView.Adapter<TopicCardAdapter2.TopicItemViewHolder> {
        public List<TagModuleBySceneBean.TagModule> tagModules = new ArrayList<>();
        public Context context;
        /**
         * Holds only the AutoAdapter of the most recently bound card; each bind replaces it.
         */
        public AutoAdapter innerAdapter;
        public String pageName;

        public TopicCardAdapter2(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            if (tagModules == null) {
                return 0;
            } else {
                return tagModules.size();
            }
        }

        @Override
        public void onBindViewHolder(TopicItemViewHolder holder, int position) {
            // Any failure during binding is printed, and the card's text, image, feed list and
            // click handler are cleared.
            // Examples are a null tagName or color, or a color string that Color.parseColor
            // rejects. The click handler is not attached if the failure comes before it.
            try {
                if (tagModules != null && tagModules.size() > 0 && tagModules.get(position) != null) {
                    SkinManager.getInstance().applySkin(holder.itemView);
                    // Removes every '#' from the tag name and then adds one in front, so
                    // "#travel#" is shown as "#travel".
                    holder.nameView.setText(String.format("#%s", tagModules.get(position).tagName.replaceAll("#","")));
                    holder.numView.setText(String.format("%d人正在讨论", tagModules.get(position).feedCount));
                    ImageLoader.loadUrl(context, ImageUrlUtil.getSizedUrl(tagModules.get(position).tagImg, 210), holder.iconView);
                    if (SkinManager.getInstance().isDarkMode()) {
                        // Trimming first means a color sent with surrounding spaces, such as "
                        // #FF6A00 ", still parses. A value that Color.parseColor rejects throws,
                        // and the catch below clears the card.
                        holder.cardBgLayout.setBackgroundColor(Color.parseColor(tagModules.get(position).nightColor.trim()));
                    } else {
                        holder.cardBgLayout.setBackgroundColor(Color.parseColor(tagModules.get(position).dayColor.trim()));
                    }
                    // Each bind builds a fresh feed adapter from this card's feed list, tag name
                    // and tag id (as a string).
                    innerAdapter = new AutoAdapter(context, tagModules.get(position).feedList, tagModules.get(position).tagName, String.valueOf(tagModules.get(position).tagId), pageName);
                    innerAdapter.setModuleName(moduleName);
                    holder.autoRecycler.setLayoutManager(new LinearLayoutManager(context));
                    holder.autoRecycler.setAdapter(innerAdapter);
                    holder.autoRecycler.setIntervalTime(2500L);
                    // throttleFirst lets the first tap through and drops further taps for 500 ms,
                    // so a quick double tap opens the topic page once.
                    RxView.clicks(holder.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // position is the value captured at bind time. The check stops
                                    // a stale click from indexing past the end if the list has
                                    // since shrunk.
                                    if (position < tagModules.size()) {
                                        HashMap<String, Object> wbDataStatistics = new HashMap<>();
                                        wbDataStatistics.put("event_type", "click");
                                        wbDataStatistics.put("page_name", pageName);
                                        wbDataStatistics.put("button_name", TextUtils.isEmpty(buttonName)?"tag":buttonName);
                                        wbDataStatistics.put("tag_id",tagModules.get(position).tagId);
                                        wbDataStatistics.put("tag_name",tagModules.get(position).tagName);
                                        if (!TextUtils.isEmpty(moduleName)) {
                                            wbDataStatistics.put("module_name", moduleName);
                                        }
                                        WBDataStatisticsManager.trackEvent("onUserClick", wbDataStatistics);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("key_topic_id", String.valueOf(tagModules.get(position).tagId));
                                        // The topic page receives the tag id as a string under
                                        // "key_topic_id".
                                        ARouter.getInstance().build("/topic/enter")
                                                .with(bundle)
                                                .navigation(context);
                                    }
                                }
                            });
                    // Only the first card starts auto-scrolling when bound. The others are started
                    // by the scroll listener in initView when they become the fully visible card.
                    if (position == 0) {
                        holder.autoRecycler.startAutoScroll();
                    } else {
                        holder.autoRecycler.stopAutoScroll();
                    }
                    // The first card gets a 14 dp left margin and every other card 4.5 dp. The
                    // instanceof checks hold because onCreateViewHolder inflates with the
                    // RecyclerView as parent, which generates RecyclerView.LayoutParams.
                    if (position == 0) {
                        if (holder.rootLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                            ((RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams()).leftMargin = DensityUtils.dp2px(context, 14f);
                        }
                    } else {
                        if (holder.rootLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                            ((RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams()).leftMargin = DensityUtils.dp2px(context, 4.5f);
                        }
                    }
                    if (position == tagModules.size() - 1) {
                        // Leaves room so the last card can snap to the center
                        int length = DensityUtils.dp2px(context, 65f) / 2;
                        if (holder.rootLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                            ((RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams()).rightMargin = length;
                        }
                    } else {
                        if (holder.rootLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                            ((RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams()).rightMargin = DensityUtils.dp2px(context, 4.5f);
                        }
                    }
                    // Each card is 65 dp narrower than the screen. For example, on a 1080 px wide
                    // screen where dp2px(65) gives 195, a card is 885 px wide, and the last card's
                    // right margin is 195 / 2 = 97 px (integer division).
                    holder.rootLayout.getLayoutParams().width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 65f);
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.nameView.setText("");
                holder.numView.setText("");
                holder.iconView.setImageDrawable(null);
                holder.autoRecycler.stopAutoScroll();
                holder.autoRecycler.setAdapter(null);
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public TopicItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but not attaching gives the item RecyclerView layout
            // params, which the margin code in onBindViewHolder relies on.
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_topic_cardview_item, parent, false);
            return new TopicItemViewHolder(itemView);
        }

        @Override
        public void onViewAttachedToWindow(TopicItemViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(TopicItemViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
        }

        /**
         * Null, empty or list-less beans return early, leaving the current cards and pageName
         * unchanged. Otherwise the same list instance is cleared and refilled, so click handlers
         * created at bind time read the new contents. notifyDataSetChanged then rebinds every
         * visible card.
         */
        public void updateData(TagModuleBySceneBean bean, String pageName) {
            if (tagModules == null || bean == null || bean.tagModuleList == null || bean.tagModuleList.size() <= 0) {
                return;
            }
            this.pageName = pageName;
            tagModules.clear();
            tagModules.addAll(bean.tagModuleList);
            notifyDataSetChanged();
        }

        /**
         * Looks up each card's child views once so binding does not repeat findViewById.
         * rootLayout is the view whose margins and width are set per position.
         */
        public class TopicItemViewHolder extends RecyclerView.ViewHolder {
            public RCImageView iconView;
            public TextView nameView;
            public TextView numView;
            public LinearLayout autoBgLayout;
            public AutoScrollRecyclerView autoRecycler;
            public LinearLayout cardBgLayout;
            public RCFrameLayout rootLayout;

            public TopicItemViewHolder(View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.topic_icon);
                nameView = itemView.findViewById(R.id.topic_name);
                numView = itemView.findViewById(R.id.topic_num);
                autoBgLayout = itemView.findViewById(R.id.auto_bg);
                autoRecycler = itemView.findViewById(R.id.auto_recycle);
                cardBgLayout = itemView.findViewById(R.id.card_bg);
                rootLayout = itemView.findViewById(R.id.root_layout);
            }
        }
    }
}
