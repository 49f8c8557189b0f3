/*
 * Runs the team share end to end under Robolectric against a MockWebServer. The dispatcher fakes
 * the friend list and records invite bodies, FriendService syncs the friend before anything opens,
 * and the picker page is built from the intent the host activity recorded. Taps go through
 * TestViews, and TestHost.waitUntil polls between steps because the server's replies arrive on
 * other threads. A second pass on the same host opens the same picker activity in single-pick
 * mode.
 */
package com.zalvotec.common.support.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.share.ITeamShareProvider;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.GameInviteFriendListActivity;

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
import unnamed.GsonHolder;
import unnamed.InviteHelper;

/**
 * Team share (/teams/share): sharing team 7001 opens the in-app friend picker (many may be ticked); the user ticks
 * Alice (a friend from the server's friend list, as the home syncs it) and presses invite, and the invite to Alice for that team goes to
 * the server (notifyUser). A game room's invite opens the picker to pick one friend by a row's tap: it shows no invite
 * button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class TeamShareProviderTest {
    @Test
    public void theTeamInviteGoesToTheTickedFriend() throws Exception {
        // A copy-on-write list, because the dispatcher adds from the mock server's thread while
        // the test thread polls and reads it.
        List<String> invites = new CopyOnWriteArrayList<>();
        // Requests are routed by path prefix: the invite endpoint is recorded, the friend list
        // returns one friend with hasMore 0 so paging stops after one page, and every other path
        // gets code 0 with null data.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/share/inviteUser/notifyUser")) {
                    // Bodies are URL-decoded before they are stored, so the assertions can search
                    // them for plain ids.
                    invites.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                if (request.getPath().startsWith("/v3/friend/getFriendListByPage")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,"
                            + "\"friendList\":{\"20002\":{\"uid\":\"20002\",\"username\":\"Alice\",\"iconImg\":\"a.png\"}}}}");
                }
                // This runs for the invite path too, so the invite is recorded and still answered
                // with success.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        // The picker lists friends known to FriendService, so sign-in and the friend sync must
        // finish before the share opens it.
        TestHost.signIn();
        FriendService.getInstance().getFriendListFromServerNew();
        TestHost.waitUntil(() -> FriendService.getInstance().isFriend("20002"));
        // A bare FragmentActivity as host; its shadow records started activities instead of
        // launching them.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The team comes from JSON through the app's Gson, with id 7001 that the invite body is
        // later checked for.
        Team team = GsonHolder.getGson().fromJson("{\"id\":7001,\"gameType\":\"12\",\"subType\":3}", Team.class);

        ARouter.getInstance().navigation(ITeamShareProvider.class).shareTeam(host, team);
        // getNextStartedActivity consumes the recorded intent, so the later peek sees only the
        // room invite's start.
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertNotNull("the friend picker opened", picker);
        // Building the page from the captured intent gives it the same extras the share provider
        // set.
        GameInviteFriendListActivity page = Robolectric.buildActivity(GameInviteFriendListActivity.class, picker).setup().get();
        View root = page.getWindow().getDecorView();
        // the picker opens on the recent chats; the friends are on their tab
        String friends = page.getString(com.zalvotec.who.friend.R.string.str_tab_select_friend);
        // The tab label only appears once the page has laid out its tabs, so the lookup waits for
        // it.
        TestHost.waitUntil(() -> TestViews.find(root, friends) != null);
        TestViews.tap(TestViews.find(root, friends));
        // the pager slides to the friends (the screen's frames, which Robolectric does not draw)
        TestViews.frames(page.findViewById(com.zalvotec.who.friend.R.id.viewpager_content));
        TestHost.waitUntil(() -> TestViews.find(root, "Alice") != null);
        View row = TestViews.find(root, "Alice");
        assertNotNull("Alice in the friend list", row);
        // The found view holds the name text, which may not be what listens for clicks, so this
        // climbs to the nearest ancestor with a listener; it stops at the root if none has one.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        TestViews.tap(row);
        TestViews.tap(page.findViewById(R.id.invite));
        TestHost.waitUntil(() -> !invites.isEmpty());

        // Exactly one invite must be sent; the list itself is the failure message.
        assertEquals(invites.toString(), 1, invites.size());
        // One body must carry both the friend's uid 20002 and the team id 7001.
        assertTrue(invites.get(0), invites.get(0).contains("20002") && invites.get(0).contains("7001"));
        assertTrue("the picker closed", page.isFinishing());

        InviteHelper.inviteFriends(host, "30003");
        // The room invite may start its page asynchronously, so this peeks without consuming until
        // a start is recorded.
        TestHost.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent room = shadowOf(host).getNextStartedActivity();
        assertEquals(GameInviteFriendListActivity.class.getName(), room.getComponent().getClassName());
        GameInviteFriendListActivity single = Robolectric.buildActivity(GameInviteFriendListActivity.class, room).setup().get();
        // isShown is false if the button or any of its ancestors is not visible.
        assertFalse("a dead invite button in single pick", single.findViewById(R.id.invite).isShown());
        server.shutdown();
    }
}
