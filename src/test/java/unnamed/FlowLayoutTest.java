/*
 * Measures and lays out a centred FlowLayout with 10 px side padding and one 200 px wide child,
 * then checks the child's left edge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.core.widget.flowlayout.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@Config(sdk = 35, application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    /** Width 300, padding 10 each side, one 200 px tag centred: it spans 50..250. */
    @Test
    public void centredLineInsidePadding() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication());
        // The gravity field is set directly, not through XML.
        flow.gravity = FlowLayout.GRAVITY_CENTER;
        flow.setPadding(10, 0, 10, 0);
        View tag = new View(RuntimeEnvironment.getApplication());
        flow.addView(tag, new ViewGroup.MarginLayoutParams(200, 20));
        // Content width is 300 - 10 - 10 = 280. The spare 80 splits to 40 per side, and 10 + 40 =
        // 50, so the child ends at 250.
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Child positions are only set during layout, so measuring alone leaves getLeft at 0.
        flow.layout(0, 0, 300, 100);
        assertEquals(50, tag.getLeft());
    }
}
