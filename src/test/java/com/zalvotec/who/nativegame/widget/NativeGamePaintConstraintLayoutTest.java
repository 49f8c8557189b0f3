/*
 * Inflates the draw-and-guess page's real layout into a bare activity and reads the drawing order
 * of its bottom NativeGamePaintConstraintLayout. It reads the order once with the main input
 * showing, and again after tapping the emoji button, which puts the chat list on top.
 */
package com.zalvotec.who.nativegame.widget;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.nativegame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The draw-and-guess page's bottom: the chat list and the content placeholder above the send panel. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NativeGamePaintConstraintLayoutTest {
    /** With the main input showing the chat list is drawn under the placeholder; the chat bar's emoji brings it on top. */
    @Test
    public void theChatListComesOnTopWhenThePanelOpens() throws Exception {
        // The server answers every request with success, so calls made during sign-in do not fail.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflating the real layout builds the custom layout with its actual children, so the
        // drawing order under test is the one the page uses.
        page.setContentView(R.layout.activity_native_game_paint);
        NativeGamePaintConstraintLayout bottom = page.findViewById(R.id.rl_window_inset_bottom);
        // getChildDrawingOrder(0) is the index of the child drawn first; 0 means child 0, the chat
        // list, is drawn first and so lies under the placeholder.
        assertEquals("the chat list is drawn first", 0, bottom.getChildDrawingOrder(0));

        // The emoji button's id comes from the app module's R class, not the nativegame one used
        // for the layout.
        TestViews.tap(bottom.findViewById(com.zalvotec.who.R.id.iv_emoji));
        // Child 1 is now drawn first, so child 0, the chat list, is drawn after it and on top.
        assertEquals("the chat list is drawn over the placeholder", 1, bottom.getChildDrawingOrder(0));
        server.shutdown();
    }
}
