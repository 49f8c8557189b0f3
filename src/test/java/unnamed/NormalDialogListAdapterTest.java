/*
 * Binds one dialog list row holder to a selected item and then to an unselected one. It checks
 * that the name text has the plain colour #333333 after the second bind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NormalDialogListAdapterTest {

    /** A row view that showed the selected item, rebound for an unselected one, loses the highlight. */
    @Test
    public void reboundUnselectedRowGetsLayoutColorBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only position 0 counts as selected, so position 0 gets the highlight and position 1 does
        // not.
        NormalDialogListAdapter<String> adapter = new NormalDialogListAdapter<String>() {
            @Override
            public boolean isSelected(int position, String data) {
                return position == 0;
            }
        };
        adapter.setItems(Arrays.asList("male", "female"));
        BaseListAdapter.BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // The same holder is reused for position 1, as when a row scrolls off screen and back.
        adapter.onBindViewHolder(holder, 1);

        TextView name = holder.getView(R.id.item_name);
        // The highlight colour from the first bind must not remain.
        assertEquals(Color.parseColor("#333333"), name.getCurrentTextColor());
    }
}
