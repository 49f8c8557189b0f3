/*
 * Calls the fade-border image load on an activity that has already been destroyed. The test passes
 * when the call returns without throwing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Color;
import android.widget.ImageView;

import com.zalvotec.sdk.imageloader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /** A dialog that loads its avatar after its activity is gone must not crash. */
    @Test
    public void fadeBorderLoadOnDestroyedActivityIsSkipped() {
        // setup followed by destroy takes the activity through its whole lifecycle before the load
        // is made.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().destroy().get();
        ImageLoader.loadUrlWithFadeBorder(activity, "https://example.com/a.png", new ImageView(activity), 3f, Color.WHITE);
    }
}
