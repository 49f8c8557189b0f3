package com.zalvotec.core.widget.effect;

import android.content.Context;
import android.util.AttributeSet;

import org.libpag.PAGView;

/**
 * The app's PAG animation view (the profile page's reveal effects: activity_view_big_header's
 * reveal_bg_pag, reveal_fg_pag and reveal_pop_pag).
 */
public class WBPagView extends PAGView {

    public WBPagView(Context context) {
        super(context);
    }

    public WBPagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
