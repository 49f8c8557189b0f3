package unnamed;

import static org.junit.Assert.assertNull;

import com.zalvotec.who.main.widget.TabImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TabImageViewTest {

    /** A tab given an empty URL and no files loads nothing instead of crashing. */
    @Test
    public void emptyUrlWithoutFilesLoadsNothing() {
        TabImageView view = new TabImageView(RuntimeEnvironment.getApplication());
        view.setImageByUrl("", "http://127.0.0.1/selected.png");

        view.setTabImage(true);

        assertNull(view.getDrawable());
    }
}
