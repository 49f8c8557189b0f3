/*
 * Builds a ChatListAdapter over a single item of type 11 and checks that getView still returns a
 * row, not null, for position 0 when there is no view to reuse.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.FrameLayout;

import com.beldavia.bean.ChatListItem;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.who.adapter.ChatListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatListAdapterTest {

    /** A message of a type the list has no layout for still gets a row view. */
    @Test
    public void unknownMessageTypeGetsAView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before the adapter is built, so the singleton already holds the activity when
        // getView runs.
        SingleInstanceManager.getInstance().init(activity);
        ChatListItem item = new ChatListItem();
        item.type = 11;
        ArrayList<ChatListItem> items = new ArrayList<>();
        items.add(item);
        ChatListAdapter adapter = new ChatListAdapter(activity, items);

        // A null convertView forces a fresh row to be made for the item.
        assertNotNull(adapter.getView(0, null, new FrameLayout(activity)));
    }
}
