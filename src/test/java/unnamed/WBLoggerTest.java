package unnamed;

import android.net.Uri;

import com.zalvotec.sdk.log.WBLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class WBLoggerTest {

    /** Logging a route opened from a mailto: link must not throw. */
    @Test
    public void logRouterTakesNonHierarchicalUri() {
        WBLogger.logRouter("/main/mail", Uri.parse("mailto:someone@example.com"));
    }
}
