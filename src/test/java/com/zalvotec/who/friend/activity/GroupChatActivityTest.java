/*
 * Runs the group chat screen against a scripted HTTP server and a test message broker. The server
 * gives group 30003 with three members, and the test checks the page's title. It sends a typed
 * text with the send button and checks the topics the broker saw published. Then it publishes a
 * protobuf message on the user's own chat topic and waits for that message's text in the page's
 * views.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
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
 * Group chat: the page for group 30003 opens, loads the group from the server (its members go to the IM core's
 * store) and titles itself with its name and member count; a typed text shows as sent and reaches the other members'
 * chat topics; a member's message published on the user's chat topic shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GroupChatActivityTest {
    @Test
    public void aTextGoesToTheGroupAndAMembersMessageShows() throws Exception {
        // The broker's list of published topics is read below, and the broker also delivers the
        // incoming message the test publishes.
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/groupChat/getGroupInfoV2")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":30003,\"name\":\"Party Crew\","
                            + "\"ownerId\":\"20002\",\"userList\":[\"10001\",\"20002\",\"20003\"]}}");
                }
                // Every other request gets code 0 with null data, so side calls the page makes do
                // not fail the screen.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        broker.signInWithChat();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("groupId", 30003L);
        GroupChatActivity page = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        TestHost.waitUntil(() -> title(page).contains("Party Crew"));
        // The count 3 comes from the three ids in userList.
        assertEquals("the title is the group's name and member count", "Party Crew(3)", title(page));

        // The input panel may appear after the title, so its view is looked up only once it
        // exists.
        TestHost.waitUntil(() -> page.findViewById(R.id.edit_chat) != null);
        EditText input = page.findViewById(R.id.edit_chat);
        input.setText("hello crew");
        TestViews.tap(page.findViewById(R.id.send));
        TestHost.waitUntil(() -> broker.published.contains("/PT/20003/wChat/s2c") && TestViews.find(root, "hello crew") != null);
        assertNotNull("the sent text shows", TestViews.find(root, "hello crew"));
        // Each member other than 10001 gets a copy on its /PT/<uid>/wChat/s2c topic; 10001 is the
        // user, whose own topic later carries the incoming message, so it gets none.
        assertTrue(broker.published.toString(), broker.published.contains("/PT/20002/wChat/s2c")
                && broker.published.contains("/PT/20003/wChat/s2c") && !broker.published.contains("/PT/10001/wChat/s2c"));
        assertTrue("the input is emptied once sent", input.getText().toString().isEmpty());

        // A serialized IMPBReceiveMsg from member 20003 into group 30003, with its text inside the
        // message field of formatBody's JSON.
        broker.publish("/PT/10001/wChat/s2c", IMPBReceiveMsg.newBuilder().setFromId(20003).setToId(30003).setSessionId(30003)
                .setChatTypeValue(2).setFormatBody("{\"message\":\"hi all\"}").setSid("g-1")
                .setTime(System.currentTimeMillis()).setDirectionValue(1).setStateValue(1).build().toByteArray());
        TestHost.waitUntil(() -> TestViews.find(root, "hi all") != null);
        assertNotNull("the member's message shows", TestViews.find(root, "hi all"));
        server.shutdown();
        broker.stop();
    }

    // Returns an empty string while the toolbar title view or its text is missing, so the waits
    // above can poll it before the toolbar exists.
    private static String title(GroupChatActivity page) {
        TextView title = page.findViewById(R.id.wb_toolbar_title);
        return title == null || title.getText() == null ? "" : title.getText().toString();
    }
}
