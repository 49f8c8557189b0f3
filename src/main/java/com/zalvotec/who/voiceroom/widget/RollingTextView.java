/*
 * Shows one line of text in a frame and changes it by sliding one of two stacked children up out
 * of view while the other slides up into place, then pausing before the next roll. The cycle
 * starts with setText: at index 0 it posts a delayed runnable that calls advance. advance starts
 * the shared animator, bumps currentIndex and calls setText to write the items for the new index
 * into the pair, and each animation end posts the next roll. The pair is either two built-in
 * TextViews, a caller's TextView plus a copy (addTextViewPair), or any two views (addViewPair).
 * stopAnimation halts the cycle and removes the lower view.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import java.util.ArrayList;

/**
 * 上下滚动切换文本的控件
 */
public class RollingTextView extends FrameLayout {
    /**
     * Pause in milliseconds between the end of one roll and the start of the next;
     * setAnimationDuration can replace it.
     */
    public static final int DEFAULT_DELAY = 2000;
    private Context context;
    /**
     * 滚动时间
     */
    private int animationDuration;
    /**
     * 停顿时间
     */
    private int delay;
    /**
     * Read from the rolling_type attribute. The default -1 makes initTextViews build its own pair
     * and lets setText write data into it; TYPE_LOOP skips text writing and only keeps the timer
     * going.
     */
    private int rollingType = -1;
    public static final int TYPE_LOOP = 1;
    /**
     * 最新列表
     */
    private ArrayList<LiveRoomListBean.RoomListBean.ShowMap.ShufDesc> data;
    /**
     * The two stacked views; the roll index picks which one moves to rest and which moves away.
     * Null until a pair is built, and again after stopAnimation.
     */
    private TextView[] textViews;
    /**
     * Counts the rolls started; taken modulo 2 to pick a view and modulo the list size to pick an
     * item.
     */
    private int currentIndex = 0;
    /**
     * 属性动画
     */
    final ValueAnimator animator = ValueAnimator.ofFloat(1f);
    /**
     * Created once and reused, so removeCallbacks can drop the pending roll.
     */
    private Runnable scheduledRunnable;


    public RollingTextView(@NonNull Context context) {
        this(context, null);
    }

    public RollingTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delay = DEFAULT_DELAY;
        this.context = context;
        initAttributes(context, attrs, defStyleAttr);
    }

    public void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView);
        animationDuration = a.getInt(R.styleable.RollingTextView_rolling_animationDuration, 500);
        rollingType = a.getInt(R.styleable.RollingTextView_rolling_type, -1);
        a.recycle();
        // Builds the default pair only when rollingType is -1.
        initTextViews(context);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationFraction = animation.getAnimatedFraction();
                View[] pair;
                // A pair from addViewPair takes precedence over the TextViews.
                if (pairViews != null) {
                    pair = pairViews;
                } else {
                    pair = textViews;
                }
                if (pair == null || pair.length != 2) return;
                // 当前项从下方滚动到中间，出现
                View outView = pair[currentIndex % pair.length];
                // Moves from one full height below down to 0; at fraction 0.25 on a 40 px view it
                // sits at 30 px.
                outView.setTranslationY(outView.getHeight() - animationFraction * outView.getHeight());

                // 另一项从中间滚动到上方，消失
                View inView = pair[(currentIndex + 1) % pair.length];
                // Moves from 0 up to one full height above; at fraction 0.5 on a 40 px view it
                // sits at -20 px.
                int maxViewHeight = inView.getHeight() == 0 ? 100//尚未测量出高度时使用默认值
                        : inView.getHeight();
                //减号表示是移屏幕的上方
                inView.setTranslationY(-animationFraction * maxViewHeight);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // A cancelled roll tears the pair down, just as a full stop does.
                stopAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // In non-loop mode, the first finished roll after construction or a stop copies
                // the tag of textViews[0] into its text. It does this once, until stopAnimation
                // sets resetPending again.
                if (rollingType != TYPE_LOOP && resetPending && textViews != null) {
                    resetPending = false;
                    restoreText();
                }
                // stopAnimation nulls textViews while it ends the animator, so this end callback
                // does not schedule another roll after a stop.
                if (pairViews == null && textViews == null)
                    return;
                // Queues the next roll after delay; advance then decides whether there is still
                // anything to roll.
                scheduleNext();
            }
        });
    }

    private void scheduleNext() {
        if (scheduledRunnable == null) {
            scheduledRunnable = new Runnable() {
                @Override
                public void run() {
                    advance();
                }
            };
        }
        postDelayed(scheduledRunnable, delay);
    }

    private void restoreText() {
        // The tag is the text passed to addTextViewPair. A view without a tag is left as it is.
        TextView first = textViews[0];
        if (first.getTag() != null) {
            first.setText((String) first.getTag());
        }
    }

    public void advance() {
        // In loop mode it proceeds only while a pair exists; in other modes it always proceeds to
        // the data check.
        if (rollingType != TYPE_LOOP || pairViews != null || textViews != null) {
            // Outside loop mode, with no list or a single item there is nothing to roll. A running
            // roll is cancelled, and its cancel listener then calls stopAnimation.
            if ((data == null || data.size() <= 1) && rollingType != TYPE_LOOP) {
                animator.cancel();
                return;
            }
            // A roll already in progress is not restarted, and the index moves only when a new
            // animation starts.
            if (!animator.isRunning()) {
                animator.setDuration(animationDuration);
                animator.start();
                currentIndex++;
                setText();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int h = getHeight();
        // Clips the canvas to the frame inset by 1 px on every side before drawing.
        canvas.clipRect(new RectF(1, 1, getWidth() - 1, h - 1));
        super.onDraw(canvas);
    }

    /**
     * Starts true, so the first run also restores the tag text.
     */
    private boolean resetPending = true;

    /**
     * 设置动画时长
     *
     * @param animDuration ms
     * @param delay        ms
     */
    public void setAnimationDuration(int animDuration, int delay) {
        // Takes effect at the next start in advance and at the next post in scheduleNext. A roll
        // already posted keeps its old delay.
        this.animationDuration = animDuration;
        this.delay = delay;
    }

    /**
     * 设置要滚动显示的数据
     */
    public void setData(ArrayList<LiveRoomListBean.RoomListBean.ShowMap.ShufDesc> textList) {
        // Stored as given; nothing rolls until setText is called. Each frontColor must be a string
        // Color.parseColor accepts, or setText throws IllegalArgumentException.
        this.data = textList;

    }

    /**
     * 设置显示文本内容
     */
    public void setText() {
        // Outside the default type there is no text to write. Loop mode only queues the next roll
        // while idle.
        if (data == null || rollingType != -1) {
            if (rollingType == TYPE_LOOP && !animator.isRunning()) {
                scheduleNext();
            }
            return;
        }
        if (data.size() > 1) {
            // Example with three items at currentIndex 4: view 0 gets item 1, and view 1 gets item
            // 0, the item it already showed.
            textViews[currentIndex % textViews.length].setText(data.get(currentIndex % data.size()).text);
            textViews[currentIndex % textViews.length].setTextColor(Color.parseColor(data.get(currentIndex % data.size()).frontColor));
            if (currentIndex > 0) {
                textViews[(currentIndex - 1) % textViews.length].setText(data.get((currentIndex - 1) % data.size()).text);
                textViews[(currentIndex - 1) % textViews.length].setTextColor(Color.parseColor(data.get((currentIndex - 1) % data.size()).frontColor));
            } else {
                // At index 0, this call only posts the first roll. Later rolls are posted by the
                // end listener.
                if (!animator.isRunning()) {
                    scheduleNext();//下次滚动
                }
            }
        } else if (data.size() == 1) {
            // end() jumps to the final positions and fires the end listener, which posts another
            // roll. Removing the runnable afterwards drops that post too.
            if (animator.isRunning()) {
                animator.end();
                if (scheduledRunnable != null)
                    removeCallbacks(scheduledRunnable);
            }
            WBLogger.Logcat.tag("RollingTextView").d("==currentIndex=" + currentIndex + "===" + textViews[0].getTranslationY() + "===" + textViews[1].getTranslationY() + "===" + data.get(0).text);
            // Both views show the same item, so the text stays the same whichever view is at rest.
            textViews[0].setText(data.get(0).text);
            textViews[0].setTextColor(Color.parseColor(data.get(0).frontColor));

            textViews[1].setText(data.get(0).text);
            textViews[1].setTextColor(Color.parseColor(data.get(0).frontColor));
        }
    }

    /**
     * 动画比率，即是当前View的高度 * animationFraction
     */
    float animationFraction;


    /**
     * Builds a pair around a caller's TextView that is already in the frame. A copy with the same
     * layout params and color goes beneath it at child index 0 as textViews[0], holding nextText
     * only as its tag until restoreText applies it. Returns true when it builds the pair;
     * otherwise it writes nextText into textViews[0] directly and returns false.
     */
    public boolean addTextViewPair(TextView sourceView, String nextText) {
        if (textViews == null || getChildCount() != 2) {
            TextView newTextView = new TextView(context);
            newTextView.setLayoutParams(sourceView.getLayoutParams());
            newTextView.setTag(nextText);
            newTextView.setTextSize(12);
            newTextView.setSingleLine(true);
            newTextView.setTextColor(sourceView.getCurrentTextColor());
            textViews = new TextView[2];
            textViews[1] = sourceView;
            textViews[0] = newTextView;
            addView(newTextView, 0);
            return true;
        }
        textViews[0].setText(nextText);
        return false;
    }

    /**
     * 初始化View
     *
     * @param context
     */
    private void initTextViews(Context context) {
        if (rollingType != -1) return;
        textViews = new TextView[2];
        textViews[0] = new TextView(context);
        textViews[1] = new TextView(context);
        textViews[0].setSingleLine(true);
        textViews[1].setSingleLine(true);
        textViews[0].setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textViews[1].setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textViews[0].setTextSize(12);
        textViews[1].setTextSize(12);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        textViews[0].setLayoutParams(lp);
        textViews[1].setLayoutParams(lp);
        addView(textViews[0]);
        addView(textViews[1]);

    }

    private View[] pairViews;

    /**
     * Returns false and changes nothing if a pair is already set. bottomView is added at child
     * index 0 and becomes pair index 0; topView is only referenced, not added.
     */
    public boolean addViewPair(View topView, View bottomView) {
        if (pairViews != null) return false;
        pairViews = new View[]{bottomView, topView};
        addView(bottomView, 0);
        return true;
    }

    public void clearText() {
        // Needs a live pair; after stopAnimation textViews is null.
        textViews[0].setText("");
        textViews[1].setText("");
    }


    public void stopAnimation() {
        // Re-arms the one-time tag restore for the next run.
        this.resetPending = true;

        if (scheduledRunnable != null) {
            removeCallbacks(scheduledRunnable);
        }

        if (pairViews != null) {
            View[] views = pairViews;
            // Cleared before end(), so the listeners that end() fires no longer see this pair.
            pairViews = null;
            if (animator.isRunning()) {
                animator.end();
            }
            // The bottom view added by addViewPair is removed. The top view stays and is moved
            // back to its resting position.
            removeView(views[0]);
            if (views[1].getTranslationY() != 0f) {
                views[1].setTranslationY(0f);
            }
            // The next pair starts counting from zero.
            currentIndex = 0;
        } else {
            TextView[] views;
            if (animator.isRunning()) {
                // 结束动画时暂时置空，避免结束回调中再次调度滚动
                views = textViews;
                // Together with pairViews being null, this lets the end listener return without
                // posting another roll.
                textViews = null;
                animator.end();
                textViews = views;
            }
            if (textViews == null || textViews.length != 2) return;
            // Removes the lower view (the built-in one or the copy) and moves index 1 back to
            // rest.
            removeView(textViews[0]);
            View view = textViews[1];
            if (view.getTranslationY() != 0f) {
                view.setTranslationY(0);
            }
            // With both pairs null, an end or cancel callback posts no further roll.
            textViews = null;
        }

    }

}
