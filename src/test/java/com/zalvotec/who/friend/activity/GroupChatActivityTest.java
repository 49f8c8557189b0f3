package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.platform.im.bean.IMMessageSend;
import com.zalvotec.platform.im.ffi.IMFfi;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Group chat (job 24): the page for group 30003 opens, loads the group from the server and titles itself with its
 * name and member count; a typed text, sent, goes out as a group message (chat type 2) to the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, GroupChatActivityTest.ImCore.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.zalvotec.platform.im.ffi"})
public class GroupChatActivityTest {
    /** The IM core's send call (its native side is not here): what the app hands it, newest last. */
    @Implements(IMFfi.class)
    public static class ImCore {
        static final List<IMMessageSend<?>> SENT = new CopyOnWriteArrayList<>();

        @Implementation
        protected static void send_msg_with_sid(IMMessageSend<?> messageSend, String messageSid) {
            SENT.add(messageSend);
        }
    }

    @Test
    public void theGroupLoadsAndATypedTextIsSentToIt() throws Exception {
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
        ImCore.SENT.clear();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("groupId", 30003L);
        GroupChatActivity page = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> title(page).contains("Party Crew"));
        assertEquals("the title is the group's name and member count", "Party Crew(3)", title(page));

        TestHost.waitUntil(() -> page.findViewById(R.id.edit_chat) != null);
        EditText input = page.findViewById(R.id.edit_chat);
        input.setText("hello crew");
        page.findViewById(R.id.send).performClick();
        TestHost.waitUntil(() -> !ImCore.SENT.isEmpty());

        assertFalse("the text was handed to the IM core", ImCore.SENT.isEmpty());
        assertEquals("a group message", 2, ImCore.SENT.get(0).chatType.getType());
        assertEquals("to the group", 30003L, ImCore.SENT.get(0).toId);
        assertTrue("the input is emptied once sent", input.getText().toString().isEmpty());
        server.shutdown();
    }

    private static String title(GroupChatActivity page) {
        TextView title = page.findViewById(R.id.wb_toolbar_title);
        return title == null || title.getText() == null ? "" : title.getText().toString();
    }
}
