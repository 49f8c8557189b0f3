/*
 * Checks the nickname rename started from the profile edit page. The mock server answers the price
 * call with needGold 0 and records each change-info body. Every call gets a code 0 reply. The test
 * taps the edit page's nickname row and builds the started InputNickNameActivity. It enters a new
 * name and submits it. It then waits until the change has been sent and the session holds the new
 * name. Finally it checks the sent key and value, the session and the text still shown on the edit
 * page.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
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
 * Editing my profile, the nickname row (/personal/inputNickName): a free rename asks the price, then sends
 * the new name to the server's change-info call, keeps it for the session and shows it on the edit page.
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
                // needGold 0 makes the rename free, so submitting goes on to the change-info call
                // without a cost step.
                if (request.getPath().startsWith("/v3/user/basic/getChangePrice")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"needGold\":0}}");
                }
                if (request.getPath().startsWith("/v3/user/basic/changeInfo")) {
                    // Only change-info bodies are kept. This call, like any other, then falls
                    // through to the bare success reply below.
                    changes.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // from the edit page's nickname row
        ProfileSettingActivity edit = Robolectric.buildActivity(ProfileSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileSettingActivity.class)).setup().get();
        // R is written with its full package.
        TestViews.tap(edit.findViewById(com.zalvotec.who.user.R.id.nickname_item));
        // The nickname page may start asynchronously, so the test polls for the recorded intent.
        TestHost.waitUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);
        InputNickNameActivity activity = Robolectric.buildActivity(InputNickNameActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        // binding is a private field read by name, giving direct access to the input and the
        // submit button.
        ActivityInputNickNameBinding binding = ReflectionHelpers.getField(activity, "binding");

        binding.inputEt.setText("NewName");
        TestViews.tap(binding.submitBtn);
        // The request and the session update happen at different times, so one wait covers both
        // before anything is asserted.
        TestHost.waitUntil(() -> !changes.isEmpty() && "NewName".equals(UserSession.getUsername()));

        // The change is sent as a key/value pair: key "username" and value "NewName".
        assertTrue(changes.toString(), changes.get(0).contains("\"key\":\"username\"") && changes.get(0).contains("\"value\":\"NewName\""));
        assertEquals("NewName", UserSession.getUsername());
        // the edit page shows the new name
        assertNotNull(TestViews.find(edit.getWindow().getDecorView(), "NewName"));
        server.shutdown();
    }
}
