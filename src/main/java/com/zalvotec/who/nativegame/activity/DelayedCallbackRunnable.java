/*
 * Plays the expression sound once, for the single-copy case that AddExpressionRunnable skips;
 * ExpressionImageTarget posts it 100 ms after the bitmap loads, and if the activity has no
 * SoundPoolHelper nothing happens.
 */
package com.zalvotec.who.nativegame.activity;

public class DelayedCallbackRunnable implements Runnable {
    public final ExpressionImageTarget expressionImageTarget;

    public DelayedCallbackRunnable(ExpressionImageTarget expressionImageTarget) {
        this.expressionImageTarget = expressionImageTarget;
    }

    @Override
    public void run() {
        if (NativeGamePaintActivity.getSoundPoolHelper(expressionImageTarget.activity) != null) {
            NativeGamePaintActivity.getSoundPoolHelper(expressionImageTarget.activity).play(expressionImageTarget.path, false);
        }
    }
}
