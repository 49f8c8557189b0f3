package com.zalvotec.core.widget.materialsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A MaterialSearchView with a cancel text (id sv2_cancel_tv) at the end of the input line that closes the
 * search; pages that do not want it hide it by that id.
 */
public class MaterialSearchView2 extends MaterialSearchView {

    public MaterialSearchView2(Context context) {
        this(context, null);
    }

    public MaterialSearchView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView cancelText = new TextView(context);
        cancelText.setId(idOf("sv2_cancel_tv"));
        cancelText.setText(android.R.string.cancel);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        cancelText.setPadding(padding, padding, padding, padding);
        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });
        searchTopBar.addView(cancelText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
