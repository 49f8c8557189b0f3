/*
 * Tests the permission dialog against TestHost's MockWebServer. The dispatcher records the body of
 * each grant request and answers every path with an empty success envelope. After signing in, the
 * test builds the dialog with one AuthInfo parsed from JSON and idles the main looper so the
 * dialog is shown. It then finds views by their text in the decor view, taps allow, waits for a
 * grant request and checks its decoded body.
 */
package com.zalvotec.openplatform.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.openplatform.bean.AuthBean;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.GsonHolder;

/** The open platform's permission sheet: a game's name and what it asks for, and "allow" grants it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AuthPermissionDialogFragmentTest {
    @Test
    public void allowGrantsTheAskedPermissions() throws Exception {
        // Written on the server's dispatcher thread and read on the test thread, hence a
        // thread-safe list.
        List<String> grants = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/op/api/app/auth/grant")) {
                    grants.add(request.getBody().readUtf8());
                }
                // Code 0 on every path, so sign-in and any other call the dialog makes succeed
                // too.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[]}");
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Parsed with the app's Gson so the auth_id field mapping matches the app's; id 3 is what
        // the grant body must echo as authId.
        AuthBean.AuthInfo nickname = GsonHolder.getGson().fromJson("{\"auth_id\":3}", AuthBean.AuthInfo.class);
        AuthPermissionDialogFragment dialog = AuthPermissionDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                .setAppName("Snake").setAppKey("req-1").setAuthInfoDesc("Your nickname").setAuthTipDesc("You can change this later")
                .setAuthInfos(Collections.singletonList(nickname)).show();
        // show() commits the dialog fragment asynchronously; idling runs that commit so
        // getDialog() is not null.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();

        assertNotNull(TestViews.find(root, "Snake"));
        assertFalse("a bound view keeps its binding tag", hasBindingTag(root));
        View allow = TestViews.find(root, "允许");
        assertNotNull(allow);
        TestViews.tap(allow);
        TestHost.waitUntil(() -> !grants.isEmpty());
        // the form's one JSON parameter carries infoData as a string: each asked permission granted (1)
        String grant = URLDecoder.decode(grants.get(0), "UTF-8");
        // infoData is JSON carried as a string inside JSON, so its quotes arrive escaped and the
        // expected text contains backslash-quote pairs.
        assertTrue(grant, grant.contains("{\\\"authId\\\":3,\\\"authVal\\\":1}"));
        server.shutdown();
    }

    /**
     * Depth-first walk of the view tree: true at the first view whose String tag starts with
     * "binding_", false when no view has one.
     */
    private static boolean hasBindingTag(View v) {
        if (v.getTag() instanceof String && ((String) v.getTag()).startsWith("binding_")) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasBindingTag(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }
}
