/*
 * Lets an object accept a forwarded MotionEvent and return whether it handled it.
 */
package com.zalvotec.who.nativegame.nativegame.ginterface;

import android.view.MotionEvent;

public interface TouchEventDispatcher {
    boolean dispatchTouchEvent(MotionEvent ev);
}
