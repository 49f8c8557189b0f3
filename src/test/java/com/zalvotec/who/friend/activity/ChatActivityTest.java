package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.business.base.R;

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
 * Private chat (job 23): the chat page with user 20002 opens with its bindings; a typed text, sent, goes to the IM core
 * (the app's send path: ChatMsgMgr -> ImManager -> the core's send_msg_with_sid) and its echo shows as the sent row;
 * the list sits in the pull-to-refresh layout that loads older messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatActivityTest {
    @Test
    public void aTypedTextIsSentToThePeer() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> page.findViewById(R.id.edit_chat) != null);
        EditText input = page.findViewById(R.id.edit_chat);
        assertNotNull("the input panel", input);
        assertNotNull("the message list is what the pull for older messages moves",
                page.findViewById(R.id.refresh_message).findViewById(R.id.message_list));
        input.setText("hello Alice");
        page.findViewById(R.id.send).performClick();
        assertEquals("the input is emptied once sent", "", input.getText().toString());
        TestHost.waitUntil(() -> TestViews.find(page.getWindow().getDecorView(), "hello Alice") != null);
        assertNotNull("the sent row shows", TestViews.find(page.getWindow().getDecorView(), "hello Alice"));
        server.shutdown();
    }
}
