package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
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

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Messages arrive, as in ChatReceiveTest (a class of its own: the chat connection starts once a process):
 * Alice, whom the app does not know yet, sends twice while the app still asks the server about her; once the answer
 * comes, both messages show in the open chat with her.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatReceiveFromStrangerTest {
    @Test
    public void twoMessagesFromAStrangerBothShowInTheChat() throws Exception {
        TestBroker broker = new TestBroker();
        AtomicBoolean sent = new AtomicBoolean();
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/v3/user/basic/userInfo") && request.getBody().clone().readUtf8().contains("20002")) {
                    if (sent.get()) {
                        // the question about the first message's sender is answered once the second has arrived
                        asked.countDown();
                        answer.await(60, TimeUnit.SECONDS);
                    }
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"username\":\"Alice\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        broker.signInWithChat();
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        sent.set(true);
        ChatReceiveTest.fromAlice(broker, "first from Alice", "s-1");
        TestHost.waitUntil(() -> asked.getCount() == 0);
        ChatReceiveTest.fromAlice(broker, "second from Alice", "s-2");
        Thread.sleep(2000); // the second reaches the app while the question is still open
        answer.countDown();
        View root = page.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "first from Alice") != null && TestViews.find(root, "second from Alice") != null);
        assertNotNull("the second message shows too", TestViews.find(root, "second from Alice"));
        server.shutdown();
        broker.stop();
    }
}
