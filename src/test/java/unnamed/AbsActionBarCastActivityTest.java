/*
 * Checks that a back key press on an AbsActionBarCastActivity subclass reaches an attached
 * fragment implementing BackPressHandler exactly once, even though the press arrives as two key
 * events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.zalvotec.sdk.core.AbsActionBarCastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@Config(sdk = 35)
@RunWith(RobolectricTestRunner.class)
public class AbsActionBarCastActivityTest {

    public static class Host extends AbsActionBarCastActivity {
    }

    public static class Handler extends Fragment implements BackPressHandler {
        /**
         * Counts calls to handleBackPressed; returning true reports the press as consumed.
         */
        int calls;

        @Override
        public boolean handleBackPressed() {
            calls++;
            return true;
        }
    }

    /** One back press (key down then key up) reaches the fragment's back handler once. */
    @Test
    public void oneBackPressCallsFragmentOnce() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Handler handler = new Handler();
        host.getSupportFragmentManager().beginTransaction().add(handler, "h").commitNow();
        // Both down and up are dispatched, as a real key press sends them; a count of 2 would mean
        // the host forwards on each event instead of once per press.
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, handler.calls);
    }
}
