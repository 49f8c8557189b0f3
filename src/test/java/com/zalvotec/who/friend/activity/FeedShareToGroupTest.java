package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.friend.R;
import com.zalvotec.platform.im.bean.IMMessageRecv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.GsonHolder;
import unnamed.ImManager;
import unnamed.ShareHandler;

/**
 * Share a public post to a group: the friend picker (/feedShare/selectFriend) that the share panel's "friends"
 * opens also has a groups tab for a public post; it lists the server's groups (name, member count), the user taps
 * one (the list the picker saves to the IM core's group store), confirms in the card dialog, and the post's card goes
 * through the IM core to the group, whose chat opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedShareToGroupTest {
    @Test
    public void aPostSharedToAGroupGoesToTheGroupAsAChatCard() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/groupChat/getGroupListV2")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":7001,\"chId\":7001,"
                            + "\"name\":\"Lake Club\",\"avatar\":\"[]\",\"currentUserCount\":12}]}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedModel feed = GsonHolder.getGson().fromJson("{\"id\":\"555\",\"uid\":\"30003\",\"message\":\"Sunny day at the lake\","
                + "\"feed_type\":0}", FeedModel.class);
        WBShareModel model = new WBShareModel();
        model.setSharePlatform(11);
        // a public post: the picker offers groups too
        WBShareModel.ShareContent content = new WBShareModel.ShareContent();
        content.feedIsPublic = 1;
        model.setContent(content);

        new ShareHandler(host, feed, "feed_detail", "", null).onInterceptorShare(model);
        TestHost.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        FeedShareFriendsActivity page = Robolectric.buildActivity(FeedShareFriendsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        // the groups tab lists the server's group with its member count; tapping the group asks to send the card there
        TestHost.waitUntil(() -> TestViews.find(root, "str tab select group") != null);
        TestViews.tap(TestViews.find(root, "str tab select group"));
        TestViews.frames(page.findViewById(R.id.viewpager_content));
        TestHost.waitUntil(() -> TestViews.find(root, "Lake Club") != null);
        assertNotNull(TestViews.find(root, "12人"));
        View row = TestViews.find(root, "Lake Club");
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        TestViews.tap(row);
        TestHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("send feed share card") != null);
        FeedShareFriendsActivity.SendDialogFragment card = (FeedShareFriendsActivity.SendDialogFragment)
                page.getSupportFragmentManager().findFragmentByTag("send feed share card");
        List<IMMessageRecv<?>> sent = new CopyOnWriteArrayList<>();
        ImManager.getInstance().addReceiveListener(sent::addAll);
        TestViews.tap(card.getDialog().findViewById(R.id.send));
        TestHost.waitUntil(() -> !sent.isEmpty());

        assertTrue("the card went to the group through the IM core", sent.stream().anyMatch(m -> m.toId == 7001
                && m.originBody.contains("555") && m.originBody.contains("Sunny day at the lake")));
        // and the group's chat opens
        assertEquals(7001L, shadowOf(page).getNextStartedActivity().getLongExtra("group_id", 0));
        server.shutdown();
    }
}
