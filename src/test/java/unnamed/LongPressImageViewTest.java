/*
 * Sends a down event and then a cancel straight to a long-press image view's touch handler, and
 * checks that its click listener never ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.zalvotec.core.widget.LongPressImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LongPressImageViewTest {
    /** A touch the parent takes over (DOWN then CANCEL) is no click. */
    @Test
    public void aCancelledTouchDoesNotClick() {
        LongPressImageView view = new LongPressImageView(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        view.setOnClickListener(v -> clicks.incrementAndGet());
        long now = SystemClock.uptimeMillis();
        // Both events are at the same point. The cancel comes 10 ms after the down, as when a
        // parent takes over the gesture.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, 5f, 5f, 0));
        // The listener was never called.
        assertEquals(0, clicks.get());
    }
}
