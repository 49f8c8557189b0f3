/*
 * A check box whose toggling can be switched off while its click listener still runs.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class QCheckBox extends AppCompatCheckBox {

    public boolean enabled = true;

    public QCheckBox(Context context) {
        super(context);
    }

    public QCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean performClick() {
        if (!enabled) {
            // callOnClick runs the click listener without the toggle that super.performClick would
            // do, so the checked state stays unchanged.
            return callOnClick();
        }
        return super.performClick();
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }
}
