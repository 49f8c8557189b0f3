package com.zalvotec.who.voiceroom.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.voiceroom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.SkinManager;

/**
 * The live-room hall (the home's room-list tab) shows one tab per tab of the server's tab config, and when its view is
 * rebuilt (a home page off screen and back) and asks for the config again, one tab per tab of the new config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LiveRoomHomeContainerFragmentTest {
    @Test
    public void theHallShowsEachServerTabOnceAfterItsViewIsRebuilt() throws Exception {
        AtomicInteger configs = new AtomicInteger();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                if (r.getPath().startsWith("/v3/liveroomShow/getHallParentTabs"))
                    // the second answer adds a third tab and shows the search button, so its binding can be seen
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"showSearch\":" + (configs.incrementAndGet() > 1 ? 1 : 0)
                            + ",\"tabs\":[{\"tabId\":1,\"tabName\":\"Recommend\",\"tabType\":0,\"url\":\"/v3/liveroomShow/roomList\"},"
                            + "{\"tabId\":2,\"tabName\":\"Party\",\"tabType\":4,\"liveType\":2,\"url\":\"/v3/liveroomShow/roomList\"}"
                            + (configs.get() > 1 ? ",{\"tabId\":3,\"tabName\":\"Game\",\"tabType\":4,\"url\":\"/v3/liveroomShow/roomList\"}" : "") + "]}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what the app's start (TaskSkin) does before the home shows
        SkinManager.getInstance().init(host);
        // what the home's tab manager builds for the room-list tab when it is not the first tab
        LiveRoomHomeContainerFragment hall = LiveRoomHomeContainerFragment.createWithFlags(true, false);
        FragmentManager fm = host.getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, hall).commitNow();
        TestHost.waitUntil(() -> tabs(hall) > 0);
        assertEquals(2, tabs(hall));

        // the home's pager detaches a page off screen and attaches it again: the view is rebuilt and the config asked again
        fm.beginTransaction().detach(hall).commitNow();
        fm.beginTransaction().attach(hall).commitNow();
        TestHost.waitUntil(() -> hall.requireView().findViewById(R.id.search).getVisibility() == View.VISIBLE);
        assertEquals(2, configs.get());
        assertEquals(3, tabs(hall));
        assertEquals(3, ((ViewPager) hall.requireView().findViewById(R.id.view_pager)).getAdapter().getCount());
        server.shutdown();
    }

    private static int tabs(LiveRoomHomeContainerFragment hall) {
        return ((ScaleTabLayout) hall.requireView().findViewById(R.id.tab_layout)).getTabCount();
    }
}
