/*
 * Drives the recommended-emoji page end to end under Robolectric. It routes to the page by path,
 * checks which activity the intent resolves to, and waits for the mock server's two emojis to bind
 * into the grid. It then switches to select mode, ticks the first cell and taps add. The
 * dispatcher answers only the recommend and save endpoints and records each decoded save body; any
 * other path gets a 404.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemEmojiFunBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The recommended emojis (/emoji/fun): the page lists what the server recommends; in select mode a ticked emoji counts
 * on the add button, and adding sends just the ticked one's id to the user's favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class EmojiFunActivityTest {
    @Test
    public void aTickedEmojiIsAddedToTheFavourites() throws Exception {
        // Written from the mock server's thread and read from the test thread, hence a
        // copy-on-write list.
        List<String> saved = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/emoji/getRcmdEmojis")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"emojis\":["
                            + "{\"id\":\"e1\",\"url\":\"\",\"url_large\":\"\"},{\"id\":\"e2\",\"url\":\"\",\"url_large\":\"\"}]}}");
                }
                if (request.getPath().startsWith("/v3/emoji/saveBatch")) {
                    // The form body is URL-decoded so the assertion can match the literal JSON
                    // text of the ids field.
                    saved.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/emoji/fun").navigation(RuntimeEnvironment.getApplication());
        // Navigation only records the start intent on the shadow application; the activity is then
        // built from that intent by hand.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmojiFunActivity.class.getName(), intent.getComponent().getClassName());
        EmojiFunActivity page = Robolectric.buildActivity(EmojiFunActivity.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.emoji_fun_grid);
        // The test waits for both the adapter count and the laid-out children, because
        // getChildAt(0) below needs a bound view and not just data.
        TestHost.waitUntil(() -> grid.getAdapter().getItemCount() >= 2 && grid.getChildCount() >= 2);

        TestViews.tap(page.findViewById(R.id.btn_select));
        // Idles the main looper so the switch to select mode reaches the cells before one is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ItemEmojiFunBinding first = DataBindingUtil.getBinding(grid.getChildAt(0));
        TestViews.tap(first.containerLayout);
        TextView add = page.findViewById(R.id.emoji_add);
        assertTrue("add enabled after a tick", add.isEnabled());
        // With one tick, the label is the add string formatted with 1.
        assertEquals(page.getString(R.string.str_emoji_add, 1), add.getText().toString());

        TestViews.tap(add);
        TestHost.waitUntil(() -> !saved.isEmpty());
        assertEquals(1, saved.size());
        // the ticked emoji only
        assertTrue(saved.get(0), saved.get(0).contains("\"ids\":\"[\\\"e1\\\"]\""));
        server.shutdown();
    }
}
