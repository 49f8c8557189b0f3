/*
 * Shows the picker in a bare activity, starting at noon two days ahead with a five-day window. It
 * sets the time to 15:30, moves the date one day on and taps confirm. The listener must receive
 * the new day at 15:30. The main looper is idled after showing and after the tap so the dialog's
 * views exist and the tap's work runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.timepicker.DateTimePickerDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The date and time picker: a time chosen before the date is changed is the time confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DateTimePickerDialogFragmentTest {
    @Test
    public void aDateChangeKeepsTheChosenTime() {
        // Midnight two days from now is the start, so the chosen day stays inside the window
        // whatever the current time.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 2);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 12 * 3600_000 is 43,200,000 ms, noon of the start day. 5 * 24 * 3600_000 is 432,000,000
        // ms, so the last value is five days later. The chosen day, start plus one, lies between
        // them.
        DateTimePickerDialogFragment picker = DateTimePickerDialogFragment.Companion.newInstance(start + 12 * 3600_000L, start, start + 5 * 24 * 3600_000L);
        // A one-element array lets the lambda write the result while the local stays effectively
        // final.
        long[] chosen = {0};
        picker.listener = time -> chosen[0] = time;
        picker.show(activity.getSupportFragmentManager(), "picker");
        // Runs the pending fragment work so getDialog and its views are ready.
        shadowOf(Looper.getMainLooper()).idle();

        // 15:30 is chosen, then the next day
        TimePicker time = picker.getDialog().findViewById(R.id.time_picker);
        time.setHour(15);
        time.setMinute(30);
        DatePicker date = picker.getDialog().findViewById(R.id.date_picker);
        // Day is now three days ahead, one day after start.
        day.add(Calendar.DAY_OF_YEAR, 1);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        TestViews.tap(picker.getDialog().findViewById(R.id.btn_confirm));
        shadowOf(Looper.getMainLooper()).idle();

        // Seconds and milliseconds are still 0 from the setup, so the expected value is that day
        // at exactly 15:30.
        day.set(Calendar.HOUR_OF_DAY, 15);
        day.set(Calendar.MINUTE, 30);
        assertEquals(day.getTimeInMillis(), chosen[0]);
    }
}
