/*
 * Creates a CardManyUrlViewHolder through MessageListAdapter and binds a message whose card body
 * has a title and an empty list string. It checks that the holder's inner list still gets a
 * MsgCardUrlItemAdapter with one entry carrying the body's own title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyCardManyUrl;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.adapter.MsgCardUrlItemAdapter;
import com.zalvotec.who.friend.widget.viewholder.CardManyUrlViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CardManyUrlViewHolderTest {

    /** A card message with no further entries still shows its own card. */
    @Test
    public void aCardWithAnEmptyListShowsItsOwnCard() throws Exception {
        TestHost.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The adapter is given empty lists and a fresh RecyclerView, and is used here only to
        // create the holder.
        MessageListAdapter adapter = new MessageListAdapter(app, new ArrayList<>(), new RecyclerView(app), false, new ArrayList<>(), null);
        // The cast holds only if view type 37 produces a CardManyUrlViewHolder.
        CardManyUrlViewHolder holder = (CardManyUrlViewHolder) adapter.onCreateViewHolder(new FrameLayout(app), 37);
        MsgBodyCardManyUrl body = new MsgBodyCardManyUrl();
        body.setTitle("Weekly party recap");
        // An empty string, not null, is the case under test: there are no further entries to
        // parse.
        body.setList("");
        MsgItem item = new MsgItem();
        item.setFromId("10001");
        item.setMsgBody(body);

        holder.bind(item);

        MsgCardUrlItemAdapter cards = (MsgCardUrlItemAdapter) holder.recyclerView.getAdapter();
        assertNotNull("the card list has an adapter", cards);
        // The body's own card is the only entry, so the count is 1 and its title sits at index 0.
        assertEquals(1, cards.getItemCount());
        assertEquals("Weekly party recap", cards.items.get(0).getTitle());
    }
}
