/*
 * Reaches the album the way a user does. The test builds the profile edit page, taps its album
 * row, and checks that the recorded intent targets AlbumActivity. It builds the album from that
 * intent and waits for its grid to fill from the mock server's two-photo reply. It then checks
 * that the request named the signed-in uid and that the laid-out photos have real size. The bodies
 * list carries request bodies from the server's thread to the test.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.databinding.ActivityUserInfoBinding;
import com.zalvotec.who.user.R;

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
 * The album (/album/enter) as the edit page's album row opens it for the signed-in user: it asks the
 * server for the user's photos and shows them in the grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AlbumActivityTest {
    @Test
    public void showsTheUsersPhotosFromTheServer() throws Exception {
        // Written on the mock server's thread and read by the test, so a copy-on-write list is
        // used.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/feed/getAlbum")) {
                    // The form body is URL-decoded as UTF-8 so that destUid can be matched as
                    // plain text.
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // Two photos, ids 31 and 30, with empty image URLs; the grid is expected to
                    // hold exactly these two.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"album\":["
                            + "{\"id\":31,\"iconImg\":\"\",\"iconImgLarge\":\"\"},{\"id\":30,\"iconImg\":\"\",\"iconImgLarge\":\"\"}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // the edit page's album row, tapped, opens the album (/album/enter) of the signed-in user
        ProfileSettingActivity page = Robolectric.buildActivity(ProfileSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileSettingActivity.class)).setup().get();
        // binding is a private field of the page, read by reflection to reach the album row.
        ActivityUserInfoBinding binding = ReflectionHelpers.getField(page, "binding");
        TestViews.tap(binding.albumItem);
        // The started intent is read through the application's shadow and polled, since the start
        // can happen asynchronously.
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent passes the album whatever extras the edit page put on
        // it.
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        // WBRefreshRecyclerView wraps the grid; getRecyclerView returns the inner RecyclerView
        // that holds the adapter.
        RecyclerView grid = ((WBRefreshRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        // The photos load asynchronously, so the test waits until the adapter reports at least one
        // item.
        TestHost.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);

        // The first getAlbum request must ask for the signed-in user, uid 10001.
        assertTrue(bodies.toString(), bodies.get(0).contains("\"destUid\":\"10001\""));
        assertEquals(2, grid.getAdapter().getItemCount());
        // the photos are shown in the window as squares a third of its width
        TestHost.waitUntil(() -> grid.getChildCount() == 2);
        // The first laid-out cell, read after both cells are attached.
        View photo = grid.getChildAt(0);
        // Both sides must exceed 100px and the cell must be visible, so a zero-sized or collapsed
        // layout fails.
        assertTrue(photo.getWidth() + "x" + photo.getHeight(), photo.isShown() && photo.getHeight() > 100 && photo.getWidth() > 100);
        server.shutdown();
    }
}
