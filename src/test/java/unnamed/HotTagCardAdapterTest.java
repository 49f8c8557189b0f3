/*
 * Covers two parts of the feed's hot-tag UI. The card adapter is built twice from the same feed,
 * and the topic list adapter rebinds one holder from a badged topic to an entrance item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.who.feed.adapter.HotTagCardAdapter;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.Arrays;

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
        // This first adapter is thrown away. It is built only so the second one sees the feed as
        // an earlier build left it.
        new HotTagCardAdapter(RuntimeEnvironment.getApplication(), feed);
        HotTagCardAdapter adapter = new HotTagCardAdapter(RuntimeEnvironment.getApplication(), feed);

        assertEquals(3, adapter.getItemCount());
        // The feed's own tag list still has two entries, so building the adapter leaves that
        // shared list unchanged.
        assertEquals(2, feed.recommendTags.size());
    }

    /** A hot-topic cell that showed a badge and is reused for an entrance item hides the badge. */
    @Test
    public void aReusedTopicCellForAnEntranceHidesTheOldBadge() {
        SkinManager.getInstance().init(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        TopicModel badged = gson.fromJson("{\"name\":\"#a\",\"tagMark\":\"http://127.0.0.1/badge.png\"}", TopicModel.class);
        TopicModel entrance = gson.fromJson("{\"topEntrance\":{\"title\":\"t\",\"desc\":\"d\"}}", TopicModel.class);
        // TopicListAdapter is an inner class, so it is created through a HotTagBinder instance.
        HotTagBinder.TopicListAdapter adapter = new HotTagBinder().new TopicListAdapter(Arrays.asList(badged, entrance));
        HotTagBinder.TopicListAdapter.TopicViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.icon.getVisibility());
        // The same holder, now bound to the entrance item at position 1.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.icon.getVisibility());
    }
}
