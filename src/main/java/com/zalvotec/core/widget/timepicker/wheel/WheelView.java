/*
 * Replaces NumberPicker's single value listener with a list that many listeners can join. Values
 * are turned into offsets from the minimum: with minValue 1, a value of 5 is reported as index 4.
 */
package com.zalvotec.core.widget.timepicker.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import unnamed.WheelChangeListener;

/**
 * One wheel of the time picker (the platform's number wheel). Listeners get zero-based indexes from the wheel's
 * minimum.
 */
public class WheelView extends NumberPicker {
    public final List<WheelChangeListener> changeListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Iterates over a copy, so a listener can add or remove listeners during dispatch
            // without a ConcurrentModificationException.
            for (WheelChangeListener listener : new ArrayList<>(changeListeners)) {
                listener.onWheelChanged(this, oldVal - getMinValue(), newVal - getMinValue());
            }
        });
    }

    public void addChangeListener(WheelChangeListener listener) {
        changeListeners.add(listener);
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }
}
