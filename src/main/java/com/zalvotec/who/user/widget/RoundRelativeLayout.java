/*
 * RelativeLayout that hands clipping to a RoundHelper. Every draw clips the canvas through the
 * helper before the normal draw, and every layout pass reports the current width and height to the
 * helper so it works with the view's present size.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.RoundHelper;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundHelper roundHelper;
    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (roundHelper == null) {
            roundHelper = new RoundHelper(this, getContext());
        }
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (roundHelper == null) {
            roundHelper = new RoundHelper(this, getContext());
        }
    }

    public RoundRelativeLayout(Context context) {
        super(context);
        if (roundHelper == null) {
            roundHelper = new RoundHelper(this, getContext());
        }
    }

    @Override
    public void draw(Canvas canvas) {

        // Clipping comes before super.draw, so the background, content and children are all drawn
        // under the helper's clip. canvas.restore runs once drawing is finished.
        roundHelper.clipCanvas(canvas);

        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Sizes are read after super.onLayout, when getWidth and getHeight hold the bounds from
        // this pass.
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int h = getHeight();
        // 更新状态
        roundHelper.updateSize(w, h);
    }
}
