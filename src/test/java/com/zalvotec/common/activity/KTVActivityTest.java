package com.zalvotec.common.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The KTV song list (/song/chose, job 19; the game rooms' music buttons start it by its class): it lists the server's
 * songs, each with its artist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class KTVActivityTest {
    @Test
    public void listsTheServersSongs() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/music/getMusicList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"musicList\":["
                            + "{\"id\":\"m1\",\"name\":\"Moon River\",\"artist\":\"Ann\",\"price\":5},"
                            + "{\"id\":\"m2\",\"name\":\"Blue Sky\",\"artist\":\"Ben\",\"price\":8}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/song/chose").navigation(room);
        TestHost.waitUntil(() -> shadowOf(room).peekNextStartedActivity() != null);
        KTVActivity ktv = Robolectric.buildActivity(KTVActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        View root = ktv.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Blue Sky") != null);

        assertNotNull(TestViews.find(root, "Moon River"));
        assertNotNull(TestViews.find(root, "Ann"));
        assertNotNull(TestViews.find(root, "Blue Sky"));
        assertNotNull(TestViews.find(root, "Ben"));
        server.shutdown();
    }
}
