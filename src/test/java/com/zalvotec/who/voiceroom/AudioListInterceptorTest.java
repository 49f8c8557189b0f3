/*
 * Navigates to /main/enter with tab_id audioRoomList twice through ARouter with a callback, first
 * with the stored current game type set to "101" and then with it cleared. The first navigation
 * must end in onInterrupt, leave the toast text as the latest toast and start no activity. The
 * second must arrive and start MainActivity with the tab_id extra intact. The stored game type is
 * preference state that outlives the test, so the After method clears it even when an assertion
 * fails partway.
 */
package com.zalvotec.who.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Opening the home's audio room list tab (/main/enter, tab_id "audioRoomList") while the user is in a game (stored
 * current game type 100..103) is stopped with the "in a room" toast; with no such game it opens the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioListInterceptorTest {
    @After
    public void tearDown() {
        // Cleared so later tests in the same process do not start out in a game.
        UserInfoSPManager.getInstance().setCurrentGameType(null);
    }

    @Test
    public void audioRoomListIsStoppedWhileInAGameAndOpensOtherwise() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request fails with 404, so the outcome can turn only on the stored game
                // type.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // "101" lies inside the game type range the check covers.
        UserInfoSPManager.getInstance().setCurrentGameType("101");
        assertEquals("interrupt", open());
        assertEquals("当前正在房间内", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, which shows that the
        // interrupted navigation launched no page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The value is cleared rather than set to another type, which covers the "no such game"
        // case.
        UserInfoSPManager.getInstance().setCurrentGameType(null);
        assertEquals("arrival", open());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The tab_id given to the postcard must survive into the started Intent.
        assertEquals("audioRoomList", started.getStringExtra("tab_id"));
        server.shutdown();
    }

    /** Navigates as the app does and waits for the router's answer (interceptors run off the main thread). */
    private static String open() throws InterruptedException {
        // An AtomicReference because the callback may run on the router's thread while the test
        // thread polls the value.
        AtomicReference<String> result = new AtomicReference<>();
        ARouter.getInstance().build("/main/enter").withString("tab_id", "audioRoomList")
                .navigation(RuntimeEnvironment.getApplication(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        result.set("arrival");
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                        result.set("interrupt");
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        // A lost route is recorded too, so a missing route fails the equality
                        // check at once instead of leaving result null.
                        result.set("lost");
                    }
                });
        TestHost.waitUntil(() -> result.get() != null);
        // the toast is posted to the main thread
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }
}
