/*
 * Exercises group settings end to end against a scripted server. The group chat's more button
 * starts GroupSettingActivity, and the test reads its tagged settings fragment directly. Taps on
 * the fragment's rows start the member list or the rename page, or send updateGroup requests. Each
 * updateGroup body is decoded and collected so the tests can match JSON fields as text. The second
 * test first sends a line in the group so the IM core holds the group's session, then checks that
 * turning on do-not-disturb and then renaming leave that session's notify flag true.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.platform.im.bean.IMMessageSend;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.ffi.IMFfi;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.fragment.GroupSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ImManager;

/**
 * Group settings: the group chat's more button, tapped, opens the group's settings (GroupSettingActivity), whose
 * settings fragment holds the group the server gives for it (/v3/groupChat/getGroupInfoV2); its header shows the
 * group's name once the members (saved to the IM core's store from the same answer) are read back. Tapped from there:
 * "View all" lists the members, the owner's name row opens the rename page with the name, and do-not-disturb asks the
 * server to mute the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GroupSettingActivityTest {
    @Test
    public void theMoreButtonOpensTheGroupsSettingsWithTheGroup() throws Exception {
        // Thread-safe, because the dispatcher adds to it from the server's thread while the test
        // reads it on its own thread.
        List<String> updates = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // No response is returned here: after its body is recorded, the request falls
                // through to the default success at the end.
                if (request.getPath().startsWith("/v3/groupChat/updateGroup")) {
                    // clone reads a copy, leaving the recorded body's buffer unread.
                    updates.add(URLDecoder.decode(request.getBody().clone().readUtf8(), StandardCharsets.UTF_8));
                }
                if (request.getPath().startsWith("/v3/groupChat/getGroupUserSimpleV2")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"uid\":\"10001\",\"nickname\":\"Me\"},"
                            + "{\"uid\":\"20002\",\"nickname\":\"Alice\"},{\"uid\":\"20003\",\"nickname\":\"Bob\"}]}");
                }
                if (request.getPath().startsWith("/v3/groupChat/getGroupInfoV2")) {
                    // Owner 10001 is one of the three members; the rename step below depends on
                    // the owner's tap opening the input page.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":30003,\"name\":\"Party Crew\","
                            + "\"ownerId\":\"10001\",\"userList\":[\"10001\",\"20002\",\"20003\"]}}");
                }
                // Every other path gets code 0 with null data.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("groupId", 30003L);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> title(chat).contains("Party Crew"));
        // more_btn is in the friend module's R, while the toolbar title used by title() is in the
        // business base R.
        TestViews.tap(chat.findViewById(com.zalvotec.who.friend.R.id.more_btn));
        // The settings page is started through the application context, so the application's
        // shadow holds its intent.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GroupSettingActivity page = Robolectric.buildActivity(GroupSettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The fragment is added under the tag GroupSettingFragment, and the test reads its group
        // and groupId fields directly.
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("GroupSettingFragment") != null);

        GroupSettingFragment settings = (GroupSettingFragment) page.getSupportFragmentManager().findFragmentByTag("GroupSettingFragment");
        assertNotNull("the settings show", settings);
        assertEquals("of the group the server gave", "Party Crew", settings.group.getName());
        assertEquals(30003L, settings.groupId);
        // The header fills in later than the fragment's fields, after the members are read back,
        // so its text is awaited.
        TestHost.waitUntil(() -> TestViews.find(settings.getView(), "Party Crew") != null);
        assertNotNull("the header shows the group's name", TestViews.find(settings.getView(), "Party Crew"));

        // the members: the page lists the group's three members
        TestViews.tap(settings.getView().findViewById(com.zalvotec.who.friend.R.id.watch_member));
        // Like the settings page, the member list is started through the application, so its
        // intent is taken from there.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent members = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), members.getComponent().getClassName());
        GroupMemberActivity memberPage = Robolectric.buildActivity(GroupMemberActivity.class, members).setup().get();
        RecyclerView memberList = memberPage.findViewById(com.zalvotec.who.friend.R.id.recycler_view);
        // Waiting for Bob, the last member in the answer, means the list has loaded before both
        // names are checked.
        TestHost.waitUntil(() -> TestViews.find(memberList, "Bob") != null);
        assertNotNull("the members are listed", TestViews.find(memberList, "Alice"));
        assertNotNull("the members are listed", TestViews.find(memberList, "Bob"));

        // rename: the owner's tap on the name opens the input page with the name
        TestViews.tap(settings.getView().findViewById(com.zalvotec.who.friend.R.id.group_name_layout));
        // The rename page is started from the settings activity itself, so that activity's shadow
        // holds the intent.
        TestHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent rename = shadowOf(page).getNextStartedActivity();
        assertNotNull("the rename page opens", rename);
        // The content extra carries the current name into the input page.
        assertEquals("Party Crew", rename.getStringExtra("content"));

        // do not disturb: the toggle asks the server to mute the group
        TestViews.tap(settings.getView().findViewById(com.zalvotec.who.friend.R.id.msg_dnd_toggle));
        // The decoded update body must carry noiseStrategy "1" and the group's id, both as
        // strings.
        TestHost.waitUntil(() -> updates.toString().contains("\"noiseStrategy\":\"1\""));
        assertTrue(updates.toString(), updates.toString().contains("\"noiseStrategy\":\"1\"") && updates.toString().contains("\"groupId\":\"30003\""));
        server.shutdown();
    }

    /** A muted group renamed by its owner stays muted. */
    @Test
    public void aRenameKeepsTheGroupMuted() throws Exception {
        // Collects decoded updateGroup bodies so the rename can be awaited by its new name.
        List<String> updates = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/groupChat/updateGroup")) {
                    updates.add(URLDecoder.decode(request.getBody().clone().readUtf8(), StandardCharsets.UTF_8));
                }
                if (request.getPath().startsWith("/v3/groupChat/getGroupInfoV2")) {
                    // Only two members here; the owner is again 10001.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":30003,\"name\":\"Party Crew\","
                            + "\"ownerId\":\"10001\",\"userList\":[\"10001\",\"20002\"]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        // the group's session, as a line sent in it keeps it
        IMMessageSend<?> line = new IMMessageSend<>();
        line.chatType = ChatType.CHAT_TYPE_GROUP;
        line.formId = 10001L;
        line.toId = 30003L;
        line.formatBody = "{\"message\":\"hi all\"}";
        // Without this line, IMFfi.getSession would have no session for group 30003, and the
        // notify wait below could not pass.
        ImManager.getInstance().sendMsgWithSid(line, "m1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("groupId", 30003L);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> title(chat).contains("Party Crew"));
        TestViews.tap(chat.findViewById(com.zalvotec.who.friend.R.id.more_btn));
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GroupSettingActivity page = Robolectric.buildActivity(GroupSettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("GroupSettingFragment") != null);
        GroupSettingFragment settings = (GroupSettingFragment) page.getSupportFragmentManager().findFragmentByTag("GroupSettingFragment");
        TestHost.waitUntil(() -> TestViews.find(settings.getView(), "Party Crew") != null);

        // do not disturb on: the group's session is muted
        TestViews.tap(settings.getView().findViewById(com.zalvotec.who.friend.R.id.msg_dnd_toggle));
        // The wait needs both a session and its notify flag set to true; the test reads notify as
        // the muted state.
        TestHost.waitUntil(() -> IMFfi.getSession(30003L, 2) != null && IMFfi.getSession(30003L, 2).notify);

        // the owner renames the group on the input page
        TestViews.tap(settings.getView().findViewById(com.zalvotec.who.friend.R.id.group_name_layout));
        TestHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent rename = shadowOf(page).getNextStartedActivity();
        // Delivers RESULT_OK with input_content "Pizza Crew" to the settings activity for the
        // rename intent, as the input page would on saving.
        shadowOf(page).receiveResult(rename, android.app.Activity.RESULT_OK, new Intent().putExtra("input_content", "Pizza Crew"));
        // The rename reaches the server as an updateGroup body holding the new name.
        TestHost.waitUntil(() -> updates.toString().contains("Pizza Crew"));
        TestHost.waitUntil(() -> TestViews.find(settings.getView(), "Pizza Crew") != null);
        // Runs the main looper's pending tasks, so any session change the rename queued has
        // happened before notify is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue("the group stays muted", IMFfi.getSession(30003L, 2).notify);
        server.shutdown();
    }

    /**
     * Same as the helper in the chat test: returns empty while the toolbar title or its text is
     * missing, so the waits can poll it before the toolbar exists.
     */
    private static String title(GroupChatActivity page) {
        TextView title = page.findViewById(R.id.wb_toolbar_title);
        return title == null || title.getText() == null ? "" : title.getText().toString();
    }
}
