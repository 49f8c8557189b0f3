/*
 * Scrolls a single line of text horizontally in an endless loop, using two identical TextViews in
 * a RelativeLayout that leapfrog each other. setText or setText2 measures the text, decides
 * whether it overflows, rebuilds the child views, and then either starts a ValueAnimator or leaves
 * the text still. The animator is used only as a per-frame tick: its update listener shifts both
 * copies left through scrollStep and pauses for loopDelay whenever one copy lands at offset zero.
 * Taps on either copy report the current item's data to the click listener, and the loop listener
 * hears each restart after a pause, and also hears about items too short to scroll.
 */
package com.zalvotec.core.widget.marquee;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.core.widget.R;

/**
 * Content position is set only through setX on the two children, never through the scroll view's
 * own scroll offset.
 */
public class MarqueeView extends HorizontalScrollView implements View.OnClickListener{
    public String text;
    /**
     * measuredWidth is refreshed on every onMeasure. viewWidth stays 0 until setViewWidth is
     * called, and setText compares pixel widths only when it is positive.
     */
    public int measuredWidth, viewWidth;
    public int textColor = 0xff000000;//字体颜色
    public int firstOffset = 0;//第一个字体显示距离 默认0
    public int secondOffset = 0;//第二个字体显示距离 默认0
    public int spacing = 12;//字体之间的间距，也可以理解为滚动完毕至下一次滚动开始之间的距离
    /**
     * The shift applied on each animator frame.
     */
    public int rollSpeed = 6;//滚动的速度，单位px，可根据情况更改
    public int loopDelay = 3000;//字体滚动一周后的间隔停留时间，即下一字体滚动开始前等待的时间
    /**
     * Counts characters, not pixels, and setText uses it only when viewWidth has not been set.
     */
    public int rollLenLimit = 12;//最大可显示字数，超过则显示滚动
    /**
     * Held in sp: a dimension from the attribute arrives in pixels and is converted by pxToSp
     * before createTextView passes it to setTextSize.
     */
    public int textSize = 14;//字体大小 sp
    public boolean overflowing;//是否溢出
    public TextView firstTextView;//第一个走动的TextView
    public TextView secondTextView;//第二个走动的TextView
    public boolean scrollEnabled;
    public RelativeLayout container;
    public ValueAnimator animator;
    /**
     * textWidth is the pixel width of the text, which setText2 may widen to the view width.
     * loopCount counts restarts after pauses.
     */
    public int textWidth, loopCount;
    public ItemClickListener itemClickListener;
    public MarqueeItem currentItem;
    public MarqueeLoopListener loopListener;
    /**
     * Runs on every animator frame. While neither copy sits at offset zero it keeps scrolling;
     * when one does, it schedules a single delayed restart and does nothing on the frames in
     * between.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (null == firstTextView || null == secondTextView) {
                return;
            }
            if (needsScroll()) {
                scrollStep();
            } else if (!loopPending) {
                // Set before posting so the frames that arrive during the pause do not queue extra
                // restarts.
                loopPending = true;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != loopListener) {
                            // The listener gets the count before the increment, so the first
                            // restart reports 0.
                            loopListener.onLoop(true, loopCount++);
                        }
                        loopPending = false;
                        // Moving off zero at once makes needsScroll true again, so the following
                        // frames resume scrolling.
                        scrollStep();
                    }
                }, loopDelay);
            }
        }
    };
    public boolean loopPending = false;

    public MarqueeView(Context context){
        this(context,null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The animated float is never read; the infinite restart only keeps update callbacks coming.
     * This must run before startScroll, which calls start on this field.
     */
    public final void initAnimator() {
        animator = ValueAnimator.ofFloat(0, textWidth);
        animator.addUpdateListener(updateListener);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @SuppressLint("Recycle")
    public final void initAttributes(Context context,AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        textColor =  typedArray.getColor(R.styleable.MarqueeView_mqvTextColor,textColor);
        if (typedArray.hasValue(R.styleable.MarqueeView_mqvTextSize)) {
            // getDimension yields pixels, so the value is converted back to sp; for example 42px
            // at scaledDensity 3 gives 42/3 + 0.5 = 14.5, truncated to 14.
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeView_mqvTextSize,textSize);
            textSize = pxToSp(context, textSize);
        }
        if (typedArray.hasValue(R.styleable.MarqueeView_mqvSpacing)) {
            spacing = (int) typedArray.getDimension(R.styleable.MarqueeView_mqvSpacing,spacing);
        }
        if (typedArray.hasValue(R.styleable.MarqueeView_mqvRollSpeed)) {
            rollSpeed = typedArray.getInteger(R.styleable.MarqueeView_mqvRollSpeed,rollSpeed);
        }
        rollLenLimit= typedArray.getInteger(R.styleable.MarqueeView_mqvRollLenLimit, rollLenLimit);
        typedArray.recycle();
    }

    /**
     * Replaces all children with a fresh container holding two new TextViews, so earlier views and
     * their text are dropped. Gravity here uses overflowing as it stood before the caller
     * recomputes it.
     */
    public final void initLayout() {
        container = new RelativeLayout(getContext());
        FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (overflowing) {
            containerLp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        } else {
            containerLp.gravity = Gravity.CENTER;
        }
        container.setLayoutParams(containerLp);
        removeAllViews();
        addView(container);
        firstTextView = createTextView();
        secondTextView = createTextView();
        container.addView(firstTextView);
        container.addView(secondTextView);
    }

    /**
     * Works like initLayout but keeps the current firstTextView, so the caller must create it
     * first, as setText2 does.
     */
    public final void initStaticLayout() {
        container = new RelativeLayout(getContext());
        FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (overflowing) {
            containerLp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        } else {
            containerLp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }
        container.setLayoutParams(containerLp);
        removeAllViews();
        addView(container);
        secondTextView = createTextView();
        container.addView(firstTextView);
        container.addView(secondTextView);
    }

    public void setScrollEnabled(boolean state) {
        scrollEnabled = state;
    }

    /**
     * True only while neither offset is exactly zero. A copy resting at 0 is fully shown at the
     * start edge, which is where the loop pauses. Right after resetPosition firstOffset is 0, so
     * scrolling begins with a pause.
     */
    public final boolean needsScroll(){
        return firstOffset != 0 && secondOffset != 0;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View view) {
        if (null != itemClickListener && null != currentItem) {
            itemClickListener.onItemClick(currentItem.data);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes every touch that reaches this view without calling the superclass, so the user
        // cannot drag the text; taps handled by the TextViews still reach onClick.
        return true;
    }

    /**
     * Places the first copy at 0 and the second one gap to the right; for example textWidth 100
     * and spacing 12 put it at 112. secondTextView must already exist.
     */
    public final void resetPosition(){
        firstOffset = 0;
        secondOffset = textWidth + spacing;
        secondTextView.setX(secondOffset);
    }

    //开始滚动
    public void startScroll() {
        // Cancelling first lets a repeated setText restart cleanly; animator must already be
        // built.
        stopScroll();
        animator.start();
    }

    //停止滚动 动画持有时将取消动画
    public void stopScroll() {
        if(null != animator && animator.isStarted()) {
            animator.cancel();
        }
    }

    public void setBoldText(boolean bold) {
        if (null != firstTextView) {
            firstTextView.getPaint().setFakeBoldText(bold);
        }
        if (null != secondTextView) {
            secondTextView.getPaint().setFakeBoldText(bold);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setMarqueeLoopListener(MarqueeLoopListener listener) {
        this.loopListener = listener;
    }

    //设置显示内容
    public void setText(MarqueeItem item) {
        currentItem = item;
        text = item.text;
        int textLength = text.length();//计算文字长度
        initLayout();
        Paint paint = firstTextView.getPaint();
        textWidth = (int) paint.measureText(text,0,text.length());

        // When setViewWidth supplied a width, pixel width decides; otherwise character count does,
        // so 13 characters against the default limit of 12 overflow.
        overflowing = false;
        if (viewWidth > 0) {
            if (textWidth > viewWidth) {
                overflowing = true;
            }
        } else {
            if (textLength > rollLenLimit) {//长度达到滚动条件
                overflowing = true;
            }
        }
        // Applied again here because initLayout chose gravity from the previous overflowing value.
        FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (overflowing) {
            containerLp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        } else {
            containerLp.gravity = Gravity.CENTER;
        }
        container.setLayoutParams(containerLp);

        if (!overflowing) {
            // Shrinks the view to fit the text plus padding, which requires the view to already
            // have layout params.
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.width = textWidth + getPaddingLeft() + getPaddingRight();
            setLayoutParams(lp);
        }
        firstTextView.setText(text);
        secondTextView.setText(text);
        resetPosition();
        if (overflowing) {
            initAnimator();
            startScroll();
        } else {
            stopScroll();
            if (null != loopListener) {
                // false marks a still item, and loopCount is passed unchanged.
                loopListener.onLoop(false, loopCount);
            }
        }
    }

    public void setText2(MarqueeItem item) {
        currentItem = item;
        text = item.text;
        // Uses the width from the last measure pass. Before any measure it is 0, so any text
        // counts as overflowing.
        int measuredWidth = getMeasuredWidth();
        firstTextView = createTextView();
        Paint paint = firstTextView.getPaint();
        textWidth = (int) paint.measureText(text,0,text.length());

        if (textWidth >= measuredWidth) {//长度达到滚动条件
            overflowing = true;
        } else {
            overflowing = false;
            // Short text is stretched to the view width, so resetPosition puts the second copy a
            // full view width plus spacing away.
            textWidth = measuredWidth;
        }
        initStaticLayout();
        firstTextView.setText(text);
        secondTextView.setText(text);
        resetPosition();
        if (overflowing) {
            initAnimator();
            startScroll();
        } else {
            stopScroll();
            if (null != loopListener) {
                loopListener.onLoop(false, loopCount);
            }
        }
    }

    //设置字体颜色
    public void setTvColor(int color) {
        if (firstTextView != null) {
            firstTextView.setTextColor(color);
        }
        if (secondTextView != null) {
            secondTextView.setTextColor(color);
        }
    }

    public void setViewWidth(int width) {
        viewWidth = width;
    }

    public final TextView createTextView(){
        TextView textView = new TextView(getContext());
        textView.setPadding(0, 0, 0, 0);
        textView.setSingleLine();
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(lp);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(this);
        return textView;
    }

    /**
     * Moves both copies left by rollSpeed and sends a copy that has fully left the left edge to
     * one gap behind the other. With textWidth 100, spacing 12 and rollSpeed 6, after 17 steps
     * first is -102, so it jumps to second (10) + 112 = 122. Second then goes to 4 and then 0, and
     * needsScroll pauses the loop.
     */
    public final void scrollStep() {
        // Snapping instead of overshooting ensures an offset lands exactly on 0, which needsScroll
        // relies on to pause.
        if (firstOffset > 0 && firstOffset < rollSpeed) {
            firstOffset = 0;
        } else {
            firstOffset -= rollSpeed;
        }
        if (secondOffset > 0 && secondOffset < rollSpeed) {
            secondOffset = 0;
        } else {
            secondOffset -= rollSpeed;
        }
        if (firstOffset + textWidth < 0) {
            firstOffset = secondOffset + textWidth + spacing;
        }
        if (secondOffset + textWidth < 0) {
            secondOffset = firstOffset + textWidth + spacing;
        }
        firstTextView.setX(firstOffset);
        secondTextView.setX(secondOffset);
    }

    /**
     * Divides by scaledDensity and adds 0.5 before truncating, which rounds positive values to the
     * nearest whole sp.
     */
    public static int pxToSp(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((value / scale) + 0.5f);
    }


    /**
     * text is what gets displayed; data is what onClick passes to ItemClickListener.
     */
    public static class MarqueeItem {
        public String text;
        public String data;

        public MarqueeItem(String text, String data) {
            this.text = text;
            this.data = data;
        }
    }

    public interface ItemClickListener {
        void onItemClick(String data);
    }

    public interface MarqueeLoopListener {
        /**
         * isMoving is true for restarts after a pause and false when the item is too short to
         * scroll.
         */
        void onLoop(boolean isMoving, int loopTime);
    }
}
