package unnamed;

import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a feed the user has just published at the top of a feed list.
 */
public class PublishFeedHelper {

    /**
     * Only a successful publish that carries the server's feed is inserted; anything else leaves
     * the list as it is.
     */
    public static void insertPublishedFeed(PublishFeedEventBase event, MultiTypeAdapter adapter) {
        if (event == null || adapter == null || !event.success || event.data == null || !event.data.isJsonObject()) {
            return;
        }
        // the publish answer carries the new feed under "feed", beside its feedId
        FeedModel feed = GsonHolder.getGson().fromJson(event.data.getAsJsonObject().get("feed"), FeedModel.class);
        if (feed == null) {
            return;
        }
        List<Object> items = new ArrayList<>(adapter.getItemOrEmpty());
        items.add(0, feed);
        adapter.setItems(items);
        adapter.notifyItemInserted(0);
    }
}
