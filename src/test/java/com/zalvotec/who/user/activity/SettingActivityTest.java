package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.login.activity.OneClickLoginActivity;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.activity.n.NewAccountSecurityActivity;
import com.zalvotec.who.user.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import com.zalvotec.common.psm.common.bean.SkinDownloadModel;
import com.zalvotec.who.user.viewmodel.SettingModel;

import unnamed.AppContextHolder;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.UserSession;

/**
 * The settings page (/personal/setting): its log-out row asks first, and confirming ends the session and opens
 * the login screen; its rows open About, the server's account-security entry and the alerts page, whose chat toggle
 * turns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SettingActivityTest {
    @Test
    public void logOutRowEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app keeps the first Application it sees (AppContextHolder) and starts the login screen from it; each
        // Robolectric test has a new one
        AppContextHolder.application = app;
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // the remote config's exit block shows the log-out row (HomeDataComponent)
        UserInfoSPManager.getInstance().setLogoutBtnDisplay(1);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the activity the log-out starts is looked at
        }

        // the rows share one 500 ms throttle on the wall clock (Throttle.passDefault), kept across this class's tests
        Thread.sleep(600);
        TestViews.tap(ReflectionHelpers.<ActivitySettingBinding>getField(activity, "binding").logoutLayout);
        shadowOf(Looper.getMainLooper()).idle();
        SystemDialogFragment dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemDialogFragment) dialog = (SystemDialogFragment) f;
        }
        assertTrue("the log-out question is shown", dialog != null);
        TestViews.tap(dialog.rightButton);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TextUtils.isEmpty(UserSession.getUid()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OneClickLoginActivity.class.getName(), next.getComponent().getClassName());
        server.shutdown();
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/setting/getConfig")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"settingConfigList\":["
                            + "{\"name\":\"Account security\",\"jumpUrl\":\"cyrabex://personal/bindingAccount\"}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        ActivitySettingBinding binding = ReflectionHelpers.getField(activity, "binding");
        View root = activity.getWindow().getDecorView();

        TestViews.tap(binding.contentLayout);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestHost.waitUntil(() -> TestViews.find(root, "Account security") != null);
        TestViews.tap(TestViews.find(root, "Account security"));
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(NewAccountSecurityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // a user's pause: the rows share one 500 ms throttle on the wall clock (Throttle.passDefault)
        Thread.sleep(600);
        TestViews.tap(binding.sectionLayout);
        Intent alerts = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAlertsActivity.class.getName(), alerts.getComponent().getClassName());

        NewAlertsActivity alertsPage = Robolectric.buildActivity(NewAlertsActivity.class, alerts).setup().get();
        boolean before = UserInfoSPManager.getInstance().isChatMessagePushOpen();
        TestViews.tap(alertsPage.findViewById(com.zalvotec.who.user.R.id.chat_toggle));
        assertNotEquals(before, UserInfoSPManager.getInstance().isChatMessagePushOpen());
        server.shutdown();
    }

    /** A dark skin is set at version 1.2 and the server offers 1.10: the settings mark an update. */
    @Test
    public void aSkinVersionWithATwoDigitMinorPartIsNewer() {
        TestHost.signIn();
        AppInfoSpManager.getInstance().setSkinSet(true);
        AppInfoSpManager.getInstance().setSkinVersion("1.2");
        SkinDownloadModel skin = new SkinDownloadModel();
        skin.version = "1.10";
        SettingModel model = new SettingModel();
        model.applySkinInfo(skin);
        assertTrue(model.updateAvailable.get());
    }

    /** A skin kept at version 1.2.3, as the server offered it: at the next start the settings page opens and closes. */
    @Test
    public void aSkinVersionWithTwoDotsLeavesTheSettingsWorking() {
        TestHost.signIn();
        AppInfoSpManager.getInstance().setSkinSet(true);
        AppInfoSpManager.getInstance().setSkinVersion("1.2.3");
        StatusBarHelper.instance = null; // made anew at each start
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().destroy();
    }
}
