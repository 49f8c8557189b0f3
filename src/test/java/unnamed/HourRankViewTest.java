package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalvotec.who.voiceroom.widget.HourRankView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HourRankViewTest {

    /** A short rank text that fits the marquee still ends its pass, so the static entry comes back. */
    @Test
    public void shortTextReturnsToStaticEntry() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        HourRankView view = new HourRankView(page);
        page.setContentView(view);
        view.showHourInfo("No.1", "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5600));
        assertEquals(View.VISIBLE, view.getHourBinding().marqueeView.getVisibility());

        // A frame of the screen (Robolectric draws none), then the hold after the pass.
        View root = page.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        assertEquals(View.VISIBLE, view.getHourBinding().hourRankLayout.getVisibility());
        assertEquals(View.GONE, view.getHourBinding().marqueeView.getVisibility());
    }
}
