package com.zalvotec.who.nativegame.activity;

import com.zalvotec.who.TestViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.nativegame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The draw tool (/nativegame/showdrawtool, DrawToolActivity): opening it asks the server for the scene's brush and
 * canvas colours and offers the colour button; the width popup sets the brush width and its level on the bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DrawToolActivityTest {
    @Test
    public void opensWithTheSceneToolsAndSetsTheBrushWidth() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/game/drawApi/getPaintingToolsConfig")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"defaultPaintbrushColorList\":"
                            + "{\"sceneGroupNameList\":[\"base\"],\"paintbrushConfig\":{\"base\":[{\"color\":\"#FF0000\",\"paintType\":1}]}}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // as the route /nativegame/showdrawtool opens it (the nativegame route group is not built yet)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawToolActivity.class)
                .putExtra("title", "Draw a cat").putExtra("scene", "feed");
        DrawToolActivity activity = Robolectric.buildActivity(DrawToolActivity.class, intent).setup().get();
        View canvasColor = activity.findViewById(R.id.iv_canvas_color);
        // no canvas colours in the answer: the answer hides that button
        TestHost.waitUntil(() -> !bodies.isEmpty() && canvasColor.getVisibility() == View.GONE);

        assertEquals("Draw a cat", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(bodies.toString(), bodies.get(0).contains("\"scene\":\"feed\""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_paint_color).getVisibility());

        TestViews.tap(activity.findViewById(R.id.iv_paint_width));
        PopupWindow widths = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestViews.tap(widths.getContentView().findViewById(R.id.fl_paint_width_3));
        // the third width (8) is level 3 on the bar
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_paint_width)).getText().toString());
        server.shutdown();
    }
}
