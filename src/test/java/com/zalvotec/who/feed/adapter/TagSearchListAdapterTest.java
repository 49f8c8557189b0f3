/*
 * Reproduces a recycled row: one ViewHolder is bound to topic a and then at once to topic b, whose
 * marks are PNG images served by a MockWebServer. The dispatcher holds a.png behind a latch until
 * b's 7-by-7 mark is on screen, then releases the 3-by-3 one. The test then runs the main looper
 * for a while and asserts that the drawable shown for b was not replaced by the late image for a.
 */
package com.zalvotec.who.feed.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.SkinManager;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TagSearchListAdapterTest {

    /** A row reused for another topic while its first topic's mark is still loading keeps the new topic's mark. */
    @Test
    public void aReusedRowKeepsTheMarkOfItsNewTopic() throws Exception {
        // The latch keeps the response for a.png pending until b's mark is displayed, so a's load
        // finishes last.
        CountDownLatch slowMark = new CountDownLatch(1);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/a.png")) {
                    // The wait is capped at 30 seconds, so a test that never counts down cannot
                    // hold the server thread indefinitely.
                    slowMark.await(30, TimeUnit.SECONDS);
                    // The sizes 3 and 7 make the two images distinct.
                    return png(3);
                }
                return png(7);
            }
        });
        server.start();
        SkinManager.getInstance().init(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        // tagMark holds the absolute URL from server.url, so the adapter fetches straight from the
        // mock server.
        TopicModel first = gson.fromJson("{\"name\":\"a\",\"tagMark\":\"" + server.url("/a.png") + "\"}", TopicModel.class);
        TopicModel second = gson.fromJson("{\"name\":\"b\",\"tagMark\":\"" + server.url("/b.png") + "\"}", TopicModel.class);
        TagSearchListAdapter adapter = new TagSearchListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(first, second)), 0, "tab", 0);
        // A single holder is created and bound twice to mimic a row being reused.
        TagSearchListAdapter.SearchTagViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // The first drawable to appear can only be b's, since the response for a is still held by
        // the latch.
        TestHost.waitUntil(() -> holder.tagMark.getDrawable() != null);
        Drawable shown = holder.tagMark.getDrawable();
        slowMark.countDown();
        // Up to 20 rounds of 200 ms of looper time plus 100 ms of real sleep, about 2 seconds of
        // real time, give a's late response the chance to land; the loop ends early if the
        // drawable changes.
        for (int i = 0; i < 20 && holder.tagMark.getDrawable() == shown; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }

        assertNotNull(shown);
        // assertSame requires the very drawable object shown for b to still be in place.
        assertSame(shown, holder.tagMark.getDrawable());
        server.shutdown();
    }

    private static MockResponse png(int size) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Encodes a blank RGB image of the given size as PNG into memory.
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
        } catch (IOException e) {
            // png is called inside the dispatcher, so the checked IOException is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
