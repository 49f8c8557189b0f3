package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalvotec.who.friend.R;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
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
 * The block list (/blacknamemanager/enter): opened by its route after a full start (the home), it loads the blocked users
 * from the server and lists each by name, and the pull-to-refresh ends; a row's remove (移出), tapped and confirmed,
 * asks the server to unblock that user and takes the row off the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class BlackNameManagerActivityTest {
    @Test
    public void opensWithTheBlockedUsersFromTheServer() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        List<String> removed = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v3/friend/removeUserBlacklist")) {
                    removed.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
                }
                if (request.getPath().startsWith("/v3/friend/getBlacklistList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"blacklistUsers\":"
                            + "[{\"uid\":\"20002\",\"username\":\"Blocked Bob\",\"iconImg\":\"\"},"
                            + "{\"uid\":\"20003\",\"username\":\"Blocked Carol\",\"iconImg\":\"\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouter.getInstance().build("/blacknamemanager/enter").navigation(home);
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        BlackNameManagerActivity activity = Robolectric.buildActivity(BlackNameManagerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.recyclerView.getRecyclerView();
        // opening the page pulls the list down (a refresh), which asks the server; the answer comes back on the main thread
        TestHost.waitUntil(() -> list.getChildCount() == 2);

        assertTrue(paths.toString(), paths.contains("/v3/friend/getBlacklistList"));
        assertEquals("rows in the adapter: " + list.getAdapter().getItemCount(), 2, list.getChildCount());
        assertEquals("Blocked Bob", ((TextView) list.getChildAt(0).findViewById(R.id.bn_name)).getText().toString());
        assertEquals("Blocked Carol", ((TextView) list.getChildAt(1).findViewById(R.id.bn_name)).getText().toString());
        // the loaded list ends the pull-to-refresh (WBRefreshRecyclerView.finishRefresh), so the next return refreshes again
        // (and its header has gone back, RefreshState.None: while it closes, the layout keeps the touches)
        TestHost.waitUntil(() -> activity.recyclerView.getRefreshLayout().getState() == RefreshState.None);
        assertFalse("still refreshing", activity.recyclerView.getRefreshLayout().isRefreshing());

        // Bob's remove, tapped and confirmed, takes him off the server's list and the page's
        TestViews.tap(list.getChildAt(0).findViewById(R.id.bn_remove));
        SystemDialogFragment[] dialog = new SystemDialogFragment[1];
        TestHost.waitUntil(() -> (dialog[0] = confirm(activity)) != null && dialog[0].getDialog() != null);
        TestViews.tap(dialog[0].rightButton);
        TestHost.waitUntil(() -> list.getChildCount() == 1);
        assertTrue(removed.toString(), removed.size() == 1 && removed.get(0).contains("20002"));
        assertEquals("Blocked Carol", ((TextView) list.getChildAt(0).findViewById(R.id.bn_name)).getText().toString());
        server.shutdown();
    }

    private static SystemDialogFragment confirm(BlackNameManagerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemDialogFragment) return (SystemDialogFragment) f;
        }
        return null;
    }
}
