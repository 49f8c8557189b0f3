/*
 * Opens the bid dialog inside the liar game fragment through reflection and sets its minimum bid.
 * It then taps count and face cells and checks which face cell ends up selected.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.zalvotec.who.R;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.fragment.LiarGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiarGameFragmentTest {

    /**
     * Minimum bid 3 of 4: picking count 4, face 1, then back to count 3 raises the face to the
     * minimum 4, so confirm cannot send 3 of 1.
     */
    @Test
    public void backToMinimumCountRaisesFaceToMinimum() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Class<?> cls = Class.forName("com.zalvotec.who.fragment.LiarGameFragment$LiarShoutDialog");
        // The dialog is a non-static inner class, so its constructor takes the enclosing fragment
        // as its first argument.
        Constructor<?> ctor = cls.getDeclaredConstructor(LiarGameFragment.class, Context.class);
        ctor.setAccessible(true);
        Dialog dialog = (Dialog) ctor.newInstance(new LiarGameFragment(), activity);
        Method setMin = cls.getDeclaredMethod("setMinDiceAndCount", int.class, int.class);
        setMin.setAccessible(true);
        // The arguments go in declared order, face 4 then count 3, which gives the minimum bid of
        // 3 of 4.
        setMin.invoke(dialog, 4, 3);
        dialog.show();
        // Runs the main looper so work posted while the dialog was showing is done before the
        // taps.
        ShadowLooper.idleMainLooper();

        TestViews.tap(dialog.findViewById(R.id.count2));
        TestViews.tap(dialog.findViewById(R.id.dice1));
        TestViews.tap(dialog.findViewById(R.id.count1));

        assertTrue(dialog.findViewById(R.id.dice4).isSelected());
    }
}
