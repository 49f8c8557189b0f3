/*
 * Sends one ACTION_MOVE event at y 400 to a BigImageView inside a FrameLayout that has no
 * background, and expects the view to scroll by the negative of that offset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.zalvotec.sdk.photopreview.bigimageview.view.BigImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@Config(sdk = 35, application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class BigImageViewTest {

    /** Dragging the image in a container without a background moves the image. */
    @Test
    public void dragInParentWithoutBackground() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BigImageView view = new BigImageView(RuntimeEnvironment.getApplication());
        parent.addView(view);
        // Down time, event time, x and meta state are all 0; only y is 400.
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 400, 0);
        view.onDragMove(move);
        // A downward drag of 400 shows up as a scrollY of -400.
        assertEquals(-400, view.getScrollY());
    }
}
