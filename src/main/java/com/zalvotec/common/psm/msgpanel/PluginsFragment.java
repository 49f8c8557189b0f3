/*
 * Shows plugin items as swipeable pages in a panel. setPlugins cuts the list into pages of eight,
 * and refreshPages turns each page into a four-column GridView inside a ViewPager with a dot
 * indicator. Each cell, bound by PluginGridAdapter, shows either a fresh-button variant or the
 * plain item, and shows a red dot when the item's red-dot value differs from the cached one. A
 * click clears these markers, reports the click and runs the item's action. setSource should come
 * before onCreateView and setPlugins, because onCreateView reads useDark from its extras and
 * refreshPages hands the source values to each grid.
 */
package com.zalvotec.common.psm.msgpanel;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;
import com.zalvotec.sdk.ui.indicator.WBIndicatorContainer;
import com.zalvotec.sdk.ui.indicator.WBPageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.SkinManager;
import unnamed.PanelRedDotManager;
import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.PluginItem;
import unnamed.TrackEventReporter;
import unnamed.RateLimiter;

public class PluginsFragment extends Fragment
{
    public List<PluginItem> plugins = new ArrayList<PluginItem>();
    /**
     * Pages of at most eight plugins each, filled by buildPages. refreshPages makes one grid per
     * entry, and onDetach walks the entries up to currentPage.
     */
    public List<ArrayList<PluginItem>> pages = new ArrayList<ArrayList<PluginItem>>();
    public PagerViewAdapter pagerAdapter;
    public List<View> pageViews = new ArrayList<>();
    /**
     * Highest page index selected so far, never lowered; page 0 always counts because the value
     * starts at 0.
     */
    public int currentPage = 0;
    public Bundle sourceExtras;
    public int sourceType;
    public String sourceId;
    /**
     * Set from the "useDark" boolean in sourceExtras during onCreateView; when true, the root, the
     * indicator and the cell labels get skin tags for SkinManager.
     */
    public boolean useDark;
    public ViewPager viewPager;
    public WBIndicatorContainer indicatorContainer;
    public View rootView;
    /**
     * Indicator listener from the last refreshPages, kept so the next call can remove it from
     * viewPager before adding a new one; without that, each rebuild would leave one more listener
     * attached.
     */
    private WBPageIndicator pageIndicator;

    private synchronized void refreshPages()
    {
        // Runs from both setPlugins and onActivityCreated, whichever comes second finds the views
        // ready. It needs viewPager and indicatorContainer from onCreateView, and it rebuilds
        // pageViews on each call.
        if (getActivity() == null) return;
        // With no pages, nothing is rebuilt; an early call from onActivityCreated, before any
        // plugins are set, does nothing here.
        if (pages.size() > 0)
        {
            pageViews = new ArrayList<>();
            for (int i = 0; i < pages.size(); i++)
            {
                GridView grid = new GridView(getActivity());
                grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The adapter keeps its own copies of the id, type and flag, so a later setSource
                // does not change grids that are already built.
                grid.setAdapter(new PluginGridAdapter(getActivity(), pages.get(i), sourceId, sourceType, sourceExtras, useDark));
                // Four columns lay out a full page of eight as two rows.
                grid.setNumColumns(4);
                grid.setGravity(Gravity.CENTER);
                grid.setHorizontalSpacing(1);
                grid.setVerticalSpacing(1);
                pageViews.add(grid);
            }
            // A new adapter over the new list replaces the old one, so the pages from an earlier
            // call are dropped.
            pagerAdapter = new PagerViewAdapter(pageViews);
            viewPager.setAdapter(pagerAdapter);
            if (getActivity() != null)
            {
                // One indicator dot per page view, spaced 4dp. The dots of an earlier call are
                // removed first.
                indicatorContainer.removeAllViews();
                WBPageIndicator wbPageIndicator = new WBPageIndicator(getActivity(),indicatorContainer, R.drawable.dot_select,R.drawable.dot_unselect, 0, pageViews.size(), DensityUtils.dip2px(getActivity(), 4.0f));
                if (pageIndicator != null) viewPager.removeOnPageChangeListener(pageIndicator);
                pageIndicator = wbPageIndicator;
                viewPager.addOnPageChangeListener(wbPageIndicator);

                if (useDark)
                {
                    indicatorContainer.setWBPageIndicator(wbPageIndicator);
                    indicatorContainer.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getActivity().getString(R.string.base_skin_indicatorLayout_drawable));
                    SkinManager.getInstance().applySkinView(indicatorContainer);
                }
            }
            // A single page needs no dots, so the indicator row is hidden unless there are at
            // least two pages.
            if (pageViews.size() > 1)
            {
                indicatorContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                indicatorContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * If the fragment is not yet attached, refreshPages returns early; onActivityCreated later
     * builds the grids from the stored pages.
     */
    public void setPlugins(List<PluginItem> plugins)
    {
        buildPages(plugins);
        refreshPages();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        refreshPages();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // rootView is used for the dark background and by getViewRect; all three lookups must
        // match ids in the inflated layout.
        View view = inflater.inflate(R.layout.plugin_panel_layout, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        indicatorContainer = (WBIndicatorContainer) view.findViewById(R.id.layout_indicator);
        rootView = view.findViewById(R.id.root);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            // Selecting pages 0, 2, then 1 leaves currentPage at 2, so swiping back does not
            // shrink the range that onDetach marks as seen.
            @Override
            public void onPageSelected(int position)
            {
                // 记录浏览到的最远一页
                currentPage = currentPage >= position ? currentPage : position;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        // useDark is read only when extras were set before the view is created; otherwise it keeps
        // its field default of false.
        if (getContext() != null)
        {
            if (sourceExtras != null)
            {
                useDark = sourceExtras.getBoolean("useDark");
                if (useDark)
                {
                    rootView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
                    SkinManager.getInstance().applySkinView(rootView);
                }
            }
        }
        return view;
    }

    /**
     * Saves each panel item's current red-dot value under key "2" for every plugin on pages 0
     * through currentPage. getView compares against that saved value, so the dots on viewed pages
     * stay hidden until the value changes, and pages never swiped to keep their dots. The size
     * check skips indices past the current pages list.
     */
    @Override
    public void onDetach()
    {
        super.onDetach();
        for (int p = currentPage; p >= 0; p--)
        {
            if (pages.size() > p) {
                for (PluginItem plugin : pages.get(p)) {
                    if (plugin.getPanelItem() != null) {
                        PanelRedDotManager.getInstance().savePluginRedDot(
                                "2",
                                sourceType, sourceId,
                                plugin.getPanelItem().getId(),
                                plugin.getPanelItem().getRedDot());
                    }
                }
            }
        }
        // Called once after the loop, after all the per-plugin saves.
        PanelRedDotManager.getInstance().saveGiftRedDotCache();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Gives the root view's bounds in its parent's coordinates, since getX and getY are relative
     * to the parent and include translation. For example, x=10, y=40 and a size of 300x200 give
     * the rect (10, 40, 310, 240). onCreateView must have run first, because rootView is set
     * there.
     */
    public Rect getViewRect()
    {
        Rect rect = new Rect();
        int x, y;
        x = (int) rootView.getX();
        y = (int) rootView.getY();
        rect.set(x, y, x + rootView.getWidth(), y + rootView.getHeight());
        return rect;
    }

    /**
     * Only stores the values. Views and grids built earlier keep the values they were given, so
     * this must come before onCreateView and setPlugins to take effect.
     */
    public void setSource(String id, int type, Bundle extra)
    {
        sourceId = id;
        sourceType = type;
        sourceExtras = extra;
    }

    // 每页 8 个插件
    public final void buildPages(List<PluginItem> plugins)
    {
        // Splits plugins into pages of 8 in order; e.g. 19 plugins give p=2, m=3, so pages of 8, 8
        // and 3. Earlier pages are cleared first, so a second call replaces the set. An
        // empty list adds nothing, and a null list throws.
        if (pages != null && plugins.size() > 0)
        {
            pages.clear();
            int p = plugins.size() / 8;
            int m = plugins.size() % 8;
            // A count that is not a multiple of 8 gets one extra, shorter last page of m items.
            // For example, 16 plugins give m=0 and take the else branch, which builds exactly 2
            // full pages.
            if (m != 0)
            {
                for (int i = 0; i < p + 1; i++)
                {
                    ArrayList<PluginItem> page = new ArrayList<>();
                    int ms = i == p ? m : 8;
                    for (int j = 0; j < ms; j++)
                    {
                        // Page i holds source indices i*8 to i*8+7; with 19 plugins, the last page
                        // (i=2) holds indices 16, 17 and 18.
                        page.add(plugins.get(i * 8 + j));
                    }
                    pages.add(page);
                }
            }
            else
            {
                for (int i = 0; i < p; i++)
                {
                    ArrayList<PluginItem> page = new ArrayList<>();
                    for (int j = 0; j < 8; j++)
                    {
                        page.add(plugins.get(i * 8 + j));
                    }
                    pages.add(page);
                }
            }
        }
    }

    /**
     * RecyclerView cell binding for plugins. It sets the icon drawable and the name, and runs
     * performAction on click, with no throttle and no red-dot or fresh-button handling.
     */
    public static class PluginAdapter extends RecyclerView.Adapter<PluginAdapter.VH>
    {
        public List<PluginItem> items;
        public String roomId;
        public int type;
        public Bundle extras;
        public boolean useDark;

        public PluginAdapter(List<PluginItem> items, String roomId, int type, Bundle extras, boolean useDark)
        {
            this.items = items;
            this.roomId = roomId;
            this.type = type;
            this.extras = extras;
            this.useDark = useDark;
        }

        @Override
        public int getItemCount()
        {
            // A null list is treated as empty, so the RecyclerView shows nothing.
            if (items == null)
            {
                return 0;
            }
            return items.size();
        }

        @Override
        public void onBindViewHolder(VH holder, int position)
        {
            final PluginItem item = items.get(position);
            holder.icon.setImageDrawable(item.getIconDrawable());
            holder.name.setText(item.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    item.performAction(roomId, type, extras);
                }
            });

            // The skin tag is set on each bind, so recycled holders keep it in dark mode.
            if (useDark)
            {
                holder.name.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, holder.itemView.getContext().getString(R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkinView(holder.name);
            }
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.plugin_item_layout, parent, false));
        }

        /**
         * Looks up four child views once per inflated cell; onBindViewHolder sets only icon and
         * name.
         */
        public static class VH extends RecyclerView.ViewHolder
        {
            public ImageView icon;
            public TextView name;
            public TextView title;
            public ImageView dot;

            public VH(View itemView)
            {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.plugin_icon);
                name = (TextView) itemView.findViewById(R.id.plugin_name);
                title = (TextView) itemView.findViewById(R.id.plugin_title);
                dot = (ImageView) itemView.findViewById(R.id.plugin_dot);
            }
        }
    }

    /**
     * Backs the GridView of one page. Each cell's content depends on the red-dot cache in
     * PanelRedDotManager, and a click writes back to that cache under the same keys that getView
     * reads.
     */
    public static class PluginGridAdapter extends BaseAdapter
    {
        public Context context;
        public ArrayList<PluginItem> items;
        public LayoutInflater inflater;
        public String sourceId;
        public int sourceType;
        public Bundle sourceExtras;
        public boolean useDark;
        /**
         * Built with a 500 ms window. Every cell calls tryAcquire with the same key "clickTag", so
         * all cells of this grid share one limit rather than one per item.
         */
        public RateLimiter<String> clickThrottle = new RateLimiter<>(500, TimeUnit.MILLISECONDS);

        public PluginGridAdapter(Context context, ArrayList<PluginItem> items, String sourceId, int type, Bundle extras, boolean useDark)
        {
            this.context = context;
            this.items = items;
            this.inflater = LayoutInflater.from(context);
            this.sourceId = sourceId;
            this.sourceType = type;
            this.sourceExtras = extras;
            this.useDark = useDark;
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Object getItem(int position)
        {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position serves as the id, since items have no stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            GridHolder gridHolder;
            // Recycled cells reuse the GridHolder kept in the view tag, so each branch below must
            // set every view; otherwise a recycled cell would show the previous item's dot, icon
            // or name.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.plugin_item_layout, parent, false);
                gridHolder = new GridHolder(convertView);
                convertView.setTag(gridHolder);
            }
            else
            {
                gridHolder = (GridHolder) convertView.getTag();
            }
            GridHolder finalGridHolder = gridHolder;
            PluginItem item = items.get(position);
            MessagePanelBean.MessagePanelItem panelItem = item.getPanelItem();
            PanelRedDotManager redDotManager = PanelRedDotManager.getInstance();
            if (panelItem != null)
            {
                // An item with no red-dot value never shows the dot. Otherwise the dot shows until
                // the cache under key "2" holds the same value. For example, item value "b" with
                // cached "a", or with nothing cached, shows the dot, so a new value brings the dot
                // back after it was cleared.
                if (TextUtils.isEmpty(panelItem.getRedDot()))
                {
                    item.setShowRedDot(false);
                }
                else
                {
                    String panelKey = redDotManager.buildPluginRedDotKey(
                            "2",
                            sourceType,
                            sourceId,
                            panelItem.getId());
                    String value = redDotManager.pluginRedDotCache.get(panelKey);
                    item.setShowRedDot(!TextUtils.equals(panelItem.getRedDot(), value));
                }
                // The dot is shown only when there is a panel item; without one it is hidden.
                gridHolder.redDot.setVisibility(item.isShowRedDot() ? View.VISIBLE : View.GONE);
            }
            else
            {
                gridHolder.redDot.setVisibility(View.GONE);
            }
            // Key "3" tracks fresh-button values apart from red dots under key "2". Once a click
            // saves the current fresh-button value, later binds fall back to the normal icon and
            // name.
            boolean showFresh = panelItem != null
                    && !TextUtils.isEmpty(panelItem.getFreshButton())
                    && !TextUtils.equals(panelItem.getFreshButton(),
                    redDotManager.pluginRedDotCache.get(
                            redDotManager.buildPluginRedDotKey(
                                    "3",
                                    sourceType,
                                    sourceId,
                                    panelItem.getId())));
            if (showFresh)
            {
                // Without a fresh icon URL, the plain drawable is used, while the name still comes
                // from the fresh fields.
                if (!TextUtils.isEmpty(panelItem.getFreshIcon())) {
                    loadImage(panelItem.getFreshIcon(), gridHolder.icon);
                } else {
                    gridHolder.icon.setImageDrawable(item.getIconDrawable());
                }
                gridHolder.name.setText(panelItem.getFreshName());
            }
            else
            {
                if (!TextUtils.isEmpty(item.getIconUrl())) {
                    // Requests a 135x135 resized version of the icon URL; without a URL, the plain
                    // drawable is used.
                    loadImage(ImageUrlUtil.getResizedUrl(item.getIconUrl(), 135, 135), gridHolder.icon);
                } else {
                    gridHolder.icon.setImageDrawable(item.getIconDrawable());
                }
                gridHolder.name.setText(item.getName());
            }

            if (useDark)
            {
                gridHolder.name.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkin(gridHolder.name);
            }

            // A new listener is set on each bind, so it captures this position's item, holder and
            // showFresh value.
            gridHolder.itemLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // showFresh can only be true with a non-null panelItem. The cell switches at
                    // once to the normal icon and name, which matches what the next bind shows
                    // once the key "3" value is saved.
                    if (showFresh)
                    {
                        if (!TextUtils.isEmpty(item.getIconUrl())) {
                            loadImage(ImageUrlUtil.getResizedUrl(item.getIconUrl(), 135, 135), finalGridHolder.icon);
                        } else {
                            finalGridHolder.icon.setImageDrawable(item.getIconDrawable());
                        }
                        finalGridHolder.name.setText(item.getName());
                        // 主动点击，记录已展示过的新标识
                        redDotManager.savePluginRedDot(
                                "3",
                                sourceType,
                                sourceId,
                                panelItem.getId(),
                                panelItem.getFreshButton());

                    }
                    // The dot's visibility decides the save. A visible dot implies panelItem was
                    // non-null at bind time, since getView hides the dot otherwise.
                    if (finalGridHolder.redDot.getVisibility() == View.VISIBLE)
                    {
                        finalGridHolder.redDot.setVisibility(View.GONE);
                        redDotManager.savePluginRedDot(
                                "2",
                                sourceType,
                                sourceId,
                                panelItem.getId(),
                                panelItem.getRedDot());
                    }

                    // 点击事件埋点
                    if (!TextUtils.isEmpty(item.getReportName()) && !TextUtils.isEmpty(item.getReportType())) {
                        // The red-dot and fresh-button updates above run before the throttle check
                        // below, so they happen even when the action is held back.
                        TrackEventReporter.reportQuickPanelClick(item.getReportType(), item.getReportName());
                        // Passes the item index plus one, so index 0 is reported as 1.
                        if (TextUtils.equals(sourceId, "10000001")) {
                            // 聊天列表那里的快捷消息面板的“玩法”按钮要单独统计
                            TrackEventReporter.reportOptionalClick("message_list_chat", null, "click", "chat_play", item.getIndex() + 1, sourceId);
                        }

                    }

                    // Type 4 items act on every click. Other types act only when tryAcquire on the
                    // shared key returns true.
                    if (item.getType() == 4 || clickThrottle.tryAcquire("clickTag"))
                    {
                        item.performAction(sourceId, sourceType, sourceExtras);
                    }

                }
            });
            return convertView;
        }

        /**
         * Child views of one cell, looked up once and kept in the cell's tag for reuse by getView.
         */
        public static class GridHolder
        {
            public View itemLayout;
            public ImageView icon;
            public TextView name;
            public ImageView redDot;

            public GridHolder(View itemView)
            {
                redDot = (ImageView) itemView.findViewById(R.id.red_dot);
                icon = (ImageView) itemView.findViewById(R.id.plugin_icon);
                name = (TextView) itemView.findViewById(R.id.plugin_name);
                itemLayout = itemView.findViewById(R.id.item_layout);
            }
        }

        /**
         * Loads through Glide bound to the adapter's context, with the app-wide placeholder shown
         * until the image arrives.
         */
        public void loadImage(String url, ImageView imageView) {
            Glide.with(context).load(url).placeholder(BaseApplication.sImagePlaceholder).into(imageView);
        }
    }

    /**
     * Serves prebuilt page views. instantiateItem adds the view at the position and returns the
     * view itself as the key, isViewFromObject matches by identity, and destroyItem removes it
     * again, so a view is in the container only while ViewPager keeps that page.
     */
    public static class PagerViewAdapter extends PagerAdapter
    {
        public List<View> views;
        public PagerViewAdapter(List<View> views)
        {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount()
        {
            // The page count is fixed by the list given to the constructor; a rebuild makes a new
            // adapter instead.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            container.addView(views.get(position));
            return views.get(position);
        }
    }
}
