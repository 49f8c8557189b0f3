/*
 * Checks the path of a dazi recommendation push, from PushMessageNotifier to a card dialog on
 * MainActivity, and from the card's button to the server. A MockWebServer records every request
 * path and answers each one with a bare success. The main activity is created, started and resumed
 * before the push, so the dialog has a host to show on. The test waits for the fragment tagged
 * daziRecommendCardDialog and checks it shows the pushed username. It then taps 看看她 and waits for
 * the createTempChat request. The PushDialogManager singleton is cleared after each test so a
 * queued dialog does not carry into the next one.
 */
package com.zalvotec.who.friend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.dialog.daziRecommend.DaziRecommendCardDialog;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.PushDialogManager;
import unnamed.PushMessageNotifier;

/**
 * Dazi recommendation push (type 2024): the recommendation goes through the push handler and the dialog queue to
 * /daziLocal/recommend, which shows the card over the main page; its button asks the server for a temp chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DaziRecommendProviderTest {
    @After
    public void tearDown() {
        PushDialogManager.getInstance().clear();
    }

    @Test
    public void thePushedRecommendationShowsItsCard() throws Exception {
        // The dispatcher adds paths on the mock server's thread while the test thread polls the
        // list, so it is copy-on-write.
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();

        // Type 2024 goes in field t, and the recommended user's fields sit under a.data; the two
        // trailing arguments are passed as null.
        PushMessageNotifier.show("{\"t\":\"2024\",\"a\":{\"data\":{\"uid\":\"20002\",\"username\":\"Alice\",\"gender\":\"f\","
                + "\"iconImg\":\"\",\"online\":1,\"recommendType\":2,\"recommendDesc\":\"plays werewolf\"}}}", null, null);
        // The card reaches the screen through the dialog queue rather than at once, so the test
        // polls the fragment manager for its tag.
        TestHost.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("daziRecommendCardDialog") != null);
        DaziRecommendCardDialog card = (DaziRecommendCardDialog) home.getSupportFragmentManager().findFragmentByTag("daziRecommendCardDialog");
        assertNotNull(card);
        assertNotNull("the card shows the recommended user", TestViews.find(card.requireView(), "Alice"));

        // "see her": the server is asked for a temp chat with the recommended user
        TestViews.tap(TestViews.find(card.requireView(), "看看她"));
        // The button's request also goes out asynchronously. The assertion after the wait prints
        // every recorded path, so a failure shows what was requested instead.
        TestHost.waitUntil(() -> paths.contains("/v3/partner/recommend/createTempChat"));
        assertTrue(paths.toString(), paths.contains("/v3/partner/recommend/createTempChat"));
        server.shutdown();
    }
}
