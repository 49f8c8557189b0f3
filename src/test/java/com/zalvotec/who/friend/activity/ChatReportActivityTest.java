/*
 * Checks under Robolectric that the report-message picker, built with no extras and so with no
 * sid, finishes itself during setup instead of staying open. A mock server answers every request
 * with a success code and null data, and a user is signed in first.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The report message picker opened without a group (no sid extra) closes instead of crashing. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatReportActivityTest {
    @Test
    public void openedWithoutAGroupTheScreenCloses() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();

        // setup() runs create, start and resume, so isFinishing is already true if the activity
        // called finish in any of them.
        ChatReportActivity page = Robolectric.buildActivity(ChatReportActivity.class).setup().get();

        assertTrue("the screen closes", page.isFinishing());
        server.shutdown();
    }
}
