/*
 * The test puts GameSecondaryPageMvvmFragment, made by newInstanceWithPackage(1004, 0, true), in a
 * plain FragmentActivity, with a mock server that returns a game-center list holding one type 3
 * button whose option is a link. It taps that button, waits a fixed two seconds and then takes
 * every intent the activity started. A button that opened its page twice would show as two
 * intents, so the count must be exactly one. The test also checks the opened class and the page
 * extra of that intent.
 */
package com.zalvotec.who.nativegame.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.nativegame.activity.GameSecondaryPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A game center list: its rows come from the server, its type 3 buttons open their options. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameSecondaryPageMvvmFragmentTest {
    /** A tapped button opens its page once, by its link with the page's parameters. */
    @Test
    public void aTappedButtonOpensItsPageOnce() throws Exception {
        // The list holds a type 1 group with pageName center and a type 3 group whose Rank button
        // has a link option with gameCenterType=1005; every other path gets code 0 with no data.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/game/getGameCenterList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                            + "{\"type\":1,\"list\":[{\"type\":1,\"pageName\":\"center\"}]},"
                            + "{\"type\":3,\"list\":[{\"type\":3,\"text\":\"Rank\",\"buttonName\":\"rank\",\"moduleName\":\"tools\","
                            + "\"option\":\"cyrabex://gamecenter/gameCenter?gameCenterType=1005\"}]}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GameSecondaryPageMvvmFragment.newInstanceWithPackage(1004, 0, true)).commitNow();
        // The view that takes taps for the text Rank, searched from the decor view.
        View rank = TestViews.clickable(page.getWindow().getDecorView(), "Rank");

        TestViews.tap(rank);
        long at = System.currentTimeMillis();
        TestHost.waitUntil(() -> System.currentTimeMillis() - at > 2000); // the router starts pages off the main thread

        List<Intent> opened = new ArrayList<>();
        // The loop takes out each queued intent until none is left, so a second start is counted
        // too, not only the first.
        for (Intent i; (i = shadowOf(page).getNextStartedActivity()) != null; ) opened.add(i);
        assertEquals("opened: " + opened, 1, opened.size());
        assertEquals(GameSecondaryPageActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals("the link's parameters", "secondhomepage", opened.get(0).getStringExtra("page"));
        server.shutdown();
    }
}
