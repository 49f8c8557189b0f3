package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.who.system.R;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import java.io.File;

import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.PushDialogManager;
import unnamed.SettingsManager;

/**
 * The forced update: on a logged-in start the home asks the server for the upgrade info, and a version that must be
 * upgraded queues the update page dialog (the same one the settings page's "check update" opens) with the server's
 * info as its dialogArgs; once the home is resumed the queue shows it (/syscommondialog/apkupdate) with the server's
 * title, without the "next time" button of an optional update. "Update now" downloads the server's package and
 * starts its install.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class MainActivityAppUpdateTest {
    @Test
    public void loggedInStartShowsTheUpdateDialog() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/home/upgradeVersion")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"needUpgrade\":1,\"upgradeType\":1,"
                            + "\"title\":\"New version\",\"instruction\":\"Please update\",\"downLoadUrl\":\""
                            + request.getRequestUrl().resolve("/who-2.apk") + "\"}}");
                }
                if (request.getPath().equals("/who-2.apk")) {
                    return new MockResponse().setBody(new Buffer().write(new byte[]{'P', 'K', 3, 4}));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // the system binds the downloader's service (the library's own, in its own process on a device)
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));

        // created (the home's setup runs the update check once its tabs are ready), not resumed: the queue shows its
        // dialogs on the resumed page, so the update dialog stays queued until then
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).create();
        PushDialogBean update = null;
        for (int i = 0; i < 100 && update == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            update = PushDialogManager.getInstance().queue.peek();
            Thread.sleep(50);
        }
        assertTrue(server.getRequestCount() > 0);
        assertEquals("n_appUpdateVersion", update.getAdvId());

        home.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag("apkupdate");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("New version", ((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_tip).getVisibility());

        // "update now": the package is downloaded, its install starts and the home closes
        TestViews.tap(dialog.requireView().findViewById(R.id.btn_go));
        TestHost.waitUntil(() -> home.get().isFinishing());
        Intent install = shadowOf(home.get()).getNextStartedActivity();
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(home.get()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(4, new File(SettingsManager.downloadDir, "who-2.apk").length());
        server.shutdown();
    }
}
