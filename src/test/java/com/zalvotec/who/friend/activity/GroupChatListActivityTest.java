/*
 * Follows the path from the friend list to the group list. ARouter opens the friend list, the test
 * finds the groups entry by its text and taps it, then builds the activity that tap started and
 * checks that it lists the server's group. Robolectric records started activities instead of
 * running them, so each page is built from the intent it recorded.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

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
 * The group list (/chat/groupChatList): the friend list's groups entry (its wb://chat/groupChatList link) opens
 * the page, which asks the server for the user's groups (/v3/groupChat/getGroupListV2) and lists them by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GroupChatListActivityTest {
    @Test
    public void theGroupListListsTheGroupsTheServerGives() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/groupChat/getGroupListV2")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":30003,\"name\":\"Party Crew\",\"ownerId\":\"20002\"}]}");
                }
                if (request.getPath().startsWith("/v3/friend/getFriendListByPage")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"friendList\":{"
                            + "\"20002\":{\"uid\":\"20002\",\"username\":\"Alice\"}}}}");
                }
                // Any other path fails with 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/chat/friendChatList").navigation(RuntimeEnvironment.getApplication());
        // peek leaves the intent queued, so the next line can take it with getNextStartedActivity.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FriendChatListActivity friends = Robolectric.buildActivity(FriendChatListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The friend list's entries load asynchronously, so the entry's text is awaited before it
        // is used.
        TestHost.waitUntil(() -> TestViews.find(friends.getWindow().getDecorView(), "群聊") != null);
        View entry = TestViews.find(friends.getWindow().getDecorView(), "群聊");
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        TestViews.tap(entry);
        Intent[] opened = new Intent[1];
        // The tap starts the group list from the friend list activity, so that activity's own
        // shadow holds the intent, not the application's.
        TestHost.waitUntil(() -> (opened[0] = shadowOf(friends).getNextStartedActivity()) != null);
        Intent intent = opened[0];
        // Checks that the started intent targets GroupChatListActivity before building that
        // activity from it.
        assertEquals("the groups entry opens the group list", GroupChatListActivity.class.getName(), intent.getComponent().getClassName());
        GroupChatListActivity page = Robolectric.buildActivity(GroupChatListActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // The groups come from /v3/groupChat/getGroupListV2, so the name appears only after that
        // answer arrives.
        TestHost.waitUntil(() -> TestViews.find(root, "Party Crew") != null);

        assertNotNull("the group from the server is listed", TestViews.find(root, "Party Crew"));
        server.shutdown();
    }
}
