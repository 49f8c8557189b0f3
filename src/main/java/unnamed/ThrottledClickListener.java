/*
 * onLongClick sets repeating and pressedView and schedules repeatRunnable on a main-looper
 * handler. The runnable then reschedules itself every REPEAT_INTERVAL while both fields are set.
 * onTouch clears both on up or cancel and removes the pending post, ending the chain. One instance
 * must serve as all three listeners, or the repeat never stops.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * 点击 + 长按连发：单击走onClick；长按开始时走onClickUpdate，按住期间每隔REPEAT_INTERVAL走一次
 * onRoseEffect，手指抬起或取消时停止。同一个实例设为view的点击、长按和触摸监听。
 */
public class ThrottledClickListener implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    public static final long REPEAT_INTERVAL = 200L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean repeating;
    public View pressedView;

    public final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once a release has cleared the state.
            if (!repeating || pressedView == null) {
                return;
            }
            onRoseEffect(pressedView);
            handler.postDelayed(this, REPEAT_INTERVAL);
        }
    };

    @Override
    public void onClick(View v) {
    }

    /**
     * 长按开始
     */
    public void onClickUpdate(View v) {
    }

    /**
     * 长按期间的每一次连发
     */
    public void onRoseEffect(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        repeating = true;
        pressedView = v;
        onClickUpdate(v);
        // The first repeat fires 200 ms after onClickUpdate, not at once; returning true consumes
        // the long press, so onClick does not also fire for it.
        handler.postDelayed(repeatRunnable, REPEAT_INTERVAL);
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            repeating = false;
            pressedView = null;
            handler.removeCallbacks(repeatRunnable);
        }
        // Returning false leaves the event to the view, so click and long-press detection still
        // run.
        return false;
    }
}
