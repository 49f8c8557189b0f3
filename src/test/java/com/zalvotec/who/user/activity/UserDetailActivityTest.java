package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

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
 * Another user's profile page (/user/showUserDetail, job 30): opening it for uid 20002 asks the server for that user's
 * profile and shows the user's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class UserDetailActivityTest {
    @Test
    public void showsTheUsersNameFromTheServer() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/profile")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"moduleList\":["
                            + "{\"moduleType\":1,\"baseInfo\":{\"user\":{\"uid\":\"20002\",\"username\":\"Bob\",\"gender\":\"m\"}}}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("uid", "20002");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Bob") != null);

        assertTrue(bodies.toString(), !bodies.isEmpty() && bodies.get(0).contains("\"uidStr\":\"20002\"") && bodies.get(0).contains("\"uid\":\"10001\""));
        assertNotNull(TestViews.find(root, "Bob"));
        server.shutdown();
    }
}
