/*
 * Shows a dialog anchored to the bottom of the screen that lays caller-supplied items out in grids
 * of up to eight per page, paging through a ViewPager2 with dot tabs when there are more than
 * eight items. GridBuilder collects the title, subtitle, cancel settings and data into GridParams,
 * and hands the adapter factory and click listener straight to the fragment. createContentView
 * finds the views and attaches GridPagerAdapter; onViewCreated then reads params, picks span
 * count, cell width and page split, and fills the pager. Each page's RecyclerView gets an adapter
 * from adapterFactory whose clicks come back to onItemClick, which maps them to positions in the
 * full data list.
 */
package com.zalvotec.sdk.ui.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterProvider;
import unnamed.DensityUtils;
import unnamed.DialogItemClickListener;
import unnamed.SkinUtils;

public class GridDialogFragment<DATA, Adapter extends BaseListAdapter<DATA>>
        extends BaseDialogFragment<GridDialogFragment.GridParams<DATA>>
        implements BaseListAdapter.ItemClickListener<DATA>, View.OnClickListener {

    /**
     * Called once for each page RecyclerView on its first bind; if null, bindItem creates no
     * adapter and every page stays empty.
     */
    public AdapterProvider<Adapter> adapterFactory;
    public DialogItemClickListener<DATA> itemClickListener;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public GridPagerAdapter pagerAdapter;
    /**
     * Columns per grid page; stays 4 unless onViewCreated sees exactly 1, 2 or 3 items. bindItem
     * reads it only when a page RecyclerView is first configured, so it must be settled before
     * pages are bound.
     */
    public int spanCount = 4;
    /**
     * Pixel width given to every grid cell, or MATCH_PARENT (-1) for a single item; computed in
     * onViewCreated.
     */
    public int itemWidth;
    /**
     * Bottom gap in pixels between grid rows, set to 27dp in onViewCreated and passed to
     * GridSpacingDecoration.
     */
    public int itemSpacing;
    public TextView titleView;
    public TextView cancelView;
    public TextView subtitleView;

    public static <DATA, Adapter extends BaseListAdapter<DATA>> GridBuilder<DATA, Adapter> createBuilder(Context context, FragmentManager fragmentManager) {
        return new GridBuilder<>(context, fragmentManager);
    }

    /**
     * Landscape turns on tap-to-dismiss through empty_view and fixes the cell width to 380dp split
     * four ways.
     */
    public boolean isLandscape(){
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void setAdapterFactory(AdapterProvider<Adapter> adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    public void setItemClickListener(DialogItemClickListener<DATA> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_dialog_grid, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tab_layout);
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        cancelView = view.findViewById(R.id.tv_cancel);

        // In landscape the layout's empty_view acts as a tap-outside area;
        // dismissAllowingStateLoss does not throw if the fragment state was already saved.
        if (isLandscape()){
            view.findViewById(R.id.empty_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
        }
        pagerAdapter = new GridPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        // One tab per page, each drawn as a 7dp square view using the indicator selector drawable;
        // attach() keeps the tab count in step with the pager adapter.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View indicator = new View(getContext());
                indicator.setLayoutParams(new ViewGroup.LayoutParams(dipToPx(getContext(), 7), dipToPx(getContext(), 7)));
                indicator.setBackgroundResource(R.drawable.ui_indicator_selector);
                tab.setCustomView(indicator);
            }
        }).attach();

        SkinUtils.applySkin(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the dialog window span the full width and only as tall as its content, which
        // together with Gravity.BOTTOM keeps it at the screen's bottom edge.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView){
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Routes cancel taps to onClick, which dismisses the dialog.
        cancelView.setOnClickListener(this);

        if (params != null){
            if (titleView != null){
                if (!isEmptyString(params.title)){
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(params.title);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }
            if (subtitleView != null){
                if (!isEmptyString(params.subTitle)){
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(params.subTitle);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }
            }
            if (params.showCancel){
                cancelView.setVisibility(View.VISIBLE);
                // A null or empty cancelText keeps whatever text the layout supplies.
                if (!isEmptyString(params.cancelText)){
                    cancelView.setText(params.cancelText);
                }
            } else {
                cancelView.setVisibility(View.GONE);
            }

            // Portrait: a quarter of the screen width in pixels. Landscape: 380dp split four ways,
            // 95dp per cell, whatever the real screen width.
            itemWidth = DensityUtils.getScreenWidth(getContext()) / 4;
            if (isLandscape()){
                int screenWidth = dipToPx(getContext(), 380);
                itemWidth = screenWidth/4;
            }

            itemSpacing = dipToPx(getContext(), 27);
            // Fewer than four items shrink the grid to one row exactly that wide: 1 item fills the
            // width, 2 or 3 items use fixed 121dp cells. Four or more items keep 4 columns, and
            // null data keeps the defaults.
            if (params.data != null){
                if (params.data.size() == 1){
                    spanCount = 1;
                    itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (params.data.size() == 2){
                    spanCount = 2;
                    itemWidth = dipToPx(getContext(), 121);
                } else if (params.data.size() == 3){
                    spanCount = 3;
                    itemWidth = dipToPx(getContext(), 121);
                }
            }

            if (params.data != null && params.data.size() > 8){
                int dataSize = params.data.size();
                // data > 8, 需要分页
                List<List<DATA>> pages = new ArrayList<>();
                // Ceiling division: 17 items give (17 + 7) / 8 = 3 pages covering indexes 0–7,
                // 8–15 and 16. subList returns views backed by params.data, not copies.
                int pageCount = (dataSize + 7) / 8;
                for (int i = 0; i < pageCount; i++) {
                    int startIndex = i * 8;
                    int endIndex = Math.min((i + 1) * 8, dataSize);
                    pages.add(params.data.subList(startIndex, endIndex));
                }
                pagerAdapter.setItems(pages);
                tabLayout.setVisibility(View.VISIBLE);
            } else if (params.data != null){
                // data <= 8, 显示单页
                if (params.data.size() <= 4 && viewPager.getLayoutParams() != null){
                    viewPager.getLayoutParams().height = dipToPx(getContext(), 78);
                    viewPager.requestLayout();
                }
                ArrayList<List<DATA>> pages = new ArrayList<>();
                pages.add(params.data);
                pagerAdapter.setItems(pages);
                // A single page needs no dot indicator.
                tabLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onItemClick(View view, int position, DATA data) {
        if (itemClickListener != null){
            // Grid adapters report positions within their own page; with more than eight items the
            // position is replaced by the item's index in params.data, so the second item of page
            // two becomes 9 instead of 1. indexOf matches by equals and returns the first match.
            if (params != null && params.data != null && params.data.size() > 8){
                //有多页时 需要获取真实 position
                int truePosition = params.data.indexOf(data);
                if (truePosition >=0 && truePosition < params.data.size()){
                    position = truePosition;
                }
            }
            itemClickListener.onItemClick(this, position, data);
        }
        // Dismissal happens after the listener runs, and whether or not a listener is set.
        if (params != null && params.clickDismiss) {
            dismiss();
        }
    }

    @Override
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Only adapterFactory and itemClickListener live on the builder and are copied onto the
     * fragment in createFragment; every other setter writes into params.
     */
    public static class GridBuilder<DATA, Adapter extends BaseListAdapter<DATA>>
            extends DialogBuilder<GridDialogFragment<DATA, Adapter>, GridBuilder, GridParams<DATA>> {
        public AdapterProvider<Adapter> adapterFactory;
        public DialogItemClickListener<DATA> itemClickListener;

        public GridBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public GridDialogFragment<DATA, Adapter> createFragment() {
            GridDialogFragment<DATA, Adapter> fragment = new GridDialogFragment<>();
            fragment.setAdapterFactory(adapterFactory);
            fragment.setItemClickListener(itemClickListener);
            return fragment;
        }

        @Override
        public GridParams<DATA> createParams() {
            return new GridParams<>();
        }

        @Override
        public GridBuilder self() {
            return this;
        }

        public GridBuilder<DATA, Adapter> setAdapterFactory(AdapterProvider<Adapter> adapterFactory) {
            this.adapterFactory = adapterFactory;
            return this;
        }

        public GridBuilder<DATA, Adapter> setItemClickListener(DialogItemClickListener<DATA> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * The list is stored by reference, not copied.
         */
        public GridBuilder<DATA, Adapter> setData(ArrayList<DATA> data) {
            params.data = data;
            return this;
        }

        public GridBuilder<DATA, Adapter> setTitle(String title) {
            params.title = title;
            return this;
        }

        public GridBuilder<DATA, Adapter> setSubTitle(String subTitle) {
            params.subTitle = subTitle;
            return this;
        }

        public GridBuilder<DATA, Adapter> setShowCancel(boolean showCancel) {
            params.showCancel = showCancel;
            return this;
        }

        public GridBuilder<DATA, Adapter> setCancelText(String cancelText) {
            params.cancelText = cancelText;
            return this;
        }

    }

    /**
     * Pager adapter whose items are pages, each a list of up to eight DATA shown in its own
     * RecyclerView grid.
     */
    public class GridPagerAdapter extends BaseListAdapter<List<DATA>> {

        @Override
        public int getLayoutRes() {
            return R.layout.ui_grid_pager_item;
        }

        @Override
        public void bindItem(BaseViewHolder holder, int position, List<DATA> item) {
            RecyclerView gridView = (RecyclerView) holder.getView(R.id.grid);
            Adapter adapter = null;
            // A page view is set up only on its first bind, with an adapter from the factory, the
            // spacing decoration and the layout manager. Later binds of a recycled page view reuse
            // its existing adapter and only swap in the new page's items, while the decoration and
            // layout manager keep the span count, cell width and item count from that first bind.
            if (gridView.getAdapter() == null){
                int itemCount = item != null ? item.size() : 0;
                // Without a factory the adapter stays null and the grid is left empty.
                if (adapterFactory != null){
                    adapter = adapterFactory.create();
                    adapter.setItemClickListener(GridDialogFragment.this);
                    gridView.addItemDecoration(new GridSpacingDecoration(spanCount, itemSpacing, itemCount));
                    gridView.setLayoutManager(new ItemWidthGridLayoutManager(GridDialogFragment.this.getContext(), spanCount, itemWidth));
                    gridView.setAdapter(adapter);
                }
            } else {
                //noinspection unchecked
                adapter = (Adapter) gridView.getAdapter();
            }

            if (adapter != null){
                adapter.setItems(item);
            }
        }
    }

    /**
     * GridLayoutManager that writes itemWidth into the width of every layout params it creates or
     * converts, so cells take the width chosen in onViewCreated instead of the width from the
     * inflated item layout.
     */
    public static class ItemWidthGridLayoutManager extends GridLayoutManager {
        public int itemWidth;

        public ItemWidthGridLayoutManager(Context context, int spanCount, int itemWidth) {
            super(context, spanCount);
            this.itemWidth = itemWidth;
        }

        @Override
        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            // The passed params object itself is modified before being wrapped.
            lp.width = itemWidth;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            } else {
                return new LayoutParams(lp);
            }
        }

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
        }

        @Override
        public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            RecyclerView.LayoutParams params = super.generateLayoutParams(c, attrs);
            params.width = itemWidth;
            return params;
        }
    }

    /**
     * 网格间距装饰器
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;
        public int spacing;
        public int itemCount;

        public GridSpacingDecoration(int spanCount, int spacing,int itemCount) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.itemCount = itemCount;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Only bottom offsets are set; columns get no horizontal gap. With itemCount 8 and
            // spanCount 4, totalRows is (8 - 1) / 4 + 1 = 2, so positions 0–3 in row 0 get spacing
            // below and 4–7 in row 1 get 0. A position of -1 (NO_POSITION, a view with no adapter
            // position) gets no offset.
            if (position >= 0) {
                // 计算行索引
                int row = position / spanCount;

                // 计算总行数
                int totalRows = (itemCount - 1) / spanCount + 1;

                // 只在非最后一行底部添加间距
                if (row + 1 < totalRows) {
                    outRect.bottom = spacing;
                } else {
                    // 最后一行不添加底部间距
                    outRect.bottom = 0;
                }
            } else {
                outRect.bottom = 0;
            }
        }
    }

    /**
     * Read in onViewCreated; clickDismiss, inherited from BaseParams, decides whether an item
     * click dismisses the dialog.
     */
    public static class GridParams<DATA> extends BaseParams {
        public ArrayList<DATA> data;
        public boolean showCancel = false;
        public String cancelText;
        public String title;
        public String subTitle;
    }
}
