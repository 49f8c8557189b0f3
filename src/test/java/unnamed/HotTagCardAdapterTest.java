package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zalvotec.who.feed.adapter.HotTagCardAdapter;
import com.zalvotec.who.feed.bean.FeedModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HotTagCardAdapterTest {

    /** Two tags give two cards plus "more", however often the card row is built for the feed. */
    @Test
    public void rebuildingForTheSameFeedKeepsOneMoreCard() {
        FeedModel feed = new Gson().fromJson("{\"recommendTags\":[{\"name\":\"#a\"},{\"name\":\"#b\"}]}", FeedModel.class);
        new HotTagCardAdapter(RuntimeEnvironment.getApplication(), feed);
        HotTagCardAdapter adapter = new HotTagCardAdapter(RuntimeEnvironment.getApplication(), feed);

        assertEquals(3, adapter.getItemCount());
        assertEquals(2, feed.recommendTags.size());
    }
}
