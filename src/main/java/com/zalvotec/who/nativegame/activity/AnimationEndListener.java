/*
 * Runs when the last copy of an expression finishes animating. It shows the expression's bubble on
 * the receiving player and then empties the shared expression layout, but only once no
 * ExpressionView in it is still animating.
 */
package com.zalvotec.who.nativegame.activity;

import com.zalvotec.who.nativegame.widget.ExpressionView;

public class AnimationEndListener implements ExpressionView.OnAnimationEndListener {
    public final AddExpressionRunnable addExpressionRunnable;

    public AnimationEndListener(AddExpressionRunnable addExpressionRunnable) {
        this.addExpressionRunnable = addExpressionRunnable;
    }

    @Override
    public void onAnimationEnd() {
        // Skips all view work when the activity is already finishing.
        if (addExpressionRunnable.expressionImageTarget.activity.isFinishing()) {
            return;
        }
        // players is indexed directly by getToUidSid(), so that value must be a valid index into
        // the players array.
        addExpressionRunnable.expressionImageTarget.activity.players[addExpressionRunnable.expressionImageTarget.expression.getToUidSid()].showBubble(addExpressionRunnable.expressionImageTarget.expression.getAnimation());

        //播放完成后，判断有没有继续播放动画的ExpressionView
        for (int i = 0; i < NativeGamePaintActivity.getExpressionViewLayout(addExpressionRunnable.expressionImageTarget.activity).getChildCount(); i++) {
            // Every child of the layout is cast to ExpressionView, so no other kind of view may be
            // added to it.
            ExpressionView expressionView = (ExpressionView) NativeGamePaintActivity.getExpressionViewLayout(addExpressionRunnable.expressionImageTarget.activity).getChildAt(i);
            if (expressionView.animating) {
                return;
            }
        }
        NativeGamePaintActivity.getExpressionViewLayout(addExpressionRunnable.expressionImageTarget.activity).removeAllViews();
    }
}
