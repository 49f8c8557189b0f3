/*
 * A relative layout that tells one listener about each touch-down before passing the event on to
 * its children. Taps anywhere inside it, even ones a child handles, can be observed this way
 * without being consumed.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class AudioRoomListView extends RelativeLayout {

    public TouchDownListener touchDownListener;

    public AudioRoomListView(Context context) {
        super(context);
    }

    public AudioRoomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRoomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared whole, so only the first finger's down matches, not a later
        // pointer-down.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            if(touchDownListener != null){
                touchDownListener.onTouchDown(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setcLoseMoreTabListener(TouchDownListener touchDownListener) {
        this.touchDownListener = touchDownListener;
    }

    public interface TouchDownListener{
        void onTouchDown(MotionEvent event);
    }
}
