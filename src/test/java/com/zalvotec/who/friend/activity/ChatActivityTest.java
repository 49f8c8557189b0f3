package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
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
 * Private chat (job 23): the chat page with user 20002, a friend, opens with its bindings; a blank line is refused;
 * a typed text, sent by a tap, goes to the IM core (the app's send path: ChatMsgMgr -> ImManager -> the core's
 * send_msg_with_sid) and its echo shows as the sent row; the list sits in the pull-to-refresh layout that loads older
 * messages; several rows fit in it. Its "more" opens the chat settings (the peer's latest message is asked of the core
 * first), whose back closes them.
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
        // Alice is a friend (as the friend list's answer stores her), so the chat takes lines
        Friend alice = new Friend();
        alice.setUid("20002");
        alice.setUsername("Alice");
        alice.setRelation(1);
        FriendService.getInstance().saveFriend(alice);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> page.findViewById(R.id.edit_chat) != null);
        EditText input = page.findViewById(R.id.edit_chat);
        assertNotNull("the input panel", input);
        assertNotNull("the message list is what the pull for older messages moves",
                page.findViewById(R.id.refresh_message).findViewById(R.id.message_list));
        // a blank line is refused: nothing joins the list
        RecyclerView list = page.findViewById(R.id.refresh_message).findViewById(R.id.message_list);
        input.setText("   ");
        TestViews.tap(page.findViewById(R.id.send));
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a blank line is not sent", 0, list.getAdapter().getItemCount());
        input.setText("hello Alice");
        TestViews.tap(page.findViewById(R.id.send));
        assertEquals("the input is emptied once sent", "", input.getText().toString());
        TestHost.waitUntil(() -> TestViews.find(page.getWindow().getDecorView(), "hello Alice") != null);
        assertNotNull("the sent row shows", TestViews.find(page.getWindow().getDecorView(), "hello Alice"));
        assertTrue("several rows fit in the chat", 3 * list.getChildAt(0).getHeight() <= page.findViewById(R.id.refresh_message).getHeight());
        server.shutdown();
    }

    @Test
    public void moreOpensTheChatSettingsWhoseBackClosesThem() throws Exception {
        MockWebServer server = ChatMessageMenuTest.serve();
        ChatActivity page = ChatMessageMenuTest.openChat();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages started before the tap are not what this test looks at
        }
        TestViews.tap(page.findViewById(R.id.more_btn));
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("more opens a page", started);
        assertEquals(UserSettingActivity.class.getName(), started.getComponent().getClassName());
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();
        TestViews.tap(settings.findViewById(R.id.wb_toolbar_back));
        assertTrue("the settings' back closes them", settings.isFinishing());
        server.shutdown();
    }
}
