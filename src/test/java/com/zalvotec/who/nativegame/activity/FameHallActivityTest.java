package com.zalvotec.who.nativegame.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.http.config.HttpConfigOptions;

import com.zalvotec.who.TestViews;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInitializer;
import unnamed.ServiceContainer;
import unnamed.UserSession;

/**
 * The flower hall of fame (/rank/showFlowerHall, job 14): it opens on the daily page, which asks the server for the
 * rose day history and shows the people it lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FameHallActivityTest {
    @Test
    public void dayPageShowsThePeopleTheServerLists() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/billboard/rank/rose/day/history")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"result\":"
                            + "[{\"id\":7,\"uid\":\"20002\",\"username\":\"Rose Queen\",\"userIcon\":\"\",\"standardStatDate\":\"2026-12-12\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ServiceContainer.getInstance().init(RuntimeEnvironment.getApplication(), new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).setApiUserHttps(0).build()); // plain http
        UserSession.setUid("10001");
        UserSession.setTicket("t-10001");
        AppInitializer.init(RuntimeEnvironment.getApplication());

        FameHallActivity activity = Robolectric.buildActivity(FameHallActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 300 && TestViews.find(root, "Rose Queen") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }

        assertTrue(paths.toString(), paths.contains("/v3/billboard/rank/rose/day/history"));
        assertTrue("the day page shows the listed person", TestViews.find(root, "Rose Queen") != null);
        server.shutdown();
    }
}
