package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.user.databinding.ActivityInputNickNameBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.UserSession;

/**
 * Editing my profile (job 31), the nickname row (/personal/inputNickName): a free rename asks the price, then sends
 * the new name to the server's change-info call and keeps it for the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class InputNickNameActivityTest {
    @Test
    public void newNicknameIsSentToTheServer() throws Exception {
        List<String> changes = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/basic/getChangePrice")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"needGold\":0}}");
                }
                if (request.getPath().startsWith("/v3/user/basic/changeInfo")) {
                    changes.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        InputNickNameActivity activity = Robolectric.buildActivity(InputNickNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputNickNameActivity.class)).setup().get();
        ActivityInputNickNameBinding binding = ReflectionHelpers.getField(activity, "binding");

        binding.inputEt.setText("NewName");
        binding.submitBtn.performClick();
        TestHost.waitUntil(() -> !changes.isEmpty() && "NewName".equals(UserSession.getUsername()));

        assertTrue(changes.toString(), changes.get(0).contains("\"key\":\"username\"") && changes.get(0).contains("\"value\":\"NewName\""));
        assertEquals("NewName", UserSession.getUsername());
        server.shutdown();
    }
}
