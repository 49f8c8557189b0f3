package com.zalvotec.who.nativegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.nativegame.R;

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
    @Test
    public void showsThePaintingTheServerGives() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/feed/getPaintById")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uid\":\"20002\",\"username\":\"Alice\","
                            + "\"iconImg\":\"\",\"imgUrl\":\"\",\"pathType\":0,\"pathArr\":"
                            + "\"[{\\\"path\\\":[[10,10],[200,200]],\\\"color\\\":\\\"#000000\\\",\\\"linewidth\\\":4}]\"}}");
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
                .putExtra(PlayPaintAcitivity.FEED, feed);
        PlayPaintAcitivity activity = Robolectric.buildActivity(PlayPaintAcitivity.class, intent).setup().get();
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
}
