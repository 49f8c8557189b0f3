/*
 * Adds one flying expression image for an ExpressionImageTarget. Run on the activity's time
 * handler, it builds an ExpressionView from the loaded bitmap, places it in the activity's
 * expression layout and plays the expression sound. ExpressionImageTarget posts one instance per
 * copy. Only the instance for the last copy attaches an AnimationEndListener, which later clears
 * the layout.
 */
package com.zalvotec.who.nativegame.activity;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.zalvotec.who.nativegame.widget.ExpressionView;

public class AddExpressionRunnable implements Runnable {
    public final ExpressionImageTarget expressionImageTarget;
    public final Bitmap bitmap;
    public final int index;

    public AddExpressionRunnable(ExpressionImageTarget expressionImageTarget, Bitmap bitmap, int index) {
        this.expressionImageTarget = expressionImageTarget;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(expressionImageTarget.width,
                NativeGamePaintActivity.getExpressionHeight(expressionImageTarget.activity));

        // The view starts at the leftmost of the two x positions, so for startPos[0]=600 and
        // endPos[0]=100 the margin is 100; the flag passed next (end greater than start) tells the
        // view which way it travels.
        lp.leftMargin = Math.min(expressionImageTarget.startPos[0], expressionImageTarget.endPos[0]);
        ExpressionView expressionImage = new ExpressionView(expressionImageTarget.activity, expressionImageTarget.width,
                NativeGamePaintActivity.getExpressionHeight(expressionImageTarget.activity), bitmap, expressionImageTarget.activity.players[0].getWidth(),
                expressionImageTarget.endPos[0] > expressionImageTarget.startPos[0], expressionImageTarget.expression.getRotate(),
                expressionImageTarget.activity.players[0].getWidth() / 2);
        expressionImage.setLayoutParams(lp);
        NativeGamePaintActivity.getExpressionViewLayout(expressionImageTarget.activity).addView(expressionImage);
        //最后一次更新,添加播放动画回调
        if (index == expressionImageTarget.expression.getCount() - 1) {
            // With getCount() of 3, copies 0 and 1 get no listener and only copy 2 does, so the
            // cleanup is attached once, to the last copy added.
            expressionImage.setOnAnimationEndListener(new AnimationEndListener(this));
        }
        //播放表情音乐
        if (NativeGamePaintActivity.getSoundPoolHelper(expressionImageTarget.activity) != null && expressionImageTarget.expression.getCount() != 1) {
            // For a single copy the sound is skipped here because DelayedCallbackRunnable plays it
            // instead; with several copies each copy plays it again.
            NativeGamePaintActivity.getSoundPoolHelper(expressionImageTarget.activity).play(expressionImageTarget.path, false);
        }
    }
}
