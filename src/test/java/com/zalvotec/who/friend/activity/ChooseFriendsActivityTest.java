package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Choosing a friend (/friend/choose): the page opens (it threw on open: no toolbar, no empty-view data for the
 * recent tab) and its friend tab asks the server once for the friends' online status, again only a minute later (it
 * asked again at once, ~25 times a second).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChooseFriendsActivityTest {
    @Test
    public void opensAndAsksTheOnlineStatusOnce() throws Exception {
        AtomicInteger onlineAsks = new AtomicInteger();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the friend tab's ask (no uids); the recent tab asks for its sessions' uids
                if (request.getPath().startsWith("/v3/friend/getUserOnlineFriends") && URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8).contains("\"uids\":\"\"")) {
                    onlineAsks.incrementAndGet();
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Application app = RuntimeEnvironment.getApplication();

        ARouter.getInstance().build("/friend/choose").navigation(app);
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseFriendsActivity.class.getName(), started.getComponent().getClassName());
        ChooseFriendsActivity page = Robolectric.buildActivity(ChooseFriendsActivity.class, started).setup().get();
        TestHost.waitUntil(() -> onlineAsks.get() > 0);
        Thread.sleep(1500); // the status request repeats off the main thread; it used to repeat at once, ~25 a second
        assertEquals("online-status requests within seconds of opening", 1, onlineAsks.get());
        assertFalse(page.isFinishing());
        server.shutdown();
    }
}
