/*
 * Shows the panel dialog on a bare FragmentActivity with uid and bizType arguments, records the
 * decoded body of each userPanel request, and waits until the name view reads Bob. The dispatcher
 * answers userPanel with a basic-info record whose username is Bob and returns 404 for every other
 * path, so the name can only come from that response. Once the name is shown, the test checks that
 * the first recorded body carries uid 20002 as uidStr.
 */
package com.zalvotec.who.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.user.R;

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
 * The user card (WBUserPanelDialog, made with newInstance() and shown on a host activity, not through its route
 * /user/showUserPanel): opening it for uid 20002 asks the server for that user's panel and shows the user's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WBUserPanelDialogTest {
    @Test
    public void showsTheUsersNameFromTheServer() throws Exception {
        // A CopyOnWriteArrayList because the dispatcher adds to it on MockWebServer's thread while
        // the test thread reads it.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/userPanel")) {
                    // The form body is URL-decoded before it is stored, so the JSON text
                    // "uidStr":"20002" can be matched as plain text; readUtf8 drains the request
                    // buffer, so it is read only once here.
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"userBasicInfo\":{\"username\":\"Bob\","
                            + "\"iconImg\":\"\",\"gender\":\"m\",\"level\":\"3\",\"memberLevel\":0}}}");
                }
                // Any other request fails with 404, so no other endpoint can feed the panel.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // setup() takes the activity through create, start, resume and visible, so its fragment
        // manager can show a dialog.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WBUserPanelDialog dialog = WBUserPanelDialog.Companion.newInstance();
        Bundle args = new Bundle();
        args.putString("uid", "20002");
        args.putString("bizType", "generalreport");
        // The arguments are attached before show(), so they are in place when the fragment is
        // created.
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "panel");
        // Checking the view first avoids dereferencing a null view while the dialog has not yet
        // built its layout.
        TestHost.waitUntil(() -> dialog.getView() != null
                && "Bob".contentEquals(((TextView) dialog.getView().findViewById(R.id.user_name_tv)).getText()));

        // On failure the message lists every recorded body; at least one request must exist, and
        // the first must name uid 20002.
        assertTrue(bodies.toString(), !bodies.isEmpty() && bodies.get(0).contains("\"uidStr\":\"20002\""));
        assertNotNull(dialog.getView());
        assertEquals("Bob", ((TextView) dialog.getView().findViewById(R.id.user_name_tv)).getText().toString());
        server.shutdown();
    }
}
