/*
 * Shows an on or off radio drawable for a checked flag; setChecked is the one place that changes
 * the flag and the drawable together, so they never differ.
 */
package com.zalvotec.core.pickimage.album.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvotec.core.pickimage.R;

/**
 * Radio icon of the "original image" option: on when checked, off otherwise.
 */
public class CheckRadioView extends AppCompatImageView {
    public boolean checked;

    public CheckRadioView(Context context) {
        this(context, null);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets the off drawable at creation, replacing any image the layout gave.
        setChecked(false);
    }

    public void setChecked(boolean enable) {
        this.checked = enable;
        setImageResource(enable ? R.drawable.picker_ic_preview_radio_on : R.drawable.picker_ic_preview_radio_off);
    }

    public boolean isChecked() {
        return checked;
    }
}
