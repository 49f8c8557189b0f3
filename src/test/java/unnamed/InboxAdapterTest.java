/*
 * Binds one inbox row holder twice, first to a sub-page entry and then to a comment. It checks
 * that the title and subtitle views are visible after the second bind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.InboxAdapter;
import com.zalvotec.who.friend.bean.InboxModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InboxAdapterTest {

    /** A row that showed a sub-page entry without title or text shows both again for a comment. */
    @Test
    public void recycledSubPageRowShowsTitleAndText() {
        InboxAdapter adapter = new InboxAdapter(RuntimeEnvironment.getApplication());
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_inbox, null);
        // The holder wraps a freshly inflated row, so both binds act on the same views.
        BaseViewHolder holder = new BaseViewHolder(row, RuntimeEnvironment.getApplication());
        InboxModel subPage = new InboxModel();
        subPage.type = 20;
        adapter.bindDataToItemView(holder, subPage, 0);

        InboxModel comment = new InboxModel();
        comment.type = 1;
        comment.username = "Alice";
        comment.comment = "nice";
        // The same holder and position as before, as when a recycled row is reused.
        adapter.bindDataToItemView(holder, comment, 0);

        // Visibility left over from the first bind would fail here.
        assertEquals(View.VISIBLE, row.findViewById(R.id.title_tv).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.subtitle_tv).getVisibility());
    }
}
