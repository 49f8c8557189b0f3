/*
 * Binds one calendar day holder first to a leading padding cell and then to the month's single
 * day. It checks that the holder's view is visible after the second bind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.beldavia.bean.SignData;
import com.zalvotec.who.adapter.MonthAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MonthAdapterTest {

    /** A holder that showed a leading padding cell, rebound for a real day, shows that day. */
    @Test
    public void paddingHolderReboundAsDayIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MonthAdapter adapter = new MonthAdapter(activity);
        List<SignData.MonthsBean.DaysBean> days = new ArrayList<>();
        SignData.MonthsBean.DaysBean day = new SignData.MonthsBean.DaysBean();
        day.setDate("2019-03-07");
        days.add(day);
        adapter.setDays(days);
        // With an offset of 1, position 0 is the padding cell and position 1 is the single day in
        // the list.
        adapter.setDayOffset(1);
        MonthAdapter.DayViewHolder holder = adapter.createDayViewHolder(new FrameLayout(activity), 0);

        adapter.bindDayViewHolder(holder, 0);
        // Rebinds the same holder, as happens to a recycled view.
        adapter.bindDayViewHolder(holder, 1);

        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
    }
}
