package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.databinding.ActivityPrivacySettingBinding;
import com.zalvotec.who.user.databinding.ActivitySettingBinding;

import org.junit.After;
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

/**
 * The privacy page, opened from the settings page's privacy row (it crashed on first open: its online-mode rows were
 * not where its binding looks for them). It shows the person settings from the server, and turning the fuzzy-search
 * switch on sends the change and keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PrivacySettingActivityTest {
    @After
    public void tearDown() {
        UserInfoSPManager.getInstance().setFuzzySearch(false);
    }

    @Test
    public void fuzzySearchSwitchReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> changes = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v3/personalSetting/getPersonSettingByUid")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"fuzzySearch\":\"0\",\"roseRank\":1}}");
                }
                if (path.startsWith("/v3/personalSetting/changePersonalSetting")) {
                    changes.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
            }
        });
        TestHost.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // only the page the privacy row opens is looked at
        }
        TestViews.tap(ReflectionHelpers.<ActivitySettingBinding>getField(settings, "binding").footerLayout);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacySettingActivity.class.getName(), next.getComponent().getClassName());

        PrivacySettingActivity page = Robolectric.buildActivity(PrivacySettingActivity.class, next).setup().get();
        ActivityPrivacySettingBinding binding = ReflectionHelpers.getField(page, "binding");
        // the person settings from the server: rose rank shown, fuzzy search off
        TestHost.waitUntil(binding.rankFlowerSwitch::isToggleOn);
        assertTrue(binding.rankFlowerSwitch.isToggleOn());
        assertFalse(binding.nicknameToggle.isToggleOn());

        TestViews.tap(binding.nicknameToggle);
        TestHost.waitUntil(() -> !changes.isEmpty() && UserInfoSPManager.getInstance().isFuzzySearch());
        assertTrue(changes.toString(), changes.get(0).contains("\"settingKey\":\"fuzzySearch\"")
                && changes.get(0).contains("\"settingValue\":\"1\""));
        assertTrue("the new setting is kept", UserInfoSPManager.getInstance().isFuzzySearch());
        assertTrue(binding.nicknameToggle.isToggleOn());
        server.shutdown();
    }
}
