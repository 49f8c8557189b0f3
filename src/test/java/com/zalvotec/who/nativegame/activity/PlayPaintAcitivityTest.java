package com.zalvotec.who.nativegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativePaintView;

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
 * Playing a painting (/play/paint, PlayPaintAcitivity): opening it with a paint id asks the server for that painting and plays its strokes
 * under the painter's name; its controls replay it and its back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PlayPaintAcitivityTest {
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    /** The page as the route /play/paint opens it, for a painting whose strokes (pathArr, of the given paint type) the server gives. */
    private PlayPaintAcitivity open(String pathArr, int paintType) throws Exception {
        return open(pathArr, paintType, "");
    }

    /** The same, for a painting whose image (imgUrl) the server gives too. */
    private PlayPaintAcitivity open(String pathArr, int paintType, String imgUrl) throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/feed/getPaintById")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"username\":\"Alice\","
                            + "\"iconImg\":\"\",\"imgUrl\":\"" + imgUrl + "\",\"pathType\":0,\"pathArr\":\"" + pathArr.replace("\"", "\\\"") + "\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // as the route /play/paint opens it (its route root is not built yet: the nativegame group is missing)
        // the painting card passes its feed too (the page reports its controls with it)
        FeedModelShare feed = new FeedModelShare();
        feed.id = "f1";
        feed.uid = "20002";
        feed.paintInfo = new FeedModelShare.PaintInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayPaintAcitivity.class)
                .putExtra(PlayPaintAcitivity.PAINT_ID, "77").putExtra(PlayPaintAcitivity.PAINT_UID, "20002")
                .putExtra(PlayPaintAcitivity.FEED, feed).putExtra(PlayPaintAcitivity.PAINT_TYPE, paintType);
        return Robolectric.buildActivity(PlayPaintAcitivity.class, intent).setup().get();
    }

    @Test
    public void showsThePaintingTheServerGives() throws Exception {
        PlayPaintAcitivity activity = open("[{\"path\":[[10,10],[200,200]],\"color\":\"#000000\",\"linewidth\":4}]", 0);
        TextView name = activity.findViewById(R.id.user_name);
        TestHost.waitUntil(() -> "Alice".contentEquals(name.getText()));

        assertEquals(1, bodies.size());
        assertTrue(bodies.get(0), bodies.get(0).contains("\"paintId\":\"77\"") && bodies.get(0).contains("\"paintUid\":\"20002\""));
        assertEquals("Alice", name.getText().toString());
        // the strokes are played: the play controls know the painting's length
        assertTrue(activity.ducation > 0);

        // the painting plays to its end, the play button replays it, fast-forward speeds it, back closes the page
        View result = activity.findViewById(R.id.result_iamge);
        TestHost.waitUntil(result::isShown);
        assertTrue(result.isShown());
        TestViews.tap(activity.findViewById(R.id.play_btn));
        assertFalse(result.isShown());
        TestHost.waitUntil(result::isShown);
        assertTrue(result.isShown());
        TestViews.tap(activity.findViewById(R.id.fast_forward));
        assertEquals("X2", ((TextView) activity.findViewById(R.id.fast_forward_tv)).getText().toString());
        TestViews.tap(activity.findViewById(R.id.back_btn));
        assertTrue(activity.isFinishing());
        server.shutdown();
    }

    @Test
    public void aReplayPausedInItsLastStrokeGoesOnFromThere() throws Exception {
        StringBuilder last = new StringBuilder("[10,300]");
        for (int i = 1; i < 60; i++) last.append(",[").append(10 + i * 5).append(",300]");
        String stroke = "{\"type\":1,\"color\":\"#000000\",\"linewidth\":4,\"width\":360,\"path\":";
        PlayPaintAcitivity activity = open("[" + stroke + "[[10,10],[200,200]]}," + stroke + "[" + last + "]}]", 1);
        ProgressBar bar = activity.findViewById(R.id.progress);
        View result = activity.findViewById(R.id.result_iamge);

        // paused in the last stroke, then played: the bar goes on from the paused point, never back, to its end
        TestHost.waitUntil(() -> bar.getProgress() > 10);
        TestViews.tap(activity.findViewById(R.id.play_btn));
        int paused = bar.getProgress();
        assertTrue(paused + "%", paused < 100);
        Thread.sleep(300); // the user looks at the paused painting
        TestViews.tap(activity.findViewById(R.id.play_btn));
        int[] low = {paused};
        TestHost.waitUntil(() -> (low[0] = Math.min(low[0], bar.getProgress())) < 0 || result.isShown());
        assertEquals(paused, low[0]);
        assertEquals(100, bar.getProgress());
        server.shutdown();
    }

    @Test
    public void viewingTheImageWhileANativePaintingPlaysPausesIt() throws Exception {
        StringBuilder last = new StringBuilder("[10,300]");
        for (int i = 1; i < 60; i++) last.append(",[").append(10 + i * 5).append(",300]");
        String stroke = "{\"type\":1,\"color\":\"#000000\",\"linewidth\":4,\"width\":360,\"path\":";
        PlayPaintAcitivity activity = open("[" + stroke + "[[10,10],[200,200]]}," + stroke + "[" + last + "]}]", 1,
                "http://127.0.0.1:1/p.png");
        ProgressBar bar = activity.findViewById(R.id.progress);

        // the user taps "view image" while it plays: the painting stops where it was, as the play button shows
        TestHost.waitUntil(() -> bar.getProgress() > 10);
        TestViews.tap(activity.findViewById(R.id.opration_image));
        // the draw thread reports the point it was waiting on, then ends: the bar stands from there
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t instanceof NativePaintView.PlayThread) t.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        int paused = bar.getProgress();
        assertTrue(paused + "%", paused < 100);
        long at = System.currentTimeMillis();
        TestHost.waitUntil(() -> System.currentTimeMillis() - at > 1000);
        assertEquals(paused, bar.getProgress());
        assertFalse(activity.findViewById(R.id.result_iamge).isShown());
        server.shutdown();
    }
}
