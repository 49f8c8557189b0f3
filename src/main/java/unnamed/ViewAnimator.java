/*
 * Builds animations for Android views, either through static factory methods or through a small
 * builder kept in instance fields. Each static method wraps keyframed or two-point ObjectAnimators
 * over scale, rotation, alpha, translation or position. Only slideWithVisibility and
 * slideOutAndHide start their animation; the rest return it unstarted, so the caller must call
 * start. The builder path collects a target view, type, duration and interpolator through chained
 * setters, then start either runs a preset Animator or has runAnimation assemble an AnimatorSet
 * for the chosen type. Keyframe fractions are shares of the duration, so a keyframe at 0.3 in a
 * 1000 ms animation lands at 300 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.zalvotec.sdk.utils.animation.AnimationType;

/**
 * 控件动画类
 */
public class ViewAnimator {

    /**
     * View that runAnimation animates; start requires it only when no preset animator is set.
     */
    public View targetView;
    /**
     * Preset animator; when non-null, start plays it and skips the target, type, duration and
     * interpolator entirely.
     */
    public Animator animator;
    /**
     * Effect that start uses when no preset animator is set; a null value makes the switch in
     * runAnimation throw NullPointerException.
     */
    public AnimationType animationType = AnimationType.ALPHA;
    /**
     * Applied to the whole set in runAnimation; left null, each child keeps its own default
     * interpolator.
     */
    public Interpolator interpolator;
    /**
     * Milliseconds for the builder path; AnimatorSet.setDuration pushes it onto every child
     * animator.
     */
    public int duration = 300;

    /**
     * 显隐式平移动画
     */
    public static ObjectAnimator slideWithVisibility(Context context, View view, int startY, int endY, boolean visible) {
        // Animates translationY from endY to startY over 400 ms and starts it before returning, so
        // the caller gets a running animator it can cancel.
        ObjectAnimator transActionAnimation = ObjectAnimator.ofFloat(view, "translationY", endY, startY);
        transActionAnimation.setDuration(400);
        transActionAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding waits until the end so the slide stays visible while it plays.
                if (!visible) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Showing at the start makes a view that was GONE appear for the whole slide.
                if (visible) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        transActionAnimation.start();
        return transActionAnimation;
    }

    /**
     * 摇晃(长时间震三次, 然后进行心跳)
     */
    public static ObjectAnimator wobbleDefault(View view) {
        // A multiple of 1 gives the base swing of 3 degrees each way.
        return wobble(view, 1f);
    }

    /**
     * 摇晃(长时间震三次, 然后进行心跳)
     *
     * @param multiple 摇晃角度倍数
     */
    public static ObjectAnimator wobble(View view, float multiple) {
        // Scale dips to 0.8 over the first 200 ms, grows to 1.1, holds at 1.2 from 500 to 900 ms,
        // then returns to 1.0 at 1000 ms, scaling about the view's pivot.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.8f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.6f, 1.2f),
                Keyframe.ofFloat(0.7f, 1.2f),
                Keyframe.ofFloat(0.8f, 1.2f),
                Keyframe.ofFloat(0.9f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.8f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.6f, 1.2f),
                Keyframe.ofFloat(0.7f, 1.2f),
                Keyframe.ofFloat(0.8f, 1.2f),
                Keyframe.ofFloat(0.9f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        // Rotation alternates sign at each tenth; with multiple 2, for example, the view tilts to
        // -6 degrees at 100 ms and +6 degrees at 300 ms, and it ends at 0 so the view is left
        // upright.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f * multiple),
                Keyframe.ofFloat(0.2f, -3f * multiple),
                Keyframe.ofFloat(0.3f, 3f * multiple),
                Keyframe.ofFloat(0.4f, -3f * multiple),
                Keyframe.ofFloat(0.5f, 3f * multiple),
                Keyframe.ofFloat(0.6f, -3f * multiple),
                Keyframe.ofFloat(0.7f, 3f * multiple),
                Keyframe.ofFloat(0.8f, -3f * multiple),
                Keyframe.ofFloat(0.9f, 3f * multiple),
                Keyframe.ofFloat(1.0f, 0f)
        );

        // All three holders share one animator, so scale and rotation stay in step over the 1000
        // ms.
        return ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale, rotation)
                .setDuration(1000);
    }

    /**
     * x轴(水平)移动
     *
     * @param xScroll 结束x坐标
     */
    public static ObjectAnimator animateX(View view, int x1, int xScroll) {
        // The "x" property is the view's position in its parent, so x1 should be the current x or
        // the view jumps there on the first frame.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("x", x1, xScroll);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holder);
        // A repeat count of 0 plays the 100 ms move once.
        objectAnimator.setRepeatCount(0);
        return objectAnimator.setDuration(100);
    }

    /**
     * 滑动消失
     */
    public static void slideOutAndHide(View mCopyView, float distanceFloat) {
        // A view animation that moves the drawing from its own top by 20 pixels upward over 500
        // ms; the view's layout position and properties do not change.
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, -20.0f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the end callback acts, removing the view from layout once the slide
                // finishes.
                mCopyView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setDuration(500);
        mCopyView.setAnimation(animation);
        mCopyView.startAnimation(animation);
    }


    /**
     * 脉动(开大合小, 无限循环)
     */
    public static ObjectAnimator pulse(View view) {
        // Scale drops to 0.8 by 100 ms, holds until 200 ms, then grows back to 1.0 over the
        // remaining 800 ms.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.8f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.8f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        ObjectAnimator objectAnimator = ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale);
        // -1 is ValueAnimator.INFINITE, so the pulse repeats until cancelled.
        objectAnimator.setRepeatCount(-1);
        return objectAnimator.setDuration(1000);
    }

    /**
     * 脉动(开大合小)
     */
    public static ObjectAnimator pulseWithDuration(View view, long duration) {
        // Single swell to 1.1 at the midpoint and back; with the default repeat count of 0 it
        // plays once over the given duration.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        return ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale)
                .setDuration(duration);
    }

    /**
     * 水平抖动(无限循环)
     */
    public static ObjectAnimator shakeHorizontal(View view, int x2) {
        // The view moves between x2 and x2 + 10 and back each second; x2 should be the view's
        // current x, because "x" is an absolute position in the parent.
        int xStart = x2;
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("x", xStart, xStart + 10, xStart);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holder);
        objectAnimator.setRepeatCount(-1);
        return objectAnimator.setDuration(1000);
    }

    /**
     * 垂直抖动(无限循环)
     */
    public static ObjectAnimator shakeVertical(View view) {
        // Animates absolute y from 0, so the view is moved to its parent's top edge and bobs
        // between 0 and 10 regardless of where it was laid out.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("y", 0f, 10f, 0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holder);
        objectAnimator.setRepeatCount(-1);
        return objectAnimator.setDuration(1000);
    }

    /**
     * 垂直抖动(无限循环)
     *
     * @param y 视图y坐标
     */
    public static ObjectAnimator shakeVerticalAmplitude(View view, float y) {
        // Starting from the given y keeps the view in place; passing the view's current y makes it
        // bob 10 pixels downward and back.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("y", y, 10f + y, y);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holder);
        objectAnimator.setRepeatCount(-1);
        return objectAnimator.setDuration(1000);
    }

    /**
     * 呼吸动画(太累喘不过气)
     */
    public static ObjectAnimator breathe(View view) {
        // Alpha falls to 0.1 at the midpoint and climbs back to 1.0; over 3000 ms that puts the
        // dimmest frame at 1500 ms.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.2f, 0.7f),
                Keyframe.ofFloat(0.3f, 0.4f),
                Keyframe.ofFloat(0.4f, 0.2f),
                Keyframe.ofFloat(0.5f, 0.1f),
                Keyframe.ofFloat(0.6f, 0.2f),
                Keyframe.ofFloat(0.7f, 0.4f),
                Keyframe.ofFloat(0.8f, 0.7f),
                Keyframe.ofFloat(0.9f, 0.9f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, alpha);
        ObjectAnimator animator = objectAnimator.setDuration(3000);
        // The order of setDuration and setRepeatCount does not matter; both are read only when the
        // animator starts.
        animator.setRepeatCount(-1);
        return animator;
    }

    /**
     * 渐渐消亡
     */
    public static ObjectAnimator fadeOut(View view, int duration, Animator.AnimatorListener animatorListener) {
        // Evenly spaced keyframes, 0.2 alpha per fifth of the duration, from fully opaque to fully
        // transparent; with duration 500 alpha is 0.6 at 200 ms.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.4f, 0.6f),
                Keyframe.ofFloat(0.6f, 0.4f),
                Keyframe.ofFloat(0.8f, 0.2f),
                Keyframe.ofFloat(1.0f, 0.0f)
        );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, alpha);
        ObjectAnimator animator = objectAnimator.setDuration(duration);
        animator.setRepeatCount(0);
        // A null listener is skipped here; after the fade the view stays in layout at alpha 0, so
        // hiding or removing it belongs in the listener.
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        return animator;
    }

    //--------------------------------------------------------------------------------------------------------------

    /**
     * 旋转
     */
    public static ObjectAnimator spin(View view, int duration) {
        // Runs 0 to 359 degrees per cycle, and the next cycle restarts at 0; the linear
        // interpolator keeps speed constant instead of easing at each turn.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0, 359).setDuration(duration);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setInterpolator(new LinearInterpolator());
        return objectAnimator;
    }

    /**
     * 摇摆
     */
    public static ObjectAnimator swing(View view, int duration) {
        // Rotation swings to -13 degrees, back to 0, then to +13 degrees and back, repeating
        // forever at a linear rate.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.2f, -13f),
                Keyframe.ofFloat(0.4f, 0f),
                Keyframe.ofFloat(0.6f, 13f),
                Keyframe.ofFloat(0.8f, 0f),
                Keyframe.ofFloat(0.1f, 0f)
        );
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, rotation)
                .setDuration(duration);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setInterpolator(new LinearInterpolator());
        return objectAnimator;
    }

    /**
     * 由放大状态恢复原尺寸
     */
    public static ObjectAnimator zoomIn(View view) {
        // Scale drops by 0.1 every 100 ms from 1.5 to 1.0 at 500 ms, then holds at 1.0 for the
        // second half.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.5f),
                Keyframe.ofFloat(0.1f, 1.4f),
                Keyframe.ofFloat(0.2f, 1.3f),
                Keyframe.ofFloat(0.3f, 1.2f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.0f),
                Keyframe.ofFloat(0.6f, 1.0f),
                Keyframe.ofFloat(0.7f, 1.0f),
                Keyframe.ofFloat(0.8f, 1.0f),
                Keyframe.ofFloat(0.9f, 1.0f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );
        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.5f),
                Keyframe.ofFloat(0.1f, 1.4f),
                Keyframe.ofFloat(0.2f, 1.3f),
                Keyframe.ofFloat(0.3f, 1.2f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.0f),
                Keyframe.ofFloat(0.6f, 1.0f),
                Keyframe.ofFloat(0.7f, 1.0f),
                Keyframe.ofFloat(0.8f, 1.0f),
                Keyframe.ofFloat(0.9f, 1.0f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );
        return ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale)
                .setDuration(1000);
    }

    /**
     * 脉动重复(开大缩小,周期性)
     */
    public static ObjectAnimator pulseRepeat(View view, int duration, int repeatCount) {
        // Scale peaks at 1.2 at the midpoint; with duration 800 that is 400 ms in.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        ObjectAnimator objectAnimator = ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale);
        objectAnimator.setDuration(duration);
        // A repeat count n plays n + 1 cycles; -1 repeats forever.
        objectAnimator.setRepeatCount(repeatCount);
        return objectAnimator;
    }

    /**
     * 抖动放大(长时间抖动三次)
     */
    public static ObjectAnimator bounceScale(View view) {
        // Same scale curve as wobble without the rotation: a dip to 0.8, a hold at 1.2, then back
        // to 1.0 over 1000 ms.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.8f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.6f, 1.2f),
                Keyframe.ofFloat(0.7f, 1.2f),
                Keyframe.ofFloat(0.8f, 1.2f),
                Keyframe.ofFloat(0.9f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.8f),
                Keyframe.ofFloat(0.2f, 0.8f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.6f, 1.2f),
                Keyframe.ofFloat(0.7f, 1.2f),
                Keyframe.ofFloat(0.8f, 1.2f),
                Keyframe.ofFloat(0.9f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        return ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale)
                .setDuration(1000);
    }

    /**
     * 放大脉动(无限循环)
     */
    public static ObjectAnimator throb(View view, int duration) {
        // Scale grows to 1.4 by 40% of the duration, holds there until 60%, then shrinks back to
        // 1.0, repeating until cancelled.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.2f, 1.2f),
                Keyframe.ofFloat(0.4f, 1.4f),
                Keyframe.ofFloat(0.6f, 1.4f),
                Keyframe.ofFloat(0.8f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.2f, 1.2f),
                Keyframe.ofFloat(0.4f, 1.4f),
                Keyframe.ofFloat(0.6f, 1.4f),
                Keyframe.ofFloat(0.8f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        ObjectAnimator objectAnimator = ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(-1);
        return objectAnimator;
    }

    /**
     * 脉动重复(开大缩小,周期性)
     */
    public static ObjectAnimator throbRepeat(View view, int duration, int repeatCount) {
        // Same 1.4 peak as throb, but the caller sets how often it repeats; repeatCount 2 plays
        // three cycles.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.2f, 1.2f),
                Keyframe.ofFloat(0.4f, 1.4f),
                Keyframe.ofFloat(0.6f, 1.4f),
                Keyframe.ofFloat(0.8f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.2f, 1.2f),
                Keyframe.ofFloat(0.4f, 1.4f),
                Keyframe.ofFloat(0.6f, 1.4f),
                Keyframe.ofFloat(0.8f, 1.2f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        ObjectAnimator objectAnimator = ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(repeatCount);
        return objectAnimator;
    }

    /**
     * 弹出
     */
    public static ObjectAnimator scaleUpIn(View view) {
        // Grows from one tenth size to full size over 300 ms, straight between two keyframes.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        return ObjectAnimator
                .ofPropertyValuesHolder(view, xScale, yScale)
                .setDuration(300);
    }

    /**
     * 弹入
     */
    public static ObjectAnimator elasticIn(View view, Animator.AnimatorListener animatorListener) {
        // Grows from 0.3 past full size to 1.5 at 240 ms, then snaps back to 1.0 in the last 60
        // ms, giving an overshoot.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0.3f),
                Keyframe.ofFloat(0.2f, 0.6f),
                Keyframe.ofFloat(0.4f, 1.0f),
                Keyframe.ofFloat(0.6f, 1.2f),
                Keyframe.ofFloat(0.8f, 1.5f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.3f),
                Keyframe.ofFloat(0.2f, 0.6f),
                Keyframe.ofFloat(0.4f, 1.0f),
                Keyframe.ofFloat(0.6f, 1.2f),
                Keyframe.ofFloat(0.8f, 1.5f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, xScale, yScale);
        // The listener is added as given, with no null check.
        objectAnimator.addListener(animatorListener);
        objectAnimator.setDuration(300);
        return objectAnimator;
    }

    /**
     * 弹出
     */
    public static ObjectAnimator popIn(View view, long duration, Animator.AnimatorListener animatorListener) {
        // With duration 500 the scale is 1.1 at 400 ms, 1.3 at 450 ms, then settles at 1.0 at 500
        // ms.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0.5f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.3f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.5f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.3f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, xScale, yScale);
        objectAnimator.addListener(animatorListener);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * 弹出(简单)
     */
    public static ObjectAnimator popInSimple(View view, long duration, Animator.AnimatorListener animatorListener) {
        // One overshoot only: 0.5 grows to 1.1 at 90% of the duration, then settles at 1.0.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0.5f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.5f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, xScale, yScale);
        objectAnimator.addListener(animatorListener);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * 收缩消失
     */
    public static ObjectAnimator shrinkOut(View view, long duration, Animator.AnimatorListener animatorListener) {
        // Shrinks to 0.3 and leaves the view at that scale after the end, since the animator does
        // not reset the property; callers restore or hide it in the listener.
        PropertyValuesHolder xScale = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(1.0f, 0.3f)
        );

        PropertyValuesHolder yScale = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(1.0f, 0.3f)
        );

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, xScale, yScale);
        objectAnimator.addListener(animatorListener);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    //--------------------------------------------------------------------------------------------------------------

    public ViewAnimator setAnimationType(AnimationType animationType) {
        // Each setter stores its value and returns this so calls can be chained before start.
        this.animationType = animationType;
        return this;
    }

    public ViewAnimator setAnimator(Animator animator) {
        this.animator = animator;
        return this;
    }

    /**
     * Sets the duration used only by runAnimation; a preset animator keeps its own duration.
     */
    public ViewAnimator setDuration4(int duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator setTargetView(View targetReportImgIv) {
        this.targetView = targetReportImgIv;
        return this;
    }

    //开始执行当前动画
    public void start() {
        // A preset animator wins, so the target check below is never reached when one is set.
        if (animator != null) {
            animator.start();
            return;
        }
        if (targetView == null) {
            // Without a target the type-based animations would have nothing to animate.
            throw new IllegalArgumentException("You must set a target view!");
        }
        runAnimation(animationType);
    }

    //不同动画效果之间组装
    public final void runAnimation(AnimationType animationType) {
        ObjectAnimator objectAnimator;
        // A fresh set per call, so repeated starts never share state; its duration and
        // interpolator apply to every child.
        AnimatorSet animatorSet = new AnimatorSet();
        switch (animationType) {
            // Both axes grow from 0.6 to 1.0 together about the view's pivot.
            case SCALE:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(targetView, "scaleX", 0.6f, 1f),
                        ObjectAnimator.ofFloat(targetView, "scaleY", 0.6f, 1f)
                );
                break;
            case ALPHA:
                // Fades from 0.7 to full opacity rather than from 0, so the view never fully
                // vanishes.
                objectAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0.7f, 1f);
                animatorSet.play(objectAnimator);
                break;
            case SLIDE_FROM_BOTTOM:
                // Starts one measured height below the final place; a view not yet measured
                // reports 0 and does not move.
                objectAnimator = ObjectAnimator.ofFloat(targetView, "translationY", targetView.getMeasuredHeight(), 0);
                animatorSet.play(objectAnimator);
                break;
            case SLIDE_FROM_LEFT:
                // Starts one root-view width to the left, fully off screen, and slides to
                // translation 0; before layout the width is 0 and no slide occurs.
                objectAnimator = ObjectAnimator.ofFloat(targetView, "translationX", -targetView.getRootView().getWidth(), 0);
                animatorSet.play(objectAnimator);
                break;
            case SLIDE_FROM_RIGHT:
                // Mirror of the left slide, starting one root-view width to the right.
                objectAnimator = ObjectAnimator.ofFloat(targetView, "translationX", targetView.getRootView().getWidth(), 0);
                animatorSet.play(objectAnimator);
                break;
            default:
                // Types without a case leave the set with no child animators.
                break;
        }
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        // Without a call to setDuration4 the set runs for the default 300 ms.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
