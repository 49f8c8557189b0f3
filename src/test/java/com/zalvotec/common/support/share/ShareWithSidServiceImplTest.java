/*
 * Resolves the share service by its router path, asks it to share the id s42, and checks both the
 * request sent and the panel shown. The mock server records the body of each share-info request
 * and answers with two channels, while every other path gets a bare success. The test waits until
 * a dialog fragment containing a channel label is attached. It then checks that exactly one
 * request carried the id and the uid, and that both channel labels appear.
 */
package com.zalvotec.common.support.share;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.router.service.ShareWithSidService;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
 * Share by share id (/shareservice/launchfeedssquare): the app asks the server for the share set-up of that id and
 * offers its channels in the share panel over the current page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ShareWithSidServiceImplTest {
    @Test
    public void aShareIdOpensThePanelWithTheServersChannels() throws Exception {
        // A thread-safe list, because bodies are added on the mock server's thread and read on the
        // test thread.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only share-info requests are recorded, so other calls from the main page do not
                // affect the count of one.
                if (request.getPath().startsWith("/v3/share/getShareInfoBySid")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // The two entries differ only in shareToType (2 and 4); the panel is expected
                    // to show them as the two labels looked up below.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"uniqueId\":\"u1\",\"result\":["
                            + "{\"shareToType\":2,\"content\":{\"title\":\"Play with me\",\"url\":\"http://example.com/s\"}},"
                            + "{\"shareToType\":4,\"content\":{\"title\":\"Play with me\",\"url\":\"http://example.com/s\"}}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get(); // not made visible: the pager would lay out its feed page

        ((ShareWithSidService) ARouter.getInstance().build("/shareservice/launchfeedssquare").navigation()).shareWithSid("s42");

        // The request and the panel both happen after shareWithSid returns, so the test polls;
        // panel stays null until the dialog's view holds a channel label.
        TestHost.waitUntil(() -> panel(activity) != null);
        // The decoded JSON must hold the sid from the call and the uid 10001; the recorded bodies
        // are the failure message.
        assertTrue(bodies.toString(), bodies.size() == 1 && bodies.get(0).contains("\"sid\":\"s42\"") && bodies.get(0).contains("\"uid\":\"10001\""));
        // requireView throws when there is no view, but panel only returns fragments whose getView
        // is non-null.
        View panel = panel(activity).requireView();
        assertNotNull(TestViews.find(panel, "微信好友"));
        assertNotNull(TestViews.find(panel, "QQ"));
        server.shutdown();
    }

    // Finds the share panel by its content rather than its class: the first DialogFragment with a
    // view that contains one channel label. Other dialogs on the main page are passed over.
    private static DialogFragment panel(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && TestViews.find(f.getView(), "QQ") != null) return (DialogFragment) f;
        }
        return null;
    }
}
