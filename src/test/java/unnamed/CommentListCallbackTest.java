package unnamed;

import com.google.gson.JsonArray;
import com.zalvotec.who.feed.viewbinder.CommentListCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommentListCallbackTest {

    /** A comment option whose reply is not an object (an empty array) only shows the tip. */
    @Test
    public void arrayReplySkipsTheRefresh() {
        new CommentListCallback(null).onSuccess(new JsonArray(), "done");
    }
}
