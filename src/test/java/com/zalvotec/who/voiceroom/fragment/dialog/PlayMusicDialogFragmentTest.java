package com.zalvotec.who.voiceroom.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestViews;
import com.zalvotec.common.core.storage.db.service.RecentMusicModel;
import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.VoiceSongActivity;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppConfig;
import unnamed.RouteNavigator;
import unnamed.RoutePaths;
import unnamed.VoiceMusicPlayer;

/**
 * The music panel (/music/music, as a chat page's music button opens it): with nothing picked it shows the empty state;
 * "add song" opens the song page (VoiceSongActivity), which lists the room owner's songs from the server; adding one
 * puts it on the server's play list and the player's, and in the recent songs kept on the device; the volume icon
 * opens the volume dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PlayMusicDialogFragmentTest {
    @After
    public void tearDown() {
        VoiceMusicPlayer.getInstance().release();
        AppConfig.INSTANCE.setRoomBasic(null);
    }

    @Test
    public void addSongOpensTheSongListAndAddsTheSong() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                bodies.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                if (path.equals("/v3/liveroom/music/musicList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"hasMore\":0,\"list\":["
                            + "{\"uniqueId\":\"u1\",\"id\":\"101\",\"name\":\"Moon River\",\"artist\":\"Mancini\",\"duration\":180},"
                            + "{\"uniqueId\":\"u2\",\"id\":\"102\",\"name\":\"Blue Moon\",\"artist\":\"Rodgers\",\"duration\":200}]}}");
                }
                if (path.equals("/v3/liveroom/music/joinPlayList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"playId\":\"p1\",\"duration\":180}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        VoiceRoomBasic room = new VoiceRoomBasic();
        room.owner = "20002";
        AppConfig.INSTANCE.setRoomBasic(room);
        ActivityController<FragmentActivity> hostPage = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = hostPage.get();

        // the panel opens over the page; nothing is picked yet
        RouteNavigator.navigate(host, RoutePaths.MUSIC_URL);
        TestHost.waitUntil(() -> panel(host) != null);
        PlayMusicDialogFragment panel = panel(host);
        assertNotNull(panel);
        assertEquals(View.VISIBLE, panel.noSongLayout.getVisibility());

        // "add song" opens the song page
        TestViews.tap(panel.rootView.findViewById(R.id.add_tv));
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(VoiceSongActivity.class.getName(), page.getComponent().getClassName());
        ActivityController<VoiceSongActivity> songPage = Robolectric.buildActivity(VoiceSongActivity.class, page).setup();
        VoiceSongActivity songs = songPage.get();
        RecyclerView list = ((WBRefreshRecyclerView) songs.binding.songContentLayout.findViewById(R.id.song_recycler)).getRecyclerView();
        TestHost.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertTrue(bodies.toString(), asked(bodies, "/v3/liveroom/music/musicList", "\"roomUid\":\"20002\"", "\"page\":\"1\""));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Moon River", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // adding the first song: the server's play list, the player's list, the row shows it added
        TestViews.tap(list.getChildAt(0).findViewById(R.id.add_tv));
        TestHost.waitUntil(() -> !VoiceMusicPlayer.getInstance().getPlaylist().isEmpty());
        assertTrue(bodies.toString(), asked(bodies, "/v3/liveroom/music/joinPlayList", "\"roomUid\":\"20002\"", "\"uniqueId\":\"u1\""));
        MusicBean.VoiceMusic added = VoiceMusicPlayer.getInstance().getPlaylist().get(0);
        assertEquals("Moon River", added.name);
        assertEquals("p1", added.playId);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.add_iv).getVisibility());

        // the recent tab lists it, and closing the page keeps it on the device
        TestViews.tap(songs.binding.recentTv);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recent = ((WBRefreshRecyclerView) songs.binding.songRecentLayout.findViewById(R.id.song_recycler)).getRecyclerView();
        TestHost.waitUntil(() -> recent.getChildCount() == 1);
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals("Moon River", ((TextView) recent.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // the song page was opened over the host, which paused; closing it brings the host (and the panel) back
        hostPage.pause();
        songPage.pause().stop().destroy();
        hostPage.resume();
        List<RecentMusicModel.Music> kept = RecentMusicModel.getInstance().getRecentMusics();
        assertEquals("u1", kept.get(0).getUniqueId());

        // the panel's volume icon swaps the panel for the volume dialog
        TestViews.tap(panel.rootView.findViewById(R.id.music_voice_iv));
        shadowOf(Looper.getMainLooper()).idle();
        MusicVolumeDialog volume = (MusicVolumeDialog) host.getSupportFragmentManager().findFragmentByTag("MusicVolumeDialog");
        assertNotNull(volume);
        assertTrue(volume.getDialog().isShowing());
        assertEquals(null, panel(host));
        server.shutdown();
    }

    /** The app sends its form fields as JSON (each value a string). */
    private static boolean asked(List<String> requests, String path, String... fields) {
        for (String r : requests) {
            boolean all = r.startsWith(path + " ");
            for (String f : fields) {
                all &= r.contains(f);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static PlayMusicDialogFragment panel(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayMusicDialogFragment) {
                return (PlayMusicDialogFragment) f;
            }
        }
        return null;
    }
}
