/*
 * Sets a forwarded post whose username contains "null" and whose message starts with "null". The
 * content text must keep both intact.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.ForwardFeedLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForwardFeedLayoutTest {

    /** A forwarded post whose text holds the word "null" shows that word. */
    @Test
    public void contentKeepsTheWordNull() {
        ForwardFeedLayout layout = new ForwardFeedLayout(RuntimeEnvironment.getApplication());
        FeedModel feed = new FeedModel();
        feed.id = "1";
        feed.uid = "7";
        feed.username = "annulla";
        feed.message = "null pointer";
        layout.setFeedData(feed, 0);
        String shown = ((TextView) layout.findViewById(R.id.content_forward_tv)).getText().toString();
        // contains is used because the text joins the username and the message. The shown text is
        // the failure message.
        assertTrue(shown, shown.contains("annulla") && shown.contains("null pointer"));
    }
}
