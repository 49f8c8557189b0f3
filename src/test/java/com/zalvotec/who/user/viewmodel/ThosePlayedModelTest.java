/*
 * Feeds ThosePlayedModel one server page of exactly 20 log rows and checks its paging state after
 * loadPlayedList. The model is used directly, with no activity or view. It must reach pageIndex 2,
 * hold all 20 rows in playedList, and not set endReached to true.
 */
package com.zalvotec.who.user.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The players-met list (ThosePlayedActivity's model): pages of the server's together log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ThosePlayedModelTest {
    /** A full first page (20 rows) leaves paging open, so the next page can still be loaded. */
    @Test
    public void aFullPageLeavesPagingOpen() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds 20 JSON objects with room ids 30000 to 30019, separated by commas, with no comma
        // before the first.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"room_id\":\"").append(30000 + i).append("\"}");
        }
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/recommend/getTogetherLog")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"log_list\":[" + rows + "]}}");
                }
                // Any other path gets a bare code 0 body.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        ThosePlayedModel model = new ThosePlayedModel();
        model.targetId = "10001";
        model.loadPlayedList();
        // pageIndex reaching 2 is taken as the sign that the first page has been applied.
        TestHost.waitUntil(() -> model.pageIndex == 2);
        assertEquals(20, model.playedList.size());
        // assertNotEquals with Boolean.TRUE passes both for false and for a LiveData that was
        // never set (null).
        assertNotEquals(Boolean.TRUE, model.endReached.getValue());
        server.shutdown();
    }
}
