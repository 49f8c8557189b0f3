/*
 * Horizontally scrolling tab strip: a TabAdapter supplies one view per tab into an inner
 * LinearLayout, tab clicks and pager callbacks move currentTab, and onDraw paints dividers, an
 * underline and an indicator whose horizontal extent lives in indicatorRect. populateTabs builds
 * the children and sets tabCount. onPageScrolled stores positionOffset, and updateIndicatorRect
 * and scrollToCurrentTab read it to interpolate between the current tab and the next one. A tab
 * click starts a short animator that owns indicatorRect while it runs, and onDraw recomputes the
 * rect only when no animation is active. Styling is read from XML attributes in the constructor,
 * and the dimension setters convert dp to pixels and redraw.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.zalvotec.core.widget.R;

import unnamed.TabSelectListeners;
import unnamed.AppToastUtil;

/**
 * 自定义SlidingTabLayout
 */

public class GVGSlidingTabLayout extends HorizontalScrollView {
    /**
     * Time in ms of the last accepted tab click. Rejected clicks do not update it, so the throttle
     * window is always measured from the last click that went through.
     */
    public long lastClickTime = 0;
    /**
     * Throttle window in seconds, multiplied by 1000 when compared. At the default of 0, no
     * ordinary click is blocked.
     */
    public float forbidSecond = 0;
    public float behaviorHeight;
    public float collapsingHeight;
    public float defaultPadding;

    public Context context;

    /**
     * Index of the selected child in tabContainer. During a page scroll it is also the left-hand
     * tab of the pair being interpolated.
     */
    public int currentTab;
    /**
     * The scroll view's single direct child. Tab views are added in adapter order, so a child
     * index equals the adapter position.
     */
    public LinearLayout tabContainer;
    public  GVGSlidingTabLayout.TabAdapter tabAdapter;
    public TabSelectListeners onTabSelectListener;

    /**
     * Only left and right are maintained, in container coordinates without padding. onDraw adds
     * paddingLeft and derives the vertical bounds from the view height and the margins.
     */
    public Rect indicatorRect = new Rect();
    /**
     * Interpolated span of the whole tab, independent of the indicator width options.
     * scrollToCurrentTab uses its width to centre the tab.
     */
    public Rect tabRect = new Rect();
    public GradientDrawable indicatorDrawable = new GradientDrawable();

    public Paint underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Path trianglePath = new Path();

    /**
     * Set only by populateTabs. The drawing and update loops trust it to match the number of
     * children.
     */
    public int tabCount;
    public int layoutHeight;

    public boolean tabSpaceEqual;
    /**
     * Takes effect only when indicatorStyle is STYLE_NORMAL, where indicatorRect is inset on each
     * side by equalTitleOffset.
     */
    public boolean indicatorWidthEqualTitle;
    /**
     * When true, dispatchTouchEvent consumes every event without passing it on, so neither clicks
     * nor scrolling reach the strip.
     */
    public boolean ignoreTouchEvent = false;
    /**
     * 指示条样式
     */
    public static final int STYLE_NORMAL = 0;
    /**
     * TRIANGLE draws a triangle and BLOCK draws a rounded box. HIDDEN and CUSTOM make onDraw skip
     * dividers, underline and indicator alike. NORMAL, and any other value, takes the plain bar
     * branch.
     */
    public static final int STYLE_TRIANGLE = 1;
    public static final int STYLE_BLOCK = 2;
    public static final int STYLE_HIDDEN = 3;
    public static final int STYLE_CUSTOM = 4;

    public int indicatorStyle  = STYLE_NORMAL;

    public int indicatorColor;
    /**
     * A negative value under STYLE_BLOCK means "fill the height minus the top and bottom margins".
     * onDraw resolves it once and writes it back.
     */
    public float indicatorHeight;
    /**
     * A negative value makes the indicator follow the tab width. A non-negative value gives a
     * fixed-width box centred on the tab.
     */
    public float indicatorWidth;
    /**
     * A negative value under STYLE_BLOCK, or one larger than half the height, is clamped in onDraw
     * to half the height.
     */
    public float indicatorCornerRadius;
    public float indicatorMarginLeft;
    public float indicatorMarginTop;
    public float indicatorMarginRight;
    public float indicatorMarginBottom;
    public Drawable selectBgDrawable;

    public int underlineColor;
    public float underlineHeight;
    /**
     * Gravity.BOTTOM puts the underline on the bottom edge; any other value puts it on the top
     * edge.
     */
    public int underlineGravity;

    public int dividerColor;
    public float dividerWidth;
    public float dividerPadding;
    /**
     * A positive value gives every tab this fixed pixel width and overrides tabSpaceEqual.
     */
    public float tabWidth;

    public boolean tabUnselectHasBg = true;

    /**
     * Per-side inset used by the width-equals-title mode. It is interpolated toward half the next
     * tab's width during a scroll.
     */
    public float equalTitleOffset;
    /**
     * Last target passed to scrollTo, kept so that repeated identical targets skip the call.
     */
    public int lastScrollX;
    /**
     * Fraction from 0 to 1 of the way from currentTab to the next tab, as last reported to
     * onPageScrolled.
     */
    public float positionOffset;

    /**
     * 1 suppresses the right fading edge and 2 suppresses the left one; any other value leaves
     * both to the superclass.
     */
    public int fadingDirection = 0;

    public String tabUnSelectBg = "tab_no_selected_bg";
    public int indicatorGravity;
    /**
     * Nulled whenever it is cancelled. onDraw treats a null or finished animator as "compute the
     * rect from layout".
     */
    public ValueAnimator indicatorAnimator = null;

    public GVGSlidingTabLayout(Context context) {
        this(context, null);
    }

    public GVGSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GVGSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport lets the container stretch to the visible width, so weighted tabs split
        // the full width.
        this.setFillViewport(true);
        // A ViewGroup skips onDraw by default, so this is what lets the indicator, underline and
        // dividers be drawn.
        this.setWillNotDraw(false);
        // Unclipped children and padding let the indicator and tab content draw into the padding
        // area.
        this.setClipChildren(false);
        this.setClipToPadding(false);
        // Must be assigned before parseAttributes, because dpToPx reads this.context to get the
        // display density.
        this.context = context;
        tabContainer = new LinearLayout(context);
        addView(tabContainer);
        parseAttributes(context, attrs);
        // Reads the raw layout_height and skips the match_parent (-1) and wrap_content (-2)
        // constants, so only an explicit dimension is resolved to pixels.
        String heightAttr = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
        if (heightAttr != null && !heightAttr.equals("-1") && !heightAttr.equals("-2")) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
            layoutHeight = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            a.recycle();
        }
        this.behaviorHeight = context.getResources().getDimension(R.dimen.sdk_widget_behavior_height);;
        this.collapsingHeight = context.getResources().getDimension(R.dimen.sdk_widget_collapsing_height);;
        // Stored as a raw 24, with no dp conversion.
        this.defaultPadding = 24F;

    }






    /**
     * The click listener looks up the tab's index with indexOfChild when the click happens, so the
     * position argument only decides where the view is inserted. Clicking a different tab selects
     * it, restyles all tabs, animates the indicator and calls onFinish. Clicking the selected tab
     * again calls onTick only. For example, with forbidSecond 0.5, a click 300 ms after the last
     * accepted one is dropped with a toast.
     */
    public final void addTabView(final int position, View tabView) {
        tabView.setOnClickListener(new  View.OnClickListener() {
            public void onClick(View v) {
                if(System.currentTimeMillis()-lastClickTime<forbidSecond*1000){
                    AppToastUtil.showToast("操作过快");
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                int index = GVGSlidingTabLayout.this.tabContainer.indexOfChild(v);
                // The index is -1 once the view is no longer in the container, for example after
                // populateTabs removed it; such clicks are ignored.
                if (index != -1) {
                    if (GVGSlidingTabLayout.this.currentTab != index) {
                        GVGSlidingTabLayout.this.currentTab = index;
                        GVGSlidingTabLayout.this.updateTabSelection(index);
                        GVGSlidingTabLayout.this.animateIndicator();
                        if (GVGSlidingTabLayout.this.onTabSelectListener != null) {
                            GVGSlidingTabLayout.this.onTabSelectListener.onFinish(index);
                        }
                    }else {
                        if (GVGSlidingTabLayout.this.onTabSelectListener != null) {
                            GVGSlidingTabLayout.this.onTabSelectListener.onTick(index);
                        }
                    }
                }
            }
        });


        this.tabContainer.addView(tabView, position, tabLayoutParams());
    }

    /**
     * Picks the width rule for each tab. tabSpaceEqual gives width 0 with weight 1, otherwise the
     * tab wraps its content, and a positive tabWidth replaces both. Height is always match_parent
     * (-1). For example, with tabSpaceEqual true and tabWidth 80 px, the tab gets a fixed 80 px
     * with no weight.
     */
    private LinearLayout.LayoutParams tabLayoutParams() {
       LinearLayout.LayoutParams params = this.tabSpaceEqual ? new LinearLayout.LayoutParams(0, -1, 1.0F) : new LinearLayout.LayoutParams(-2, -1);
        if (this.tabWidth > 0.0F) {
            params = new LinearLayout.LayoutParams((int)this.tabWidth, -1);
        }
        params.gravity = Gravity.CENTER;
        return params;
    }


    /**
     * Any running animation is cancelled first so two animators never write indicatorRect at once.
     * The new one slides from the current left edge to a box of indicatorWidth (the tab width when
     * indicatorWidth is negative) centred on currentTab over 200 ms.
     */
    public final void animateIndicator() {
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
            indicatorAnimator = null;
        }

        View currentTabView = tabContainer.getChildAt(currentTab);
        if (currentTabView != null) {
            final float animWidth = indicatorWidth >= 0.0F ? indicatorWidth : currentTabView.getWidth();
            float targetLeft = currentTabView.getLeft() + (currentTabView.getWidth() - animWidth) / 2.0F;
            // The animation starts from indicatorRect.left, the position last drawn, so
            // retargeting mid-flight continues from where the bar is. For example, a tab at left
            // 200 with width 120 and indicatorWidth 40 gives targetLeft 200 + (120 - 40) / 2 =
            // 240, so the bar ends at 240..280.
            indicatorAnimator = ValueAnimator.ofFloat(indicatorRect.left, targetLeft).setDuration(200);
            indicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    indicatorRect.left = (int) animatedValue;
                    // Right is derived from the fixed animWidth rather than the previous right
                    // edge, so the width takes its final value on the first frame and only the
                    // position slides.
                    indicatorRect.right = (int) (animatedValue + animWidth);

                    // onDraw skips updateIndicatorRect while the animator runs, so these animated
                    // values survive until the next frame.
                    invalidate();
                }
            });
            indicatorAnimator.setInterpolator(new LinearOutSlowInInterpolator());
            indicatorAnimator.start();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ignoreTouchEvent){
            // Returning true claims the whole gesture, so children and the scroll view never see
            // it.
            return true;
        }
        return super.dispatchTouchEvent(ev);

    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public float getDividerPadding() {
        return dividerPadding;
    }

    public float getDividerWidth() {
        return dividerWidth;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public float getIndicatorCornerRadius() {
        return indicatorCornerRadius;
    }

    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    public float getIndicatorMarginBottom() {
        return indicatorMarginBottom;
    }

    public float getIndicatorMarginLeft() {
        return indicatorMarginLeft;
    }

    public float getIndicatorMarginRight() {
        return indicatorMarginRight;
    }

    public float getIndicatorMarginTop() {
        return indicatorMarginTop;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        return this.fadingDirection==2 ? 0.0F : super.getLeftFadingEdgeStrength();
    }

    @Override
    public float getRightFadingEdgeStrength() {
        return this.fadingDirection==1 ? 0.0F : super.getRightFadingEdgeStrength();
    }

    public int getTabCount() {
        return tabCount;
    }

    public float getTabWidth() {
        return tabWidth;
    }

    public int getUnderlineColor() {
        return underlineColor;
    }

    public float getUnderlineHeight() {
        return underlineHeight;
    }

    /**
     * Computes the indicator and tab spans by interpolating linearly from currentTab toward the
     * next tab by positionOffset. For example, with the current tab at 0..100, the next at
     * 100..250 and an offset of 0.4, the span becomes 40..160. This assumes tabCount matches the
     * child count, because the next child is fetched whenever currentTab < tabCount - 1.
     */
    public final void updateIndicatorRect() {
        View currentTabView = this.tabContainer.getChildAt(this.currentTab);
        if (currentTabView != null) {
            float left = (float)currentTabView.getLeft();
            float right = (float)currentTabView.getRight();
            if (this.indicatorStyle == STYLE_NORMAL && this.indicatorWidthEqualTitle) {
                // Starts the inset at half the current tab's width. The interpolation below moves
                // it toward half the next tab's width.
                this.equalTitleOffset = (right - left) / 2.0F;
            }

            int nTabCount = this.currentTab ;
            if (nTabCount < this.tabCount-1) {
                View nView = this.tabContainer.getChildAt(nTabCount+1);
                float nLeft = (float)nView.getLeft();
                float nRight = (float)nView.getRight();
                float offset = this.positionOffset;
                left = left + offset * (nLeft - left);
                right = right + offset * (nRight - right);
                if (this.indicatorStyle == STYLE_NORMAL && this.indicatorWidthEqualTitle) {
                    this.equalTitleOffset = this.equalTitleOffset + offset * ((nRight - nLeft) / 2.0F - this.equalTitleOffset);
                }
            }

            this.indicatorRect.left = (int)left;
            this.indicatorRect.right = (int)right;
            if (this.indicatorStyle == STYLE_NORMAL && this.indicatorWidthEqualTitle) {

                this.indicatorRect.left = (int)(left + this.equalTitleOffset - 1.0F);
                this.indicatorRect.right = (int)(right - this.equalTitleOffset - 1.0F);
            }

            this.tabRect.left = (int)left;
            this.tabRect.right = (int)right;
            // A fixed indicatorWidth overrides the spans computed above and keeps the width
            // constant while only the position moves.
            if (this.indicatorWidth >= 0.0F) {

                float indicatorLeft = (float)currentTabView.getLeft() + ((float)currentTabView.getWidth() - this.indicatorWidth) / 2.0F;
                if (currentTab < this.tabCount - 1) {
                    View nView = this.tabContainer.getChildAt(currentTab + 1);

                    // The bar moves by half of each tab's width, using integer halves. For
                    // example, with the current tab at 0 and width 100, the next tab width 150,
                    // indicatorWidth 40 and offset 0.5: 30 + 0.5 × (50 + 75) = 92.5, giving a bar
                    // at 92..132.
                    indicatorLeft = indicatorLeft + this.positionOffset * (float)(currentTabView.getWidth() / 2 + nView.getWidth() / 2);
                }

                this.indicatorRect.left = (int)indicatorLeft;
                this.indicatorRect.right = (int)(indicatorLeft + this.indicatorWidth);
            }

        }
    }

    /**
     * Rounds by adding 0.5 and truncating. For example, 2 dp at density 2.75 gives 5.5 + 0.5 = 6
     * px.
     */
    public int dpToPx(float dp) {
        return (int)(dp * this.context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public boolean isTabSpaceEqual() {
        return tabSpaceEqual;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the update listener from invalidating a view that is no longer
        // attached.
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
            indicatorAnimator = null;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing order is dividers, then the underline, then the indicator, so the indicator ends
        // up on top. Every x coordinate adds paddingLeft because the children sit inside the
        // padding.
        super.onDraw(canvas);
        if (!this.isInEditMode() && this.tabCount > 0) {
            if (this.indicatorStyle != STYLE_HIDDEN && this.indicatorStyle != STYLE_CUSTOM) {
                int height = this.getHeight();
                int paddingLeft = this.getPaddingLeft();
                int i;
                View tabView;
                float lineLeft;
                float lineRight;
                if (this.dividerWidth > 0.0F) {
                    this.dividerPaint.setStrokeWidth(this.dividerWidth);
                    this.dividerPaint.setColor(this.dividerColor);

                    for(i = 0; i < this.tabCount - 1; ++i) {
                        tabView = this.tabContainer.getChildAt(i);
                        // Each divider is a vertical line at a tab's right edge, inset by
                        // dividerPadding at top and bottom. The last tab gets no divider.
                        lineLeft = paddingLeft + tabView.getRight();
                        lineRight = (float)paddingLeft + (float)tabView.getRight();
                        canvas.drawLine(lineLeft, this.dividerPadding, lineRight, (float)height - this.dividerPadding, this.dividerPaint);
                    }
                }

                if (this.underlineHeight > 0.0F) {
                    this.underlinePaint.setColor(this.underlineColor);
                    if (this.underlineGravity == Gravity.BOTTOM) {
                        // The underline spans the container's full width, which can be wider than
                        // the visible area when the strip scrolls.
                        canvas.drawRect((float)paddingLeft, (float)height - this.underlineHeight, (float)this.tabContainer.getWidth() + (float)paddingLeft, (float)height, this.underlinePaint);
                    } else {
                        canvas.drawRect((float)paddingLeft, 0.0F, (float)this.tabContainer.getWidth() + (float)paddingLeft, this.underlineHeight, this.underlinePaint);
                    }
                }

                // While the click animation runs it owns indicatorRect, and recomputing the rect
                // here would make the bar jump.
                if (indicatorAnimator == null || !indicatorAnimator.isRunning()) {
                    updateIndicatorRect();
                }

                if (this.indicatorStyle == STYLE_TRIANGLE) {
                    if (this.indicatorHeight > 0.0F) {
                        this.indicatorPaint.setColor(this.indicatorColor);
                        this.trianglePath.reset();
                        // The base runs from left to right along the bottom edge, with the apex at
                        // the midpoint indicatorHeight up. For example, a rect of 40..80 with
                        // height 48 and indicatorHeight 12 gives the points (40,48), (60,36) and
                        // (80,48).
                        this.trianglePath.moveTo((float)paddingLeft + (float)this.indicatorRect.left, (float)height);
                        this.trianglePath.lineTo((float)(this.indicatorRect.left / 2 + paddingLeft + this.indicatorRect.right / 2), (float)height - this.indicatorHeight);
                        this.trianglePath.lineTo((float)paddingLeft + (float)this.indicatorRect.right, (float)height);
                        this.trianglePath.close();
                        canvas.drawPath(this.trianglePath, this.indicatorPaint);
                    }
                } else if (this.indicatorStyle == STYLE_BLOCK) {
                    if (this.indicatorHeight < 0.0F) {
                        // Written back into the field, so the fill height is computed once from
                        // the first drawn height. For example, height 48 with 14 px margins gives
                        // 48 − 28 = 20.
                        this.indicatorHeight = (float)height - this.indicatorMarginTop - this.indicatorMarginBottom;
                    }

                    if (this.indicatorHeight > 0.0F) {
                        if (this.indicatorCornerRadius < 0.0F || this.indicatorCornerRadius > this.indicatorHeight / 2.0F) {
                            // Also written back. Clamping to half the height turns the block into
                            // a pill whose ends are fully rounded.
                            this.indicatorCornerRadius = this.indicatorHeight / 2.0F;
                        }

                        this.indicatorDrawable.setColor(this.indicatorColor);
                        this.indicatorDrawable.setBounds(paddingLeft + (int)this.indicatorMarginLeft + this.indicatorRect.left, (int)this.indicatorMarginTop, (int)((float)paddingLeft + (float)this.indicatorRect.right - this.indicatorMarginRight), (int)(this.indicatorMarginTop + this.indicatorHeight));
                        this.indicatorDrawable.setCornerRadius(this.indicatorCornerRadius);

                        this.indicatorDrawable.draw(canvas);
                    }
                } else if (this.indicatorHeight > 0.0F) {
                    this.indicatorDrawable.setColor(this.indicatorColor);

                    // Gravity.BOTTOM anchors the bar above the bottom margin; any other value
                    // hangs it below the top margin.
                    if (this.indicatorGravity == Gravity.BOTTOM) {
                        this.indicatorDrawable.setBounds(paddingLeft + (int)this.indicatorMarginLeft + this.indicatorRect.left, height - (int)this.indicatorHeight - (int)this.indicatorMarginBottom, paddingLeft + this.indicatorRect.right - (int)this.indicatorMarginRight, height - (int)this.indicatorMarginBottom);
                    } else {
                        this.indicatorDrawable.setBounds(paddingLeft + (int)this.indicatorMarginLeft + this.indicatorRect.left, (int)this.indicatorMarginTop, this.indicatorRect.right + paddingLeft - (int)this.indicatorMarginRight, (int)this.indicatorMarginTop + (int)this.indicatorHeight);

                    }
                    this.indicatorDrawable.setCornerRadius(this.indicatorCornerRadius);
                    this.indicatorDrawable.draw(canvas);
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Unwraps the Bundle written by onSaveInstanceState and restores the selection only when
        // tabs already exist and the index is not 0. A later setTabAdapter resets currentTab to 0
        // through populateTabs.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            this.currentTab = bundle.getInt("mCurrentTab");
            // The superclass must receive its own nested state, not the wrapping Bundle.
            state = bundle.getParcelable("instanceState");
            if (this.currentTab != 0 && this.tabContainer.getChildCount() > 0) {
                this.updateTabSelection(this.currentTab);
                this.scrollToCurrentTab();
            }
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The keys must match those read in onRestoreInstanceState.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", this.currentTab);
        return bundle;
    }

    /**
     * 初始化tabs
     */
    public void populateTabs(int tabPos) {
        this.tabContainer.removeAllViews();
        this.tabCount = 0;
       if (this.tabAdapter!=null&&tabPos>=0&&tabPos<this.tabAdapter.getSize()){
           this.tabCount = this.tabAdapter.getSize();
           for(int i = 0; i < this.tabCount; ++i) {
               View tabView = this.tabAdapter.createTabView(this.tabContainer, i);
               this.addTabView(i, tabView);
           }
           // Must be set before refreshTabStates, which styles each tab by comparing its index
           // with currentTab.
           this.currentTab = tabPos;
           this.refreshTabStates();
           this.scrollToCurrentTab();
           this.invalidate();
       }


    }

    public void setContentGravityCenter() {
        this.tabContainer.setGravity(Gravity.CENTER);
    }
    /**
     * indicatorStyle is read first because several defaults depend on it: TRIANGLE defaults to a 4
     * dp by 10 dp indicator, BLOCK to a fill-height sentinel with 7 dp vertical margins, and the
     * other styles to a 2 dp bar. Negative defaults act as sentinels that onDraw and
     * updateIndicatorRect resolve later.
     */
    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_SlidingTabLayout);
        this.indicatorStyle = array.getInt(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_style, 0);
        this.indicatorColor = array.getColor(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_color, Color.parseColor(this.indicatorStyle == STYLE_BLOCK ? "#4B6A87" : "#ffffff"));
        this.selectBgDrawable = array.getDrawable(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_indicator_select_bkg);
        this.indicatorHeight = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_height, (float)this.dpToPx(this.indicatorStyle == STYLE_TRIANGLE ? 4.0F : (this.indicatorStyle == STYLE_BLOCK ? -1 : 2)));
        this.indicatorWidth = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_width, (float)this.dpToPx(this.indicatorStyle == STYLE_TRIANGLE ? 10.0F : -1.0F));
        this.indicatorCornerRadius = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_corner_radius, (float)this.dpToPx(this.indicatorStyle == STYLE_BLOCK ? -1.0F : 0.0F));
          this.indicatorMarginLeft = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_margin_left, (float)this.dpToPx(0.0F));
         this.indicatorMarginTop = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_margin_top, (float)this.dpToPx(this.indicatorStyle == STYLE_BLOCK ? 7.0F : 0.0F));
         this.indicatorMarginRight = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_margin_right, (float)this.dpToPx(0.0F));
         this.indicatorMarginBottom = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_margin_bottom, (float)this.dpToPx(this.indicatorStyle == STYLE_BLOCK ? 7.0F : 0.0F));
        this.indicatorGravity = array.getInt(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_gravity, Gravity.BOTTOM);
        this.indicatorWidthEqualTitle = array.getBoolean(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_indicator_width_equal_title, false);
         this.underlineColor = array.getColor(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_underline_color, Color.parseColor("#ffffff"));
        this.underlineHeight = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_underline_height, (float)this.dpToPx(0.0F));
        this.underlineGravity = array.getInt(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_underline_gravity, Gravity.BOTTOM);
        this.dividerColor = array.getColor(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_divider_color, Color.parseColor("#ffffff"));
        this.dividerWidth = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_divider_width, (float)this.dpToPx(0.0F));
        this.dividerPadding = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_divider_padding, (float)this.dpToPx(12.0F));
          this.tabSpaceEqual = array.getBoolean(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_tab_space_equal, false);
        this.tabWidth = array.getDimension(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_tab_width, (float)this.dpToPx(-1.0F));
        this.tabUnselectHasBg = array.getBoolean(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_tl_textUnselectHasBg, true);
        this.fadingDirection = array.getInt(R.styleable.sdk_widget_SlidingTabLayout_sdk_widget_fading_direction, 0);
        array.recycle();
    }
    /**
     * Meant for a pager scroll callback. It moves currentTab to the left-hand page and stores the
     * fraction, then scrolls and redraws. It does not restyle the tabs through the adapter.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

        this.currentTab = position;
        this.positionOffset = positionOffset;
        this.scrollToCurrentTab();
        this.invalidate();
    }





    /**
     * Restyles the tabs and fires onFinish, but leaves currentTab, the scroll position and the
     * indicator unchanged.
     */
    public void selectTab(int position) {
        updateTabSelection(position);
        if (onTabSelectListener!=null){
            onTabSelectListener.onFinish(position);
        }
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerPadding(float dividerPadding) {
        // Dimension setters take dp and store pixels, whereas the color and gravity setters store
        // their values as given.
        this.dividerPadding = (float) this.dpToPx(dividerPadding);
        invalidate();
    }

    public void setDividerWidth(float dividerWidth) {
        this.dividerWidth = (float) this.dpToPx(dividerWidth);
        invalidate();
    }

    public void setForbidSecond(float forbidSecond){
        this.forbidSecond = forbidSecond;
    }

    public void setIgnoreTouchEvent(boolean ignoreTouchEvent) {
        this.ignoreTouchEvent = ignoreTouchEvent;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = (float) this.dpToPx(indicatorCornerRadius);
        invalidate();
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        invalidate();
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = (float) this.dpToPx(indicatorHeight);
        invalidate();
    }

    public void setIndicatorMargin(float indicatorMarginLeft, float indicatorMarginTop,
                                   float indicatorMarginRight, float indicatorMarginBottom) {
        this.indicatorMarginLeft = (float) this.dpToPx(indicatorMarginLeft);
        this.indicatorMarginTop = (float) this.dpToPx(indicatorMarginTop);
        this.indicatorMarginRight = (float) this.dpToPx(indicatorMarginRight);
        this.indicatorMarginBottom = (float) this.dpToPx(indicatorMarginBottom);
        invalidate();
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = (float) this.dpToPx(indicatorWidth);
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        this.indicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }

    public void setOnTabSelectListener(TabSelectListeners onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }


    /**
     * Always rebuilds the tabs starting at tab 0. The container's bottom padding is set to the
     * indicator height at this moment, so tab content sits above the bar.
     */
    public void setTabAdapter(TabAdapter tabAdapter) {
        this.tabAdapter=tabAdapter;
        int pos= 0;
        populateTabs(pos);
        this.tabContainer.setPadding(0, 0, 0, (int) indicatorHeight);
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        // New layout params must be applied to the existing children before restyling, since
        // tabLayoutParams reads the updated field.
        updateTabLayoutParams();
        refreshTabStates();
    }

    /**
     * 修改 tab未选中状态 bg
     */
    public void setTabUnSelectBg(String tabUnSelectBg) {
        this.tabUnSelectBg = tabUnSelectBg;
        refreshTabStates();
    }

    public void setTabWidth(float tabWidth) {
        this.tabWidth = dpToPx(tabWidth);
        updateTabLayoutParams();
        refreshTabStates();
    }

    /**
     * Rebuilds the params of every existing child from the current tabWidth and tabSpaceEqual.
     */
    private void updateTabLayoutParams() {
        for (int i = 0; i < this.tabContainer.getChildCount(); ++i) {
            this.tabContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineGravity(int underlineGravity) {
        this.underlineGravity = underlineGravity;
        invalidate();
    }

    public void setUnderlineHeight(float underlineHeight) {
        this.underlineHeight = dpToPx(underlineHeight);
        invalidate();
    }

    /**
     * Scrolls so that the interpolated tab is centred in the viewport. For example, with a
     * viewport width of 400, tab 2 at left 300 and width 100, and offset 0: 300 − 200 + 50 = 150,
     * which puts the tab centre at x 350 in the middle of the view. Tab 0 at offset 0 is not
     * centred; it is simply scrolled to its left edge. This requires currentTab to be a valid
     * child index.
     */
    public final void scrollToCurrentTab() {
        if (this.tabCount > 0) {
            int offset = (int) (positionOffset * this.tabContainer.getChildAt(this.currentTab).getWidth());
            int newScrollX = this.tabContainer.getChildAt(this.currentTab).getLeft() + offset;
            if (this.currentTab > 0 || offset > 0) {
                newScrollX -= this.getWidth() / 2 - this.getPaddingLeft();
                this.updateIndicatorRect();
                newScrollX += (this.tabRect.right - this.tabRect.left) / 2;
            }

            // Skipping unchanged targets avoids a scrollTo call on every pager callback.
            if (newScrollX != this.lastScrollX) {
                this.lastScrollX = newScrollX;
                this.scrollTo(newScrollX, 0);
            }

        }
    }



    public int spToPx(float sp) {
        // scaledDensity includes the user's font-size setting, unlike dpToPx.
        return (int)(sp * this.context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }
    /**
     * 刷新 选中状态
     */
    public void updateTabSelection(int position) {
        if (this.tabAdapter!=null){
            for(int i = 0;i< this.tabCount; ++i) {
                View tabView = this.tabContainer.getChildAt(i);
                this.tabAdapter.updateTab(tabView,i,i==position);
            }
        }

    }
    public final synchronized void refreshTabStates(){
        if (this.tabAdapter == null) {
            return;
        }
        for (int i = 0; i < this.tabCount; ++i) {
            View tabView = this.tabContainer.getChildAt(i);
            this.tabAdapter.updateTab(tabView, i, currentTab==i);
        }
    }


    /**
     * createTabView is called once per index by populateTabs. updateTab is called for every tab on
     * each selection change, so it must set both the selected and the unselected look. getItem is
     * not called in this class.
     */
    public interface TabAdapter<T> {


        /**
         * 创建tab 视图
         */
        public View createTabView(@NonNull ViewGroup tab,int index);
        /**
         * 更新tab样式和文字
         *
         * @param tabView 当前tab
         * @param index   当前tab索引
         * @param isSelect tab当前选中状态
         */
        public void updateTab(@NonNull View tabView, int index, boolean isSelect);

        /**
         * 根据位置，获取tab 数据
         */
        T getItem(int position);


        /**
         * 获取size
         */
        public int getSize();
    }




}
