/*
 * A single callback that takes a MotionEvent and returns a boolean.
 */
package com.zalvotec.who.message.interfaces;

import android.view.MotionEvent;

public interface MessageVoiceOnTouchEvent {
    boolean onVoiceTouch(MotionEvent event);
}
