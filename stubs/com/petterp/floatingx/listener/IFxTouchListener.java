// Stand-in for com.petterp.floatingx.listener.IFxTouchListener (FloatingX floating-window library, not
// served here): receives every touch on the floating window.
package com.petterp.floatingx.listener;

import android.view.MotionEvent;

import com.petterp.floatingx.view.IFxInternalHelper;

public interface IFxTouchListener {
    /** true: the event is handled here. */
    boolean onTouch(MotionEvent event, IFxInternalHelper control);
}
