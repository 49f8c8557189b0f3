/*
 * Checks that WBRefreshRecyclerView's scroll listener copes with a downward scroll when no
 * load-more listener is set.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Pins Robolectric to SDK 35 and a plain Application.
 */
@Config(sdk = 35, application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class WBRefreshRecyclerViewTest {

    /** With no load-more listener in scroll mode, scrolling down near the end does nothing. */
    @Test
    public void scrollNearEndWithoutListener() {
        WBRefreshRecyclerView view = new WBRefreshRecyclerView(RuntimeEnvironment.getApplication());
        view.setLoadMoreListener(null);
        RecyclerView list = view.getRecyclerView();
        // A RecyclerView has no layout manager by default, so one is attached before scrolling.
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Calls the listener directly with dy 10 (downward); the test passes as long as this does
        // not throw.
        view.scrollListener.onScrolled(list, 0, 10);
    }
}
