/*
 * A vertical table of numbered cells, 1 to max, stacked with cell 1 at the bottom, where the cells
 * grow taller toward the top, plus an arrow that points at the shouted number. setMaxAndShouted
 * must be called first: it builds the cells, places the arrow and adds the cells in reverse order.
 * lightUp then paints a growing number of cells, counting up from cell 1 at the bottom.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalvotec.common.util.DensityUtil;
import com.zalvotec.who.R;

public class LiarResultTableView extends RelativeLayout {

    private View[] tableCells;
    private int shownCount = 0;

    private static final int TABLE_WIDTH_DP = 300;

    private static final int ITEM_GAP_DP = 1;

    @InjectView(R.id.arrow)
    View arrow;

    @InjectView(R.id.middle_container)
    LinearLayout middleContainer;

    public LiarResultTableView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public LiarResultTableView(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    /**
     * Rebuilds the table from scratch and resets the light count. cell i is itemHeight plus
     * OFFSET*i, and the last cell takes whatever height is left, so the heights always add up to
     * totalHeight. For example, at a density of 3 with max 10: total 900, OFFSET 6, itemHeight
     * (900-9-270)/10 = 62, cells 62 to 110, and the last cell 900-774 = 126.
     */
    public void setMaxAndShouted(int max, int shouted) {
        middleContainer.removeAllViews();
        shownCount = 0;

        tableCells = new View[max];
        int arrowPosition = 0;

        int totalHeight = DensityUtil.dpToPx(getContext(), TABLE_WIDTH_DP);//总高度

        // The step between cell heights becomes smaller as the cell count grows: 2dp up to 10
        // cells, 1dp up to 15, and 0 above that.
        int OFFSET =  DensityUtil.dpToPx(getContext(), max > 10 ? (max > 15 ? 0 : 1) : 2);//梯形的梯度差


        int itemHeight = (totalHeight - (max - 1) * ITEM_GAP_DP -  OFFSET * max * (max -1) / 2) / max;

        int drawnHeight = 0;

        for (int i = 0;i< max;i++) {
            int height;

            if(i == max - 1) {
                height =  totalHeight - drawnHeight;
            }
            else {
                height = itemHeight + OFFSET * i;
            }

            // The arrow goes to the middle of the shouted cell; a shouted value outside 1..max
            // leaves arrowPosition at 0.
            if (i == shouted - 1) {
                arrowPosition = drawnHeight + height / 2;
            }

            drawnHeight += height;
            TextView textView = createCell(String.valueOf(i + 1),height);
            tableCells[i] = textView;
        }

        RelativeLayout.LayoutParams params = (LayoutParams) arrow.getLayoutParams();
        // Cells are added in reverse, so a distance measured from the bottom has to be flipped
        // into a top margin. The extra 14dp offsets the arrow from the container's top.
        params.topMargin = totalHeight - arrowPosition + DensityUtil.dpToPx(getContext(), 14);
        arrow.setLayoutParams(params);

        for (int i = tableCells.length - 1;i>= 0;i--) {
            middleContainer.addView(tableCells[i]);
        }
    }

    /**
     * The count adds up across calls. Once it goes past the number of cells, the call returns
     * without painting, and the count stays raised.
     */
    public void lightUp(int n) {
        shownCount += n;
        if (shownCount > tableCells.length) {
            return;
        }
        for (int i = 0; i < shownCount; i++) {
            tableCells[i].setBackgroundResource(R.drawable.liar_result_table_light);
        }
    }

    private TextView createCell(String text, final int height) {
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_table, null);
        textView.setHeight(height);
        textView.setText(text);
        return textView;
    }
}
