/*
 * Fills a LinearLayoutManager list with fifty text rows from a minimal BaseRecyclerAdapter
 * subclass and scrolls to row 10. It then inserts three rows at position 0 with addItems, scrolls
 * down and checks which row is at the top. Every row is a fixed 100 pixels tall, so each scroll
 * distance maps to a whole number of rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvotec.who.recycler.BaseRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list on the app's base recycler adapter, shown in a window. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseRecyclerAdapterTest {
    static class Rows extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {
        Rows(Context context) {
            super(context);
        }

        @Override
        public int getItemType(int position) {
            // A single view type, so every row is built through the same onCreateViewHolder path.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // A fixed 100-pixel height means scrolling 1000 pixels moves exactly ten rows.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }

    /** Newer rows arrive at the top while the user reads further down, then the user reads on: the rows go on in order. */
    @Test
    public void rowsAddedAboveKeepTheRowsBelowInOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Rows rows = new Rows(activity);
        List<String> older = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            older.add("row " + i);
        }
        // The items are added before the adapter is attached, so the first layout sees all fifty.
        rows.addItems(older);
        list.setAdapter(rows);
        activity.setContentView(list);
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("row 10", ((TextView) list.getChildAt(0)).getText().toString());

        // If the top stays anchored on row 10 after this insert, the ten-row scroll below lands on
        // row 20. If the top jumped to whatever now sits at position 10 (row 7), the scroll would
        // land on row 17.
        rows.addItems(Arrays.asList("new 0", "new 1", "new 2"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // ten rows further down
        list.scrollBy(0, 1000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("row 20", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
