package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zalvotec.who.feed.bean.FeedNearbyUser;

import org.junit.Test;

public class FeedNearbyUserTest {

    /** 1550 m is shown rounded to one decimal: 1.6km. */
    @Test
    public void distanceRoundsHalfUp() {
        assertEquals("1.6km", new Gson().fromJson("{\"distance\":1550}", FeedNearbyUser.class).getDistanceAsString());
    }
}
