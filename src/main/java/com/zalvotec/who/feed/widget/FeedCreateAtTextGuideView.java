/*
 * Measuring helper that makes whatever width its parent offers the maximum width of the sibling
 * created_at_tv, capping that text to this view's slot.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.who.feed.R;

public class FeedCreateAtTextGuideView extends View {

    public TextView createdAtView;

    public FeedCreateAtTextGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (createdAtView == null) {
            // Looked up once and cached; the parent must contain that id, or the next line throws.
            createdAtView = ((View) getParent()).findViewById(R.id.created_at_tv);
        }
        if (createdAtView.getMaxWidth() != width) {
            createdAtView.setMaxWidth(width);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
