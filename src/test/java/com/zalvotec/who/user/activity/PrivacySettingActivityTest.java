/*
 * Checks the privacy page opened from the settings page. The mock server returns person settings
 * with rose rank on and fuzzy search "0". It records every other call's path and decoded body. The
 * test drains any intents settings started on its own, then taps the footerLayout row and builds
 * the started PrivacySettingActivity. Three parallel arrays pair each toggle with its label string
 * and with a fragment expected in the request a tap sends. The last pair turns fuzzy search on,
 * which must be stored and show as on. tearDown resets the stored value.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.R;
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
 * not where its binding looks for them). It shows the person settings from the server; each shown switch has its word
 * and a tap on it sends its setting, and turning the fuzzy-search switch on sends the change and keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PrivacySettingActivityTest {
    @After
    public void tearDown() {
        // The test leaves fuzzy search on in UserInfoSPManager, which keeps it beyond this test,
        // so it is reset to false after each run.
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
                    // fuzzySearch is sent as the string "0" and roseRank as the number 1. The page
                    // should show the rose rank switch on and the nickname toggle off.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"fuzzySearch\":\"0\",\"roseRank\":1}}");
                }
                // Every other call is recorded with its path. Some expected fragments, such as
                // changeFriendStatus, match the path rather than the body.
                changes.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
            }
        });
        TestHost.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        // Throws away any intents the settings page started while it was being set up, so the next
        // one read is the one the tap starts.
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
        // nicknameToggle is the switch for fuzzy search (its tap sends the fuzzySearch key), so
        // "0" shows it as off.
        assertFalse(binding.nicknameToggle.isToggleOn());

        // The loop taps the friend status toggle, so the test waits until its layout is shown.
        TestHost.waitUntil(binding.friendStatusLayout::isShown);
        // each switch shows its word, and a tap on it sends its setting (fuzzy search last, turned on)
        ToggleButton[] toggles = {binding.showFeedSwitch, binding.rankFlowerSwitch, binding.rankMoneySwitch, binding.rankRelationSwitch,
                binding.privacyToggle, binding.protectionToggle, binding.friendStatusToggle, binding.recommendToggle, binding.nicknameToggle};
        // Entry i of words is the label for toggles[i], and entry i of sent is what a tap on it
        // must send. All three arrays hold 9 entries in the same order.
        int[] words = {R.string.tap_privacy_feed, R.string.tap_privacy_rank_flower, R.string.tap_privacy_rank_money, R.string.tap_privacy_rank_relation,
                R.string.tap_privacy_get_room, R.string.tap_privacy_protection, R.string.tap_privacy_friend_status, R.string.tap_privacy_recommend, R.string.tap_privacy_nickname};
        String[] sent = {"\"feedState\":\"1\"", "\"settingKey\":\"roseRank\"", "\"settingKey\":\"wealthRank\"", "\"settingKey\":\"intimacyRank\"",
                "\"type\":\"followRoom\"", "\"settingKey\":\"protection\"", "changeFriendStatus", "\"settingKey\":\"recommended\"", "\"settingKey\":\"fuzzySearch\""};
        for (int i = 0; i < toggles.length; i++) {
            // The label is looked for only inside the toggle's parent, so it must sit in the same
            // row as the toggle.
            assertNotNull(page.getString(words[i]), TestViews.find((View) toggles[i].getParent(), page.getString(words[i])));
            // Clearing before each tap makes sure a match comes from this toggle's own request.
            changes.clear();
            TestViews.tap(toggles[i]);
            // Copied to a local, effectively final variable so the lambdas can use it.
            String what = sent[i];
            TestHost.waitUntil(() -> changes.stream().anyMatch(c -> c.contains(what)));
            assertTrue(what + " in " + changes, changes.stream().anyMatch(c -> c.contains(what)));
        }
        // The last tap flips fuzzy search from "0" to on. The stored value is then expected to
        // become true, after the server call.
        TestHost.waitUntil(() -> UserInfoSPManager.getInstance().isFuzzySearch());
        // The change must go out as settingKey fuzzySearch with settingValue "1".
        assertTrue(changes.toString(), changes.stream().anyMatch(c -> c.contains("\"settingKey\":\"fuzzySearch\"") && c.contains("\"settingValue\":\"1\"")));
        assertTrue("the new setting is kept", UserInfoSPManager.getInstance().isFuzzySearch());
        assertTrue(binding.nicknameToggle.isToggleOn());
        server.shutdown();
    }
}
