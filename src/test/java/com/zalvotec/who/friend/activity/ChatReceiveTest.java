package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.main.activity.MainActivity;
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
 * A message arrives: the home starts the MQTT service, whose chat connection is the IM core's; a message from
 * Alice (whom the chat asks the server about) published on the user's chat topic shows in the open chat with her, and
 * again when that chat is opened anew. Her next message counts on the home's message tab until her chat is opened and
 * left by its back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatReceiveTest {
    @Test
    public void aMessageOnTheUsersChatTopicShowsInTheChat() throws Exception {
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/basic/userInfo") && request.getBody().clone().readUtf8().contains("20002")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"username\":\"Alice\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        MainActivity home = broker.signInWithChat();
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        fromAlice(broker, "hello from Alice", "s-1");
        TestHost.waitUntil(() -> TestViews.find(page.getWindow().getDecorView(), "hello from Alice") != null);
        assertNotNull("Alice's message shows in the open chat", TestViews.find(page.getWindow().getDecorView(), "hello from Alice"));

        // opened again, the chat reads it back from the core's store
        page.finish();
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        TestHost.waitUntil(() -> TestViews.find(again.getWindow().getDecorView(), "hello from Alice") != null);
        assertNotNull("the kept message shows when the chat opens", TestViews.find(again.getWindow().getDecorView(), "hello from Alice"));

        // her next one, the home back in front counts on its message tab; her chat opened and left, it counts no more
        TestViews.tap(again.findViewById(R.id.wb_toolbar_back));
        fromAlice(broker, "hello again", "s-2");
        TextView unread = ((TabHost) home.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2)
                .findViewById(R.id.msg_unread_count);
        TestHost.waitUntil(() -> {
            broker.home.pause().resume();
            return "1".contentEquals(unread.getText());
        });
        assertEquals("Alice's new message is unread", "1", unread.getText().toString());
        broker.home.pause();
        ChatActivity read = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        TestHost.waitUntil(() -> TestViews.find(read.getWindow().getDecorView(), "hello again") != null);
        TestViews.tap(read.findViewById(R.id.wb_toolbar_back));
        broker.home.resume();
        TestHost.waitUntil(() -> !unread.isShown());
        assertFalse("the chat was read: no unread count", unread.isShown());
        server.shutdown();
        broker.stop();
    }

    static void fromAlice(TestBroker broker, String text, String sid) {
        broker.publish("/PT/10001/wChat/s2c", IMPBReceiveMsg.newBuilder().setFromId(20002).setToId(10001).setSessionId(20002)
                .setChatTypeValue(1).setFormatBody("{\"message\":\"" + text + "\"}").setSid(sid)
                .setTime(System.currentTimeMillis()).setDirectionValue(1).setStateValue(1).build().toByteArray());
    }
}
