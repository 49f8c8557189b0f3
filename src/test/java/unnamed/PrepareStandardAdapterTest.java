package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldavia.bean.RoomSeat;
import com.beldavia.bean.RoomUser;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PrepareStandardAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The older room's standard seats, three to a row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrepareStandardAdapterTest {

    /** A player sits on the first seat and the room's state shows the seats again: only a tap on the seat reports it. */
    @Test
    public void anOccupiedSeatReportsOnlyItsTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleInstanceManager.getInstance().init(activity);
        SettingManager.getInstance().setUserId("10001");
        RoomSeat taken = new RoomSeat();
        taken.positionId = "1";
        taken.userInfo = new RoomUser();
        taken.userInfo.uid = "20002";
        taken.userInfo.name = "Alice";
        RoomSeat free = new RoomSeat();
        free.positionId = "2";
        List<RoomSeat> seats = new ArrayList<>(Arrays.asList(taken, free));
        List<Integer> reported = new ArrayList<>();
        PrepareStandardAdapter adapter = new PrepareStandardAdapter(activity, seats);
        adapter.setOnAvatarClickListener(reported::add);
        RecyclerView seatView = new RecyclerView(activity);
        seatView.setLayoutManager(new GridLayoutManager(activity, 3));
        seatView.setAdapter(adapter);
        activity.setContentView(seatView);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.emptyList(), reported);
        // the support RecyclerView's touch chain needs support classes this host lacks, so the seat is clicked directly
        seatView.getChildAt(0).findViewById(R.id.seat_view).performClick();
        assertEquals(Collections.singletonList(0), reported);
    }
}
