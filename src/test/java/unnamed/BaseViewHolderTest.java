/*
 * Builds a BaseViewHolder around a FrameLayout holding one TextView with id 1. It sets that view's
 * text to a name and then to null through the holder, and expects the TextView to end up empty
 * rather than keep the name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@Config(sdk = 35, application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class BaseViewHolderTest {

    /** A recycled row bound to an item with null text no longer shows the previous item's text. */
    @Test
    public void nullTextClearsRecycledText() {
        FrameLayout row = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView name = new TextView(RuntimeEnvironment.getApplication());
        // setText below is called with this id.
        name.setId(1);
        row.addView(name);
        BaseViewHolder holder = new BaseViewHolder(row, RuntimeEnvironment.getApplication());
        holder.setText(1, "Alice");
        // null stands for the next item bound to the reused row having no text.
        holder.setText(1, null);
        assertEquals("", name.getText().toString());
    }
}
