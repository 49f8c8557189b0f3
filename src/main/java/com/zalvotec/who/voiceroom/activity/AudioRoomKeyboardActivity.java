package com.zalvotec.who.voiceroom.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zalvotec.common.core.base.activity.BaseActivity;

/**
 * Base of the voice-room screens. On each touch-down that the subclass does not take as a touch on
 * its keyboard area ({@link #onKeyboardAreaTouch}), a tap outside the focused EditText hides the
 * soft keyboard and lets the subclass close its own input ({@link #closeKeyboard}).
 */
public class AudioRoomKeyboardActivity extends BaseActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !onKeyboardAreaTouch(event)) {
            View view = getCurrentFocus();
            if (view instanceof EditText && isTouchOutside(view, event)) {
                hideKeyboard();
                closeKeyboard();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * True when the touch belongs to the subclass's input area, so the keyboard stays open.
     */
    public boolean onKeyboardAreaTouch(MotionEvent ev) {
        return false;
    }

    /**
     * Called after the keyboard was hidden by a tap outside the input.
     */
    public void closeKeyboard() {
    }

    private boolean isTouchOutside(View v, MotionEvent event) {
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
        return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }
}
