/*
 * A GridView that measures itself tall enough to show every row, ignores size changes, and runs
 * GridView's own drawing only while drawPending is true.
 */
package com.beldavia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;

public class MineGridView extends GridView {
    public MineGridView(Context context) {
        super(context);
    }

    public MineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // size changes are deliberately not passed on to the super class
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    public boolean drawPending = true;

    @Override
    protected void onDraw(Canvas canvas) {

        if(drawPending){
            super.onDraw(canvas);
            // Later frames skip GridView's own drawing until drawPending is set true again;
            // children still draw through dispatchDraw.
            drawPending = false;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits MeasureSpec's 30-bit size field, and
        // AT_MOST lets the grid take its full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE>> 2, MeasureSpec.AT_MOST));
    }
}
