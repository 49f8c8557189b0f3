/*
 * Opens the group chat for group 30003 against a scripted server and test broker, and waits until
 * the online-members fragment has created its view. It then checks that the view's background came
 * from the light corner15_feed_tab_bg drawable. The fragment is found by a recursive search of the
 * activity's fragment tree.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.business.base.R;
import com.zalvotec.who.friend.fragment.GroupOnlineFragment;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A skin background ("skin:name:bgDrawable"): the group chat's online-members strip is tagged with the skin's
 * corner15_feed_tab_bg, which the app's skin paints as its background when the strip shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GroupOnlineSkinTest {
    @Test
    public void theOnlineStripGetsTheSkinBackground() throws Exception {
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/groupChat/getGroupInfoV2")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":30003,\"name\":\"Party Crew\","
                            + "\"ownerId\":\"20002\",\"userList\":[\"10001\",\"20002\",\"20003\"]}}");
                }
                // Other requests get code 0 with null data, so the page's side calls succeed.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        broker.signInWithChat();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("groupId", 30003L);
        GroupChatActivity page = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        // The fragment and its view appear after start-up, so both are awaited; getView is null
        // until the fragment's view is created.
        TestHost.waitUntil(() -> online(page.getSupportFragmentManager()) != null && online(page.getSupportFragmentManager()).getView() != null);

        // Looked up again rather than reused from the wait, since the lambda's result is not kept.
        View strip = online(page.getSupportFragmentManager()).getView();
        assertNotNull("the strip has a background", strip.getBackground());
        // Robolectric's drawable shadow records the resource id a drawable was loaded from, which
        // pins the light variant.
        assertEquals(R.drawable.corner15_feed_tab_bg_light, shadowOf(strip.getBackground()).getCreatedFromResId());
        server.shutdown();
        broker.stop();
    }

    // Depth-first: each fragment is tested before its child fragments, the first
    // GroupOnlineFragment found is returned, and null is returned when the tree holds none.
    private static GroupOnlineFragment online(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof GroupOnlineFragment) {
                return (GroupOnlineFragment) fragment;
            }
            // Searches this fragment's own children before moving on to its siblings.
            GroupOnlineFragment child = online(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
