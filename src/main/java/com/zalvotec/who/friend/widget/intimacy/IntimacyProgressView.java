/*
 * Draws an arc progress ring that starts at 135 degrees and spans 270 degrees. A background arc is
 * drawn first, then the progress already committed, then a newly animated part. setPercent records
 * how far the new value is from the last one. startProgressAnimation runs a 0-to-1 animator that
 * grows the new part, and onDraw folds it into startAngle when the animation reaches 1. onMeasure
 * sets the ring's box from the measured size, and the paints exist only if both color strings were
 * non-empty when initPaints ran.
 */
package com.zalvotec.who.friend.widget.intimacy;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.log.WBLogger;

import unnamed.DensityUtils;

public class IntimacyProgressView extends View {
    public static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FFAB25");

    public Paint progressPaint;
    public Paint bgPaint;
    public int viewWidth = 200;
    /**
     * Set in initPaints as 3.5dp converted to pixels. Both paints use it.
     */
    public int strokeWidth; // 圆的描边宽度
    /**
     * The angle where committed progress ends. 135 means none, and 405 (135 + 270) means full.
     */
    public int startAngle = 135; // 开始角度
    public int sweepAngle = 0; // 需要填充的角度
    public float inset;

    public ValueAnimator animator;
    public AnimationEndListener animationEndListener;
    /**
     * Starts at 1, so a setPercent followed by a draw with no animation commits the whole change
     * at once.
     */
    public float animationValue = 1f; //当前动画进度 取值0~1
    public long animationDuration = 1500; //动画时长
    public String progressColor;
    public String progressBgColor;
    /**
     * The last percent given to setPercent. The ring shows changes relative to it.
     */
    public int percent = 0; // 原本的进度百分比
    public int viewSize = 0;
    public int pendingPercentDelta = 0; //本次需要增加的进度百分比
    /**
     * Ensures the finished sweep is added to startAngle only once. The update listener sets it at
     * value 1, and onDraw clears it after committing.
     */
    public boolean canDraw = true; //是否完成了一次动画  来更新新的startAngle

    public IntimacyProgressView(Context context) {
        this(context, null,"","");
    }

    public IntimacyProgressView(Context context, @Nullable AttributeSet attrs , String progressColor ,String progressBgColor) {
        this(context, attrs, 0,progressColor, progressBgColor);
    }

    public IntimacyProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,String progressColor ,String progressBgColor) {
        super(context, attrs, defStyleAttr);
        this.progressColor = progressColor;
        this.progressBgColor = progressBgColor;
        initPaints();
    }

    /**
     * 将百分比转换为16进制格式，再转化为大写
     * @param percent 百分比
     * @return 返回16进制色值大写
     */
    public String percentToAlphaHex(int percent){
        percent = percent < 0 ? 0 : percent;
        percent = percent > 100 ? 100 : percent;
        String strAlpha = Integer.toHexString(Math.round(255 * 1.0f*percent/100));
        //小于16是一个数，十六进制表示需要两个数，所以补0
        strAlpha = strAlpha.length() < 2 ? "0" + strAlpha : strAlpha;
        String result = strAlpha.toUpperCase();
        return  result;
    }

    /**
     * Any parse failure (unknown format or null) gives defaultColor instead of throwing.
     */
    public final int parseColorOrDefault(String colorString, int defaultColor) {
        int result;
        try {
            result = Color.parseColor(colorString);
        } catch (Exception e) {
            e.printStackTrace();
            result = defaultColor;
        }
        return result;
    }


    public final void initPaints() {
        // If either color is null or empty, no paints are made and onDraw draws nothing. The color
        // setters only recolor paints that already exist.
        if (progressColor == null
                || progressBgColor == null
                || TextUtils.isEmpty(progressColor)
                || TextUtils.isEmpty(progressBgColor)){

            return;
        }

        strokeWidth = DensityUtils.dp2px(getContext(), 3.5f);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(parseColorOrDefault(progressColor, DEFAULT_PROGRESS_COLOR));
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(parseColorOrDefault(progressBgColor, DEFAULT_PROGRESS_COLOR));
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStyle(Paint.Style.STROKE);

    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setProgressColor(String progressColor) {
        this.progressColor = progressColor;
        if (progressColor == null || TextUtils.isEmpty(progressColor)){
            return;
        }
        if (progressPaint != null) {
            progressPaint.setColor(parseColorOrDefault(progressColor, DEFAULT_PROGRESS_COLOR));
        }
    }

    public void setProgressBgColor(String progressBgColor) {
        this.progressBgColor = progressBgColor;
        if (progressBgColor == null || TextUtils.isEmpty(progressBgColor)){
            return;
        }
        if (bgPaint != null) {
            bgPaint.setColor(parseColorOrDefault(progressBgColor, DEFAULT_PROGRESS_COLOR));
        }
    }

    /**
     * Returns the ring to empty. It does not touch animationValue or stop a running animator.
     */
    public void resetProgress(){
        this.startAngle = 135;
        this.pendingPercentDelta = 0;
        this.percent = 0;
        if (progressPaint != null) {
            progressPaint.setColor(parseColorOrDefault(progressColor, DEFAULT_PROGRESS_COLOR));
        }
    }

    public int getPercent() {
        return percent;
    }

    public void startProgressAnimation() {
        // Reset to 0 before the animator starts, so a draw in between does not commit the pending
        // delta early.
        this.animationValue = 0f;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationValue = (Float) animation.getAnimatedValue();
                if (animationValue == 1) {
                    canDraw = true;
                }
                invalidate();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((ValueAnimator) animation).removeAllUpdateListeners();
                animation.removeAllListeners();
                if (animationEndListener != null) {
                    animationEndListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.setDuration(animationDuration);
        animator.start();
    }


    @Override
    public void clearAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel, so a cancelled animation does not reach
            // animationEndListener. Its update listener still stays attached.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view built with empty colors stops here.
        if (bgPaint == null || progressPaint == null) return;

        //先画背景
        canvas.drawArc(inset, inset, viewSize - inset, viewSize - inset, 135, 270, false, bgPaint);

        int sweep = 270;
        //已有进度
        canvas.drawArc(inset, inset, viewSize - inset, viewSize - inset, 135, startAngle - 135, false, progressPaint);

        //新的进度
        this.sweepAngle = (int) (animationValue * ((pendingPercentDelta / 100f) * sweep)); //取值0~sweep
        // The new part may not go past 405. With startAngle 243 and a delta of 60 (162 degrees),
        // 243 + 162 = 405 fits, but any larger sweep is cut to 162.
        if (this.sweepAngle >= 135 + sweep - startAngle) {
            sweepAngle = 135 + sweep - startAngle;
        }
        canvas.drawArc(inset, inset, viewSize - inset, viewSize - inset, startAngle, sweepAngle, false, progressPaint);
        WBLogger.Logcat.tag("ChatActivity").d("+++++onDraw:" + startAngle + " sweep:" + sweepAngle + " canDraw:" + canDraw + " curValue:" + animationValue);

        // Commits after the final frame. In the 0→40 example, startAngle goes from 135 to 243, and
        // the next delta is measured from there.
        if (canDraw && animationValue == 1) {
            canDraw = false;
            startAngle += sweepAngle;
            pendingPercentDelta = 0;
        }

        // Keeps startAngle at most 405 and drops any pending delta once the ring is full.
        if (startAngle >= 135 + sweep) {
            startAngle = 135 + sweep;
            pendingPercentDelta = 0;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an exact width or height sets the geometry. Otherwise viewSize stays 0 and the arcs
        // have an empty box.
        if (widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.EXACTLY) {
            // The smaller side minus 10dp becomes the ring diameter, and the inset centres it in
            // the view's width. For example, 300×300 px at 3x density gives a diameter of 270 and
            // an inset of 150 − 135 = 15.
            viewWidth = widthSize > heightSize ? heightSize : widthSize;
            viewWidth = viewWidth - DensityUtils.dp2px(getContext(), 10f);
            viewSize = widthSize;
            inset = (widthSize / 2f) - (viewWidth / 2f);
        }

        int resultMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, heightSize);
    }

    public void setOnAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    //进度百分比
    public void setPercent(int percent) {
        // Only the difference is stored. Going from 40 to 70 queues 30 (81 degrees), and nothing
        // is drawn for it until a frame or animation runs.
        this.pendingPercentDelta = percent - this.percent;
        this.percent = percent;
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

}
