package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.platform.im.bean.IMMessageSend;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;

import org.junit.After;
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
import unnamed.AppPageUrls;
import unnamed.ImManager;
import unnamed.RouteNavigator;

/**
 * Chat record search (/chat/record): opened as the group settings page opens it (its cyrabex url, chat type 2 and the
 * group id), a typed keyword is asked of the IM core's store for that group; its messages holding the keyword are
 * listed with their text. The route comes from the app's own "chat" route group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatRecordActivityTest {
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void aKeywordIsSearchedInTheGroupsRecordAndTheHitsListed() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        // the user's two lines in the group, kept in the IM core's store as the chat's send keeps them
        for (String line : new String[]{"who wants pizza tonight", "see you at eight"}) {
            IMMessageSend<?> message = new IMMessageSend<>();
            message.chatType = ChatType.CHAT_TYPE_GROUP;
            message.formId = 10001L;
            message.toId = 30003L;
            message.formatBody = "{\"message\":\"" + line + "\"}";
            ImManager.getInstance().sendMsgWithSid(message, line);
        }

        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier page starts are not what this test looks at
        }
        RouteNavigator.navigate(app, "cyrabex://" + AppPageUrls.HOST + "/chat/record?chatType=2&sessionId=30003");
        shadowOf(Looper.getMainLooper()).idle();
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts a page", started);
        ChatRecordActivity page = Robolectric.buildActivity(ChatRecordActivity.class, started).setup().get();
        assertEquals("30003", page.sessionId);
        assertEquals(2, page.chatType);

        ((TextView) page.findViewById(R.id.edit_search)).setText("pizza");
        TestViews.tap(page.findViewById(R.id.search_tv));
        RecyclerView list = page.findViewById(R.id.list);
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        assertEquals(1, list.getChildCount());
        assertEquals("who wants pizza tonight", ((TextView) list.getChildAt(0).findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void aHitWithAnAmpersandOpensTheGroupChatWithTheWholeKeyword() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        IMMessageSend<?> message = new IMMessageSend<>();
        message.chatType = ChatType.CHAT_TYPE_GROUP;
        message.formId = 10001L;
        message.toId = 30003L;
        message.formatBody = "{\"message\":\"fish & chips tonight\"}";
        ImManager.getInstance().sendMsgWithSid(message, "m1");

        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier page starts are not what this test looks at
        }
        RouteNavigator.navigate(app, "cyrabex://" + AppPageUrls.HOST + "/chat/record?chatType=2&sessionId=30003");
        shadowOf(Looper.getMainLooper()).idle();
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ChatRecordActivity page = Robolectric.buildActivity(ChatRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        ((TextView) page.findViewById(R.id.edit_search)).setText("fish & chips");
        TestViews.tap(page.findViewById(R.id.search_tv));
        RecyclerView list = page.findViewById(R.id.list);
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        // the hit opens the group's chat at the message, with the keyword it was found by
        TestViews.tap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("fish & chips", chat.getStringExtra("searchContent"));
    }
}
