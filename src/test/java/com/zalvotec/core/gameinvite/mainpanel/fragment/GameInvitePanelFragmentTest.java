package com.zalvotec.core.gameinvite.mainpanel.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.gameinvite.core.GameInviteArgs;
import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.CocosDownloadManagerTest;
import unnamed.CocosVersionUtils;
import unnamed.Md5Utils;

/**
 * Inviting a friend to play (the invite panel of a chat with the friend): the panel lists the games the server offers
 * for this friend, and picking one asks the server how to invite the friend to it (team/migrateControl) and checks the
 * game for the invite (checkAndGetConfig, type 约玩); the game's package downloads (of a size the server does not tell,
 * its progress ring shown over the game's icon, never full before the package is), and with it in place the team is made
 * and the panel closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameInvitePanelFragmentTest {
    @Test
    public void thePanelListsTheServersGamesAndPickingOneInvitesTheFriend() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        List<String> lists = new CopyOnWriteArrayList<>();
        List<String> invites = new CopyOnWriteArrayList<>();
        List<String> checks = new CopyOnWriteArrayList<>();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write("{\"version\":\"2\"}".getBytes(StandardCharsets.UTF_8));
        }
        String md5 = Md5Utils.getStreamMd5(new ByteArrayInputStream(bytes.toByteArray()));
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.startsWith("/v3/game/agg/team/inviteList")) {
                    lists.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"tabList\":[{\"name\":\"Classic\",\"type\":1,\"title\":\"Classic\","
                            + "\"classicGameList\":[{\"title\":\"Who Is Spy\",\"gameType\":1001,\"subType\":2,\"gameName\":\"spy\",\"optType\":0,\"image\":\"\"}]}]}}");
                }
                if (path.startsWith("/v3/game/agg/team/migrateControl")) {
                    invites.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"status\":0}}");
                }
                if (path.startsWith("/v3/game/agg/enter/checkAndGetConfig")) {
                    checks.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                if (path.startsWith("/v3/game/agg/gameSource/checkVersion")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameType\":\"1001\",\"needCheckDownload\":1,\"autoDownload\":1,"
                            + "\"version\":\"2\",\"url\":\"" + request.getRequestUrl().resolve("/pkg/spy.zip") + "\",\"md5\":\"" + md5 + "\",\"gamePath\":\"/spy\"}}");
                }
                if (path.startsWith("/pkg/spy.zip")) {
                    // chunked, so no size: the downloader reports -1; slow enough that its progress shows
                    return new MockResponse().setChunkedBody(new Buffer().write(bytes.toByteArray()), 16).throttleBody(16, 100, TimeUnit.MILLISECONDS);
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        CocosDownloadManagerTest.bindDownloader();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GameInviteArgs.PlayerInfo friend = new GameInviteArgs.PlayerInfo();
        friend.playerId = "20002";
        friend.playerName = "Alice";
        GameInviteArgs args = new GameInviteArgs.Builder().setSceneCode("single_chat").setSceneValue("20002").setPlayerInfo(friend).build();
        GameInvitePanelFragment panel = GameInvitePanelFragment.Companion.createFragment(args);
        panel.show(activity.getSupportFragmentManager(), "gameInvite");
        TestHost.waitUntil(() -> panel.getView() != null && TestViews.find(panel.getView(), "Who Is Spy") != null);

        // the games offered for inviting this friend
        assertTrue(paths.toString(), lists.size() == 1 && lists.get(0).contains("\"uid\":\"10001\"") && lists.get(0).contains("\"toUid\":\"20002\""));
        View game = TestViews.find(panel.getView(), "Who Is Spy");
        assertNotNull(game);
        while (!game.hasOnClickListeners()) game = (View) game.getParent();
        TestViews.tap(game);
        TestHost.waitUntil(() -> !checks.isEmpty());

        // picking the game invites the friend to it (a single chat invites as type 1), and the game is checked for the invite
        assertTrue(paths.toString(), invites.size() == 1 && invites.get(0).contains("\"toUid\":\"20002\"")
                && invites.get(0).contains("\"gameType\":\"1001\"") && invites.get(0).matches(".*\"scene\":\"?1\"?[,}].*"));
        assertTrue(paths.toString(), checks.size() == 1 && checks.get(0).contains("约玩") && checks.get(0).contains("1001"));
        // the package is in place once downloaded (its zip) or unzipped (the game's files)
        File zip = new File(CocosVersionUtils.getTempDir() + "/zip/spy/" + md5 + ".zip");
        File files = new File(CocosVersionUtils.getRootDir(0) + "/spy/version.json");
        AtomicBoolean ring = new AtomicBoolean();
        AtomicBoolean full = new AtomicBoolean();
        TestHost.waitUntil(() -> {
            RoundProgressBar bar = panel.getView() == null ? null : panel.getView().findViewById(R.id.progress_bar);
            if (bar != null && bar.isShown()) {
                ring.compareAndSet(false, bar.getWidth() > 0 && bar.getWidth() == bar.getHeight());
                full.compareAndSet(false, bar.getProgress() >= bar.getMax() && !zip.exists() && !files.exists());
            }
            return !panel.isAdded();
        });
        assertTrue("no team made: the panel stays open", !panel.isAdded());
        assertTrue("the game's ring shows while its package downloads", ring.get());
        assertFalse("the ring reads full before the package is in place (its size unknown)", full.get());
        server.shutdown();
    }
}
