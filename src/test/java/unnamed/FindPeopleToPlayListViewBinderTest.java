/*
 * Binds a row to a user with a follow room and checks the room label is visible. It then rebinds
 * the same holder to a user with no follow room and expects the label to be GONE. Signing in comes
 * first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.main.adapter.homegame.FindPeopleToPlayListViewBinder;
import com.zalvotec.who.main.bean.FindSomeonePlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FindPeopleToPlayListViewBinderTest {

    /** A row that showed a room label and is rebound to a user with no follow room shows no label. */
    @Test
    public void reboundRowWithoutRoomHidesTheRoomLabel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TestHost.signIn();
        FindPeopleToPlayListViewBinder row = new FindPeopleToPlayListViewBinder(activity);
        // Inflates the row's views so createViewHolder and binding have something to use.
        row.onCreateView(activity, null, 0);
        FindSomeonePlay inRoom = new FindSomeonePlay();
        FollowRoomBean room = new FollowRoomBean();
        room.setRoomId("123");
        inRoom.setFollowRoom(room);

        row.bindData(row.createViewHolder(), inRoom, 0);
        assertEquals(View.VISIBLE, row.binding.tvRoomName.getVisibility());
        // Reusing row.viewHolder mimics recycling, so the first bind's label state must be reset
        // by this bind.
        row.bindData(row.viewHolder, new FindSomeonePlay(), 0);

        assertEquals(View.GONE, row.binding.tvRoomName.getVisibility());
    }
}
