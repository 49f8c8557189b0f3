/*
 * Wraps SeekBar so callers set a value directly and receive user drags through a one-method
 * listener.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Horizontal slider of the older room settings (music volume): value 0..max, dragging reports
 * each new value to the listener.
 */
public class Slider extends SeekBar {

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int value) {
        // SeekBar clamps the value to 0..max; the listener below ignores this change because it
        // does not come from the user.
        setProgress(value);
    }

    public void setOnValueChangedListener(final OnValueChangedListener listener) {
        // Replaces any earlier seek bar listener; the start and stop of tracking are ignored.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onValueChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
