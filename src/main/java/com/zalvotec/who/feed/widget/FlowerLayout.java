/*
 * Spawns flower images at given points, flies each one to the top edge and removes it, then
 * dismisses a popup once all spawned flowers are done. addFlower places a random drawable at the
 * point through margins and calls startFlowerAnimation. That method chains a 200 ms fade-and-grow
 * with a 2500 ms flight along a cubic Bezier curve whose control points come from randomPoint.
 * FlowerUpdateListener moves and fades the view each frame, and PopupDismissListener removes it at
 * the end. The shared flowerCount and finishedCount fields decide when the popup closes.
 */
package com.zalvotec.who.feed.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.zalvotec.who.feed.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.DensityUtils;

public class FlowerLayout extends FrameLayout {

    public FrameLayout.LayoutParams layoutParams;
    public int flowerWidth;
    public int flowerHeight;
    public ImageView currentFlowerView;
    public List<Drawable> flowerDrawables;
    public Random random;
    /**
     * Counts flowers started and finished across all calls; the popup is dismissed only when the
     * two are equal, and neither is reset in this class.
     */
    public int flowerCount;
    public int finishedCount;

    public FlowerLayout(Context context) {
        this(context, null);
    }

    public FlowerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void addFlower(int x, int y, PopupWindow window) {
        // A fresh LayoutParams per flower is needed because the margins differ; reusing one object
        // would move earlier flowers on the next layout.
        layoutParams = new LayoutParams(flowerWidth, flowerHeight);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        flowerCount++;
        currentFlowerView = new ImageView(getContext());
        // Picks one of the seven drawables loaded in init, index 0 to 6.
        currentFlowerView.setImageDrawable(flowerDrawables.get(random.nextInt(flowerDrawables.size())));
        currentFlowerView.setLayoutParams(layoutParams);
        addView(currentFlowerView);
        startFlowerAnimation(currentFlowerView, window, x, y);
    }

    public final void init(Context context) {
        flowerDrawables = new ArrayList<>();
        flowerDrawables.add(loadDrawable(R.drawable.m_feed_feedpraisecolor1));
        flowerDrawables.add(loadDrawable(R.drawable.m_feed_feedpraisecolor2));
        flowerDrawables.add(loadDrawable(R.drawable.m_feed_feedpraisecolor3));
        flowerDrawables.add(loadDrawable(R.drawable.m_feed_feedpraisecolor4));
        flowerDrawables.add(loadDrawable(R.drawable.m_feed_feedpraisecolor5));
        flowerDrawables.add(loadDrawable(R.drawable.m_feed_feedpraisecolor6));
        flowerDrawables.add(loadDrawable(R.drawable.m_feed_feedpraisecolor7));
        flowerWidth = DensityUtils.dip2px(context, 30f);
        flowerHeight = DensityUtils.dip2px(context, 30f);
        layoutParams = new LayoutParams(flowerWidth, flowerHeight);
        random = new Random();
    }

    public final Drawable loadDrawable(int id) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        return drawable;
    }

    public final void startFlowerAnimation(final View flowerView, PopupWindow popupWindow, int startX, int startY) {
        AnimatorSet animatorSet1 = createAlphaScaleAnimator(flowerView);
        ValueAnimator set2 = createFlowerAnimator(flowerView, startX, startY);
        AnimatorSet finalSet = new AnimatorSet();
        finalSet.setTarget(flowerView);
        // The fade-in and the flight run one after the other, so the flight starts at full size
        // and opacity.
        finalSet.playSequentially(animatorSet1, set2);
        // The listener acts after the whole sequence ends, to remove the view and possibly close
        // the popup.
        finalSet.addListener(new PopupDismissListener(flowerView, popupWindow));
        finalSet.start();
    }

    public final AnimatorSet createAlphaScaleAnimator(View target) {
        // Pop-in: alpha from 0.2 and scale from half size all reach 1 together over 200 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.5f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setDuration(200);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    public final ValueAnimator createFlowerAnimator(View target, int startX, int startY) {
        // The first control point's y falls in the top half of the space above the start and the
        // second's in the top third.
        final PointF point2 = randomPoint(2, startX, startY);
        final PointF point3 = randomPoint(3, startX, startY);
        BezierEvaluator evaluator = new BezierEvaluator(point2, point3);
        PointF start = new PointF(startX, startY);
        // The end point lies on the layout's top edge, up to 99 px left or right of the start; for
        // startX 300 it is somewhere from x 201 to 399 at y 0.
        int factor = random.nextBoolean() ? 1 : -1;
        PointF end = new PointF(startX + factor * random.nextInt(100), 0);
        ValueAnimator flowerAnimator = ValueAnimator.ofObject(evaluator, start, end);
        flowerAnimator.setDuration(2500);
        flowerAnimator.addUpdateListener(new FlowerUpdateListener(target));
        flowerAnimator.setTarget(target);
        return flowerAnimator;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 随机生成3阶贝塞尔的控制点
     *
     * @param part   等分份数
     * @param startX 起点x
     * @param startY 起点y
     */
    public final PointF randomPoint(int part, int startX, int startY) {
        // Example with startX 300 and startY 600: x lands in 201 to 300, and y in 0 to 299 for
        // part 2 or 0 to 199 for part 3.
        PointF point = new PointF();
        point.x = startX - random.nextInt(100);
        int pointY = startY / part;
        // Random.nextInt needs a positive bound, so when startY divided by part is 0 or less, as
        // for a start near the top, the range falls back to 0 to 9.
        point.y = random.nextInt(pointY > 0 ? pointY : 10);
        return point;
    }

    public class FlowerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        public View target;

        public FlowerUpdateListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // setX and setY place the view at the curve point in parent coordinates, independent
            // of the margins it was laid out with.
            PointF point = (PointF) animation.getAnimatedValue();
            ViewCompat.setX(target, point.x);
            ViewCompat.setY(target, point.y);

            // Fades from fully opaque to invisible over the flight, replacing the alpha of 1 left
            // by the pop-in step.
            float alpha = 1 - animation.getAnimatedFraction();
            ViewCompat.setAlpha(target, alpha);
        }
    }

    /**
     * 三阶贝塞尔曲线方程
     */
    public class BezierEvaluator implements TypeEvaluator<PointF> {

        public PointF controlPoint1;
        public PointF controlPoint2;

        public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
            this.controlPoint1 = controlPoint1;
            this.controlPoint2 = controlPoint2;
        }

        @Override
        public PointF evaluate(float time, PointF startValue, PointF endValue) {
            // At time 0 this returns the start point and at time 1 the end point; the control
            // points only pull the path in between.
            PointF point = new PointF();
            float timeLeft = 1f - time;
            point.x = (timeLeft * timeLeft * timeLeft * (startValue.x)
                    + 3 * timeLeft * timeLeft * time * (controlPoint1.x)
                    + 3 * timeLeft * time * time * (controlPoint2.x)
                    + time * time * time * (endValue.x));

            point.y = (timeLeft * timeLeft * timeLeft * (startValue.y)
                    + 3 * timeLeft * timeLeft * time * (controlPoint1.y)
                    + 3 * timeLeft * time * time * (controlPoint2.y)
                    + time * time * time * (endValue.y));
            return point;
        }
    }


    public class PopupDismissListener extends AnimatorListenerAdapter {

        public View flowerView;
        public PopupWindow popupWindow;

        public PopupDismissListener(View flowerView, PopupWindow popupWindow) {
            this.flowerView = flowerView;
            this.popupWindow = popupWindow;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            finishedCount++;
            removeView(flowerView);
            // Example: after three addFlower calls the popup closes only when the third flight
            // ends; a flower added meanwhile raises flowerCount and delays it.
            if (flowerCount == finishedCount) {
                // Dismissal is posted to run after the current animation callback returns rather
                // than inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow == null) return;
                        // The context is cast to Activity here, so this check expects the layout
                        // to live in an Activity; a finishing Activity's popup is left alone.
                        if (getContext() == null || ((Activity) getContext()).isFinishing()) return;
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        }
    }

}
