/*
 * GridView that reports its full content height instead of scrolling internally, by replacing the
 * parent's height constraint before the standard measure pass.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CyraBexGridView extends GridView {
    public CyraBexGridView(Context context) {
        super(context);
    }

    public CyraBexGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CyraBexGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE>>2 is 536870911, which fits in the size bits of a MeasureSpec. With
        // AT_MOST, GridView sums the height of every row instead of clipping to a bounded height.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
