/*
 * A Robolectric test plays one dice message from receipt to display. A mock HTTP server answers
 * the profile lookup for uid 20002, and a test broker signs the user in with the chat connection.
 * The chat with Alice is opened before a protobuf message is published on the user's chat topic.
 * The test then waits for the dice image to appear and checks which drawable resource it was built
 * from.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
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
 * A dice roll arrives in a chat: a played roll from Alice (format 6, number 3) shows as the dice's third face in her
 * open chat (the dice row's content is the chat_dice image).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatDiceMessageTest {
    @Test
    public void aDiceFromAFriendShowsItsFace() throws Exception {
        TestBroker broker = new TestBroker();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body is cloned before reading because readUtf8 consumes the buffer. Only a
                // userInfo request naming 20002 gets Alice's profile.
                if (request.getPath().startsWith("/v3/user/basic/userInfo") && request.getBody().clone().readUtf8().contains("20002")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"username\":\"Alice\"}}");
                }
                // Every other request gets code 0 with null data.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        broker.signInWithChat();
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        // Format 6 with diceNumber 3 and isPlay 1 is the played roll. It goes from 20002 to 10001
        // on topic /PT/10001/wChat/s2c.
        broker.publish("/PT/10001/wChat/s2c", IMPBReceiveMsg.newBuilder().setFromId(20002).setToId(10001).setSessionId(20002)
                .setChatTypeValue(1).setFormat(6).setFormatBody("{\"diceNumber\":3,\"isPlay\":1}").setSid("s-2")
                .setTime(System.currentTimeMillis()).setDirectionValue(1).setStateValue(1).build().toByteArray());
        // The chat_dice view exists only once the dice row is laid out, so the test polls instead
        // of looking it up at once.
        TestHost.waitUntil(() -> page.findViewById(com.zalvotec.who.friend.R.id.chat_dice) != null);
        ImageView dice = page.findViewById(com.zalvotec.who.friend.R.id.chat_dice);
        // Number 3 is expected to select dice_3, the id the shadow reports as the drawable's
        // source.
        assertEquals(com.zalvotec.business.base.R.drawable.dice_3, shadowOf(dice.getDrawable()).getCreatedFromResId());
        server.shutdown();
        broker.stop();
    }
}
