/*
 * Draws a horizontal row of plain dot views for a banner, driven by the page-change callbacks:
 * onPageScrollStateChanged sets how many dots there are and hides the row for fewer than two, and
 * onPageSelected marks one dot as selected. The constructor reads the sizes and drawables from
 * attributes, copies them into the nested adapter and adds the dot list to this layout. The outer
 * setters change only this view's fields, while the adapter keeps the values copied at
 * construction.
 */
package com.zalvotec.core.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.R;

import unnamed.BannerPageChangeListener;

public final class DefaultIndicator extends FrameLayout implements BannerPageChangeListener {
    public RecyclerView indicatorContainer;

    public IndicatorAdapter adapter;
    public int space;
    public int indicatorWidth;
    public int indicatorHeight;
    public int indicatorUnselectedWidth;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;

    public DefaultIndicator(Context context) {
        this(context, null, 0);
    }

    public DefaultIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Holds its own copies of the count, sizes and drawables; a change appears only after
     * notifyDataSetChanged.
     */
    public static final class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int count;
        public int selectedPosition;
        public int itemHeight;
        public int unselectedWidth;
        public int selectedWidth;
        public Drawable selectedDrawable;
        public Drawable unselectedDrawable;

        public IndicatorAdapter() {
            this.setHasStableIds(true);
        }

        @Override
        public int getItemCount() {
            return this.count;
        }

        @Override
        public long getItemId(int position) {
            return (long)position;
        }

        public final int getSelectedPosition() {
            return this.selectedPosition;
        }

        public final int getItemHeight() {
            return this.itemHeight;
        }

        public final int getUnselectedWidth() {
            return this.unselectedWidth;
        }

        public final int getSelectedWidth() {
            return this.selectedWidth;
        }

        public final Drawable getSelectedDrawable() {
            return this.selectedDrawable;
        }

        public final Drawable getUnselectedDrawable() {
            return this.unselectedDrawable;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View indicatorPoint = holder.itemView;
            ViewGroup.LayoutParams layoutParams = indicatorPoint.getLayoutParams();
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                // 未选中宽度未设置时沿用选中宽度
                int width = this.selectedPosition == position ? this.selectedWidth : (this.unselectedWidth > 0 ? this.unselectedWidth : this.selectedWidth);
                // Layout params are reassigned only when a size differs, so rebinding unchanged
                // dots does not request a new layout.
                if (layoutParams.width != width || layoutParams.height != this.itemHeight) {
                    layoutParams.width = width;
                    layoutParams.height = this.itemHeight;
                    indicatorPoint.setLayoutParams(layoutParams);
                }
            }

            // Dots are plain Views, so the drawable is set as the background and stretched to the
            // width and height chosen above.
            indicatorPoint.setBackground(this.selectedPosition == position ? this.selectedDrawable : this.unselectedDrawable);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View imageView = new View(parent.getContext());
            // New dots start at the selected size, and onBindViewHolder corrects the width of the
            // unselected ones.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(this.selectedWidth, this.itemHeight);
            imageView.setLayoutParams(lp);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(imageView) {
            };
            return holder;
        }

        public final int getCount() {
            return this.count;
        }

        public final void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public final void setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
        }

        public final void setUnselectedWidth(int unselectedWidth) {
            this.unselectedWidth = unselectedWidth;
        }

        public final void setSelectedWidth(int selectedWidth) {
            this.selectedWidth = selectedWidth;
        }

        public final void setSelectedDrawable(Drawable selectedDrawable) {
            this.selectedDrawable = selectedDrawable;
        }

        public final void setUnselectedDrawable(Drawable unselectedDrawable) {
            this.unselectedDrawable = unselectedDrawable;
        }

        public final void selectPosition(int position) {
            // Wraps the position into range: with count 3, position 7 selects dot 1; with count 0
            // the selection is 0.
            this.selectedPosition = this.count > 0 ? position % this.count : 0;
        }

        public final void setCount(int count) {
            this.count = count;
        }
    }

    public DefaultIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_DefaultIndicator);
        this.selectedDrawable = a.getDrawable(R.styleable.sdk_widget_DefaultIndicator_sdk_widget_indicatorSelectedSrc);
        this.unselectedDrawable = a.getDrawable(R.styleable.sdk_widget_DefaultIndicator_sdk_widget_indicatorUnselectedSrc);
        // Dimensions are truncated to whole pixels, e.g. 7.6px becomes 7; a missing size attribute
        // gives 0.
        this.space = (int)a.getDimension(R.styleable.sdk_widget_DefaultIndicator_sdk_widget_indicatorSpace, 0.0F);
        this.indicatorWidth = (int)a.getDimension(R.styleable.sdk_widget_DefaultIndicator_sdk_widget_indicatorWidth, 0.0F);
        this.indicatorHeight = (int)a.getDimension(R.styleable.sdk_widget_DefaultIndicator_sdk_widget_indicatorHeight, 0.0F);
        // The unselected width defaults to the selected width.
        this.indicatorUnselectedWidth = (int)a.getDimension(R.styleable.sdk_widget_DefaultIndicator_sdk_widget_indicatorUnselectedWidth, (float)this.indicatorWidth);
        a.recycle();
        this.indicatorContainer = new RecyclerView(context);
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)(new LinearLayoutManager(context, 0, false));
        if (indicatorContainer != null)
            indicatorContainer.setLayoutManager(layoutManager);

        this.adapter = new IndicatorAdapter();

        if (adapter != null)
            adapter.setSelectedWidth(this.indicatorWidth);

        if (adapter != null)
            adapter.setItemHeight(this.indicatorHeight);

        if (adapter != null)
            adapter.setUnselectedWidth(this.indicatorUnselectedWidth);

        if (adapter != null) {
            adapter.setSelectedDrawable(this.selectedDrawable);
        }

        if (adapter != null) {
            adapter.setUnselectedDrawable(this.unselectedDrawable);
        }

        if (indicatorContainer != null) {
            indicatorContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every dot, the first one included, gets a left gap of getSpace(); the value
                    // is read at layout time, so a later setSpace applies on the next layout.
                    outRect.left = DefaultIndicator.this.getSpace();
                }

            });
        }

        if (indicatorContainer != null) {
            indicatorContainer.setAdapter(adapter);
        }

        if (indicatorContainer != null) {
            // With no item animator, dot updates show at once.
            indicatorContainer.setItemAnimator((RecyclerView.ItemAnimator)null);
        }

        LayoutParams lp = new LayoutParams(-2, -2);
        this.addView((View)this.indicatorContainer, lp);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (adapter != null) {
            // The argument is stored as the dot count before the rebind; with 0 or 1 the whole
            // indicator is hidden, otherwise it is shown.
            adapter.setCount(state);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (state <= 1) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }

    }

    public final IndicatorAdapter getAdapter() {
        return this.adapter;
    }

    public final RecyclerView getIndicatorContainer() {
        return this.indicatorContainer;
    }

    public final int getIndicatorHeight() {
        return this.indicatorHeight;
    }

    public final int getIndicatorUnselectedWidth() {
        return this.indicatorUnselectedWidth;
    }

    public final int getIndicatorWidth() {
        return this.indicatorWidth;
    }

    public final Drawable getMSelectedDrawable() {
        return this.selectedDrawable;
    }

    public final Drawable getMUnselectedDrawable() {
        return this.unselectedDrawable;
    }

    public final int getSpace() {
        return this.space;
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter != null) {
            // The adapter wraps the raw page position, so large looping positions map onto the
            // dots.
            adapter.selectPosition(position);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    public final void setAdapter(IndicatorAdapter adapter) {
        // Only the field changes; the list keeps the adapter it was given in the constructor.
        this.adapter = adapter;
    }

    public final void setIndicatorContainer(RecyclerView indicatorContainer) {
        // Only the field changes; the list already added as a child stays in place.
        this.indicatorContainer = indicatorContainer;
    }

    public final void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public final void setIndicatorUnselectedWidth(int indicatorUnselectedWidth) {
        this.indicatorUnselectedWidth = indicatorUnselectedWidth;
    }

    public final void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public final void setMSelectedDrawable(Drawable mSelectedDrawable) {
        this.selectedDrawable = mSelectedDrawable;
    }

    public final void setMUnselectedDrawable(Drawable mUnselectedDrawable) {
        this.unselectedDrawable = mUnselectedDrawable;
    }

    public final void setSpace(int space) {
        this.space = space;
    }
}
