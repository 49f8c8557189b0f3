package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zalvotec.core.widget.badge.DraggableRedDotTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@Config(sdk = 35, application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class DraggableRedDotTextViewTest {

    /** A badge hidden before it is added to a parent (e.g. while a list item is bound) is simply hidden. */
    @Test
    public void goneBeforeAttached() {
        DraggableRedDotTextView badge = new DraggableRedDotTextView(RuntimeEnvironment.getApplication());
        badge.setVisibility(View.GONE);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
