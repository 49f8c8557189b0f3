/*
 * Runs the closed-room page against a mock server whose recommendations depend on the room id in
 * the request body. It then reopens the same activity instance with a second room id through a new
 * intent. The first card's user-name view is read after each load, so a host name kept from the
 * first load would fail the second check. The dispatcher answers only the end-page path.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The closed room page (AudioRoomCloseTipActivity): it recommends other rooms as cards, each with its title and its
 * host's name; opened again for another room, its cards show that room's recommendations only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomCloseTipActivityTest {
    @Test
    public void aRecommendedRoomWithoutHostNameShowsNoEarlierName() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The end-page request body is URL-decoded before matching, so the room id is
                // found whether it is sent as JSON or as form fields.
                if (request.getPath().startsWith("/v3/liveroom/getLiveEndPage2")) {
                    // room 1's recommendations name their hosts, room 2's do not
                    String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                    // The three patterns catch room 1 in JSON, in the middle of a form, or as the
                    // last form field; the quotes, the trailing ampersand and the end-of-string
                    // check keep ids such as 10 or 12 from matching.
                    boolean first = body.contains("\"roomId\":\"1\"") || body.contains("roomId=1&") || body.endsWith("roomId=1");
                    // For room 2 the nickName is an empty string rather than absent, so the page
                    // has to overwrite the card's name instead of leaving the previous one.
                    String name = first ? "Alice" : "";
                    String title = first ? "Moon Party" : "Sun Party";
                    // Both recommended rooms get the same name and a shared title prefix, so the
                    // first card's title tells which load is on screen.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"userName\":\"Host\","
                            + "\"recommendRoomList\":[{\"roomId\":\"7\",\"title\":\"" + title + "\",\"nickName\":\"" + name + "\"},"
                            + "{\"roomId\":\"8\",\"title\":\"" + title + " 2\",\"nickName\":\"" + name + "\"}]}}");
                }
                // Any other request the page makes gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomCloseTipActivity.class)
                .putExtra(AudioRoomCloseTipActivity.ROOM_ID_KEY, "1");
        ActivityController<AudioRoomCloseTipActivity> controller = Robolectric.buildActivity(AudioRoomCloseTipActivity.class, intent).setup();
        // The decor view is captured once and reused after newIntent, because newIntent goes to
        // the same activity instance.
        View page = controller.get().getWindow().getDecorView();
        // The first card must show room 1's title before its name is read.
        TestViews.clickable(page, "Moon Party");
        assertEquals("Alice", userNameOfFirstCard(controller.get()));

        // Copies the first intent and changes only the room id, delivering it through onNewIntent
        // to the running activity rather than building a new one.
        controller.newIntent(new Intent(intent).putExtra(AudioRoomCloseTipActivity.ROOM_ID_KEY, "2"));
        TestViews.clickable(page, "Sun Party");
        // An empty string shows the name view was rewritten from room 2's empty nickName.
        assertEquals("", userNameOfFirstCard(controller.get()));
        server.shutdown();
    }

    /**
     * Reads the user_name text of the list's first attached child, so at least one card must be
     * laid out when it is called.
     */
    private static String userNameOfFirstCard(AudioRoomCloseTipActivity activity) {
        RecyclerView list = activity.recyclerView;
        return ((TextView) list.getChildAt(0).findViewById(R.id.user_name)).getText().toString();
    }
}
