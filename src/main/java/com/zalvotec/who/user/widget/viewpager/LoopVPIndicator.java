/*
 * Row of ImageView dots that marks which real page of a ViewPager is selected. setViewPager takes
 * the pager's adapter, builds one dot per real item and installs a page-change listener that maps
 * each pager position onto a dot by modulo. The selected dot is 10dp wide and the others 6dp, all
 * 4dp tall, each with spacing as its left margin; drawables given to setIndicatorRes take the
 * place of the resource ids. currentIndex is shared by rebuildDots, updateSelection, the listener
 * and setIndicatorRes, and holds which dot is drawn as selected.
 */
package com.zalvotec.who.user.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.who.user.R;

import unnamed.DensityUtils;

public class LoopVPIndicator extends LinearLayout {

    /**
     * Stays -1 until rebuildDots creates dots, so the listener's first lookup of the previous dot
     * finds no child.
     */
    public int currentIndex = -1;
    public int count = 0;
    public PagerAdapter adapter;
    public int selectedRes = R.drawable.viewpager_selected_select_light;
    public int unselectedRes = R.drawable.viewpager_unselect_select_light;
    public float spacing = 10;
    public Drawable unselectedDrawable = null;
    public Drawable selectedDrawable = null;

    public float width = 10;
    public float height = 10;

    public LoopVPIndicator(Context context) {
        super(context);
        this.readAttributes(context, null);
    }

    public LoopVPIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public LoopVPIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(context, attrs);
    }

    /**
     * Needs a non-null adapter. A LoopVPAdapter reports its real item count here, not getCount
     * (which would be maxCount), so a looping pager gets one dot per item. With one item or none,
     * no dots are added and the row stays empty.
     */
    public void rebuildDots() {
        this.removeAllViews();
        if (this.adapter instanceof LoopVPAdapter) {
            this.count = ((LoopVPAdapter) this.adapter).getRealCount();
        } else {
            this.count = this.adapter.getCount();
        }

        if (this.count > 1) {
            for (int i = 0; i < this.count; ++i) {
                ImageView icon = new ImageView(this.getContext());
                LayoutParams lp;
                // The first dot always starts selected and currentIndex goes back to 0, whatever
                // page the pager is showing.
                if (i == 0) {
                    this.currentIndex = i;
                    if (selectedDrawable != null) {
                        icon.setBackground(selectedDrawable);
                    } else {
                        icon.setBackgroundResource(this.selectedRes);
                    }
                    lp = new LayoutParams(DensityUtils.dip2px(this.getContext(), 10), DensityUtils.dip2px(this.getContext(), 4));
                } else {
                    if (unselectedDrawable != null) {
                        icon.setBackground(unselectedDrawable);
                    } else {
                        icon.setBackgroundResource(this.unselectedRes);
                    }
                    lp = new LayoutParams(DensityUtils.dip2px(this.getContext(), 6), DensityUtils.dip2px(this.getContext(), 4));
                }

                // The margin is applied to every dot, the first one included, so the row is
                // shifted right by one spacing.
                lp.leftMargin = (int) this.spacing;
                this.addView(icon, lp);
            }
        }

    }

    /**
     * Defaults match the field initializers, so leaving an attribute unset keeps the built-in
     * look; getDimension returns pixels already scaled for the display.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoopVPIndicator);
            if (array != null) {
                this.selectedRes = array.getResourceId(R.styleable.LoopVPIndicator_point_selected_res_id, R.drawable.viewpager_selected_select_light);
                this.unselectedRes = array.getResourceId(R.styleable.LoopVPIndicator_point_normal_res_id, R.drawable.viewpager_unselect_select_light);
                this.spacing = array.getDimension(R.styleable.LoopVPIndicator_point_space, 10.0F);
                this.width = array.getDimension(R.styleable.LoopVPIndicator_point_width, 10.0F);
                this.height = array.getDimension(R.styleable.LoopVPIndicator_point_height, 10.0F);
                array.recycle();
            }

        }
    }

    /**
     * A negative index passes the check but matches no dot, so every dot is drawn unselected.
     * Unlike the page listener, this edits each dot's existing layout params in place and requests
     * a new layout.
     */
    public void updateSelection(int index) {
        if (this.count > 1 && index < this.count) {
            // Rebuilds when the dots no longer match the count, e.g. after views were removed;
            // rebuilding first selects dot 0, and the loop below then moves the selection to
            // index.
            if (getChildCount() != this.count) {
                rebuildDots();
            }

            this.currentIndex = index;

            for (int i = 0; i < this.getChildCount(); ++i) {
                View child = this.getChildAt(i);
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    if (params != null) {
                        if (i == this.currentIndex) {
                            if (selectedDrawable != null) {
                                imageView.setBackground(selectedDrawable);
                            } else {
                                imageView.setBackgroundResource(this.selectedRes);
                            }
                            params.width = DensityUtils.dip2px(this.getContext(), 10);
                        } else {
                            if (unselectedDrawable != null) {
                                imageView.setBackground(unselectedDrawable);
                            } else {
                                imageView.setBackgroundResource(this.unselectedRes);
                            }
                            params.width = DensityUtils.dip2px(this.getContext(), 6);
                        }

                        imageView.requestLayout();

                    }


                }
            }

        }
    }

    /**
     * setOnPageChangeListener keeps a single listener, so calling this again replaces the one set
     * before.
     */
    public void setChangeListener(ViewPager pager) {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Skips work while there are no dots, which also avoids a modulo by zero.
                if (LoopVPIndicator.this.count != 0) {
                    // Example: with 3 dots and pager page 498, 498 % 3 = 0 selects the first dot.
                    int pos = position % LoopVPIndicator.this.count;
                    if (LoopVPIndicator.this.getChildAt(LoopVPIndicator.this.currentIndex) != null) {
                        View prev = LoopVPIndicator.this.getChildAt(LoopVPIndicator.this.currentIndex);
                        // New params replace the old ones; the margin is set on the same object
                        // after it is attached, so it still applies at the next layout pass.
                        LayoutParams params = new LayoutParams(DensityUtils.dip2px(LoopVPIndicator.this.getContext(), 6), DensityUtils.dip2px(LoopVPIndicator.this.getContext(), 4));
                        prev.setLayoutParams(params);
                        params.leftMargin = (int) LoopVPIndicator.this.spacing;
                        if (unselectedDrawable != null) {
                            LoopVPIndicator.this.getChildAt(LoopVPIndicator.this.currentIndex).setBackground(LoopVPIndicator.this.unselectedDrawable);
                        } else {
                            LoopVPIndicator.this.getChildAt(LoopVPIndicator.this.currentIndex).setBackgroundResource(LoopVPIndicator.this.unselectedRes);
                        }
                    }

                    if (LoopVPIndicator.this.getChildAt(pos) != null) {
                        View curr = LoopVPIndicator.this.getChildAt(pos);
                        LayoutParams params = new LayoutParams(DensityUtils.dip2px(LoopVPIndicator.this.getContext(), 10), DensityUtils.dip2px(LoopVPIndicator.this.getContext(), 4));
                        curr.setLayoutParams(params);
                        params.leftMargin = (int) LoopVPIndicator.this.spacing;
                        if (selectedDrawable != null) {
                            LoopVPIndicator.this.getChildAt(pos).setBackground(LoopVPIndicator.this.selectedDrawable);
                        } else {
                            LoopVPIndicator.this.getChildAt(pos).setBackgroundResource(LoopVPIndicator.this.selectedRes);
                        }
                    }

                    // Stored after both dots are updated, so the next page change knows which dot
                    // to shrink.
                    LoopVPIndicator.this.currentIndex = pos;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Does nothing unless the pager already has an adapter, so the adapter must be set first.
     */
    public void setViewPager(ViewPager pager) {
        if (pager != null && pager.getAdapter() != null) {
            this.adapter = pager.getAdapter();
            this.rebuildDots();
            this.setChangeListener(pager);
        }
    }

    /**
     * Only repaints dots that already exist and keeps their sizes; later rebuilds and selections
     * use these drawables whenever they are non-null, and the resource ids otherwise.
     */
    public void setIndicatorRes(Drawable unselected, Drawable selected) {
        this.unselectedDrawable = unselected;
        this.selectedDrawable = selected;
        if (this.count > 1 && this.currentIndex < this.count) {
            for (int i = 0; i < this.count; i++) {
                if (i == this.currentIndex) {
                    if (this.getChildAt(this.currentIndex) != null)
                        this.getChildAt(this.currentIndex).setBackground(this.selectedDrawable);
                } else {
                    if (this.getChildAt(i) != null) {
                        this.getChildAt(i).setBackground(this.unselectedDrawable);
                    }
                }
            }
        }
    }
}
