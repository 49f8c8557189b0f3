/*
 * Runs the share flow of BackYardBrowserActivity end to end against a MockWebServer and a shadowed
 * Tencent SDK. The dispatcher records each path, answers the share-set lookup with two platform
 * entries whose thumbnail points back at the same server, serves the PNG bytes for that thumbnail,
 * a small HTML body for the page, and a success envelope for anything else. The test opens the
 * activity on a page whose address carries sid, taps the share button, polls until the
 * GridDialogFragment's view exists, finds the QQ item by its item_name label, taps it and polls
 * until ShadowTencent holds one bundle. The recorded paths serve as assertion messages, so a
 * failure shows which requests were made.
 */
package com.zalvotec.common.psm.hybrid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.zalvotec.sdk.ui.dialog.GridDialogFragment;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okio.Buffer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Sharing a web page: a page opened with a share id shows the share button; tapping it asks the server for the
 * share set, the share panel lists its platforms, and choosing QQ hands the page's title, address and thumbnail to QQ.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, BackYardBrowserActivityShareTest.ShadowTencent.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.tencent.tauth"})
public class BackYardBrowserActivityShareTest {

    /** The QQ client as the device would have it: receives what the app shares. */
    @Implements(Tencent.class)
    public static class ShadowTencent {
        /**
         * Static because Robolectric creates the shadow for each Tencent object itself; the test
         * has no reference to it and reads the recorded bundles through the class.
         */
        static final List<Bundle> shared = new CopyOnWriteArrayList<>();

        /**
         * Replaces the real shareToQQ, so the bundle the app built is kept and the listener is
         * never called.
         */
        @Implementation
        public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
            shared.add(params);
        }
    }

    /** A 1x1 PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void choosingQqInTheSharePanelHandsThePageToQq() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a package under QQ's package name, so any lookup of the QQ app through the
        // shadow package manager finds it installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);

        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/share/getShareInfoBySid")) {
                    // Resolving against the request's own URL gives an absolute address on this
                    // server's host and port, so the thumbnail download comes back here and is
                    // recorded in paths.
                    String thumb = request.getRequestUrl().resolve("/img/thumb.png").toString();
                    String content = "{\"title\":\"Come play\",\"url\":\"https://example.com/invite?id=7\","
                            + "\"urlText\":\"Join my game\",\"thumbImage\":\"" + thumb + "\",\"contentType\":4}";
                    // Two result entries with identical content, differing only in shareToType (2
                    // and 4).
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"result\":["
                            + "{\"shareToType\":2,\"contentType\":4,\"content\":" + content + "},"
                            + "{\"shareToType\":4,\"contentType\":4,\"content\":" + content + "}]}}");
                }
                if (request.getPath().equals("/img/thumb.png")) {
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG));
                }
                if (request.getPath().startsWith("/activity/")) {
                    return new MockResponse().setBody("<html><body>event</body></html>");
                }
                return new MockResponse().setBody("{\"code\":0}");
            }
        });
        TestHost.signIn();
        // The sid query parameter is the share id the page opens with; the /activity/ path makes
        // the dispatcher answer with HTML.
        String page = server.url("/activity/page.html?sid=s-77").toString();

        // what the route /activity/BackYardBrowserActivity delivers for a page address
        Intent intent = new Intent(app, BackYardBrowserActivity.class).putExtra(BackYardBrowserActivity.KEY_JMP_URL, page);
        BackYardBrowserActivity activity = Robolectric.buildActivity(BackYardBrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the page has a share id, so the share button shows; tapping it asks the server for the share set
        assertEquals(View.VISIBLE, activity.shareButton.getVisibility());
        TestViews.tap(activity.shareButton);
        GridDialogFragment<?, ?> panel = null;
        // Up to 300 rounds of 200 ms of looper time plus 50 ms of real sleep, about 15 s of real
        // time at most: the share-set request runs on a network thread, so both real time and
        // main-looper work are needed, and a panel is only taken once its view exists.
        for (int i = 0; i < 300 && panel == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof GridDialogFragment && f.getView() != null) panel = (GridDialogFragment<?, ?>) f;
            }
        }
        assertNotNull(paths.toString(), panel);
        shadowOf(Looper.getMainLooper()).idle();

        // the panel shows the server's platforms by name
        List<TextView> names = new ArrayList<>();
        collectNames(panel.getView(), names);
        List<String> shown = new ArrayList<>();
        TextView qqItem = null;
        for (TextView name : names) {
            shown.add(name.getText().toString());
            // contentEquals compares against any CharSequence, so a styled or spanned label still
            // matches.
            if ("QQ".contentEquals(name.getText())) qqItem = name;
        }
        assertTrue(shown.toString(), shown.contains("微信好友"));
        assertNotNull(shown.toString(), qqItem);

        // choosing QQ hands the page's title and address to QQ
        TestViews.tap((View) qqItem.getParent());
        // Same polling as above, up to 100 rounds, stopping as soon as one bundle is recorded.
        for (int i = 0; i < 100 && ShadowTencent.shared.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, ShadowTencent.shared.size());
        Bundle params = ShadowTencent.shared.get(0);
        assertEquals("Come play", params.getString("title"));
        assertEquals("https://example.com/invite?id=7", params.getString("targetUrl"));
        assertEquals("Join my game", params.getString("summary"));
        // the thumbnail goes to QQ as the downloaded file
        File image = new File(params.getString("imageUrl"));
        assertTrue(paths.toString(), paths.contains("/img/thumb.png"));
        // Equal bytes show that the file named in imageUrl is the thumbnail downloaded from this
        // server, unchanged.
        assertArrayEquals(PNG, Files.readAllBytes(image.toPath()));
        server.shutdown();
    }

    // Depth-first walk that adds each TextView with the item_name id in layout order, descending
    // into every ViewGroup child.
    private static void collectNames(View view, List<TextView> out) {
        if (view instanceof TextView && view.getId() == com.zalvotec.sdk.ui.R.id.item_name) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectNames(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
