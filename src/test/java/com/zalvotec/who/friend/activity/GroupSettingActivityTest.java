package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.fragment.GroupSettingFragment;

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
 * Group settings (job 24): the group chat's more button opens the group's settings (GroupSettingActivity), whose
 * settings fragment holds the group the server gives for it (/v3/groupChat/getGroupInfoV2); its header shows the
 * group's name once the members (saved to the IM core's store from the same answer) are read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GroupSettingActivityTest {
    @Test
    public void theMoreButtonOpensTheGroupsSettingsWithTheGroup() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/groupChat/getGroupInfoV2")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":30003,\"name\":\"Party Crew\","
                            + "\"ownerId\":\"20002\",\"userList\":[\"10001\",\"20002\",\"20003\"]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("groupId", 30003L);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> title(chat).contains("Party Crew"));
        chat.findViewById(com.zalvotec.who.friend.R.id.more_btn).performClick();
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GroupSettingActivity page = Robolectric.buildActivity(GroupSettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("GroupSettingFragment") != null);

        GroupSettingFragment settings = (GroupSettingFragment) page.getSupportFragmentManager().findFragmentByTag("GroupSettingFragment");
        assertNotNull("the settings show", settings);
        assertEquals("of the group the server gave", "Party Crew", settings.group.getName());
        assertEquals(30003L, settings.groupId);
        TestHost.waitUntil(() -> TestViews.find(settings.getView(), "Party Crew") != null);
        assertNotNull("the header shows the group's name", TestViews.find(settings.getView(), "Party Crew"));
        server.shutdown();
    }

    private static String title(GroupChatActivity page) {
        TextView title = page.findViewById(R.id.wb_toolbar_title);
        return title == null || title.getText() == null ? "" : title.getText().toString();
    }
}
