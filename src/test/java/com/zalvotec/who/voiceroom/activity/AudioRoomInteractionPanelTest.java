/*
 * Drives the room's emoji panel against a mock server. The test opens a room activity, routes the
 * bottom bar's meme URI so the panel appears, waits for the served emoji to render, taps it, and
 * checks the body of the use request. The main looper is idled after each UI step so that posted
 * work runs before the next check.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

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

import unnamed.RoomUriRouter;

/**
 * The room's interaction emoji panel: the bottom bar's "meme" item (RoomUriRouter, as the bottom module routes a tapped
 * item) opens the panel of the room's action module, which shows the server's emojis (/v3/liveroom/emoji/getLiveEmoji);
 * a tap on an emoji sends it to the room (/v3/liveroom/emoji/useEmoji).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomInteractionPanelTest {
    @Test
    public void anEmojiTappedInTheInteractionPanelIsSentToTheRoom() throws Exception {
        // Only getLiveEmoji gets content: one emoji with id 31 and type 1, the values the final
        // assertion expects. Every other path gets a bare code-0 reply with no data.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                if (r.getPath().startsWith("/v3/liveroom/emoji/getLiveEmoji"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"emojis\":[{\"id\":31,\"emojiName\":\"Wave\",\"type\":1,\"icon\":\"\"}]}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra("room_id", "7001").putExtra("giftId", -1).putExtra("tagId", -1);
        AudioRoomActivity activity = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RoomUriRouter.routeUri(activity, "wb://voiceRoom/meme", "", "表情", true, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The panel is looked up by its fragment tag and cast to DialogFragment, so a fragment of
        // another kind under that tag fails here.
        DialogFragment panel = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("interactionBaseFragment");
        assertNotNull(panel);

        View[] emoji = new View[1];
        // The emoji row appears only after the getLiveEmoji reply is handled, so this polls
        // instead of idling once. The one-slot array lets the lambda hand the found view back.
        TestHost.waitUntil(() -> panel.getView() != null && (emoji[0] = TestViews.find(panel.getView(), "Wave")) != null);
        assertNotNull(emoji[0]);
        // Walks up from the label to its first ancestor with a click listener, since the text view
        // itself need not be the clickable part of the item.
        View item = emoji[0];
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        TestViews.tap(item);
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest use = null;
        // Drains recorded requests for up to about 10 s (100 tries of 100 ms each), passing over
        // the room's other calls until useEmoji shows up. If it never does, use stays null and the
        // next assertion fails.
        for (int i = 0; i < 100 && use == null; i++) {
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().startsWith("/v3/liveroom/emoji/useEmoji")) use = r;
        }
        assertNotNull(use);
        // The request body is form-encoded, so it is URL-decoded before matching. Ids are expected
        // as quoted strings, "31" and "1".
        String body = URLDecoder.decode(use.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"emojiId\":\"31\"") && body.contains("\"emojiType\":\"1\""));
        server.shutdown();
    }
}
