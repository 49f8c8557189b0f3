/*
 * Checks two things. First, the record album page, reached through its ARouter route with a room
 * uid, starts the album player service and hands that uid on. Second, the player accepts an album
 * whose duration has only minutes and seconds. Each test serves a dispatcher that answers every
 * request with 404, signs in, drives Robolectric-built objects and shuts the server down at the
 * end. The first test registers the player's binder with the shadow application before navigating,
 * so the page's bind call gets an answer. The intent the route starts is then used to build the
 * real page.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.voiceroom.bean.AlbumShowmapBean;
import com.zalvotec.who.voiceroom.service.AlbumPlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A room's record album (/voiceRoom/recordAlbum): opened by its route with the room's uid, it
 * starts the album player service for that room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RecordAlbumActivityTest {
    @Test
    public void opensByRouteAndStartsThePlayerForTheRoom() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request fails with 404, so neither test can depend on data from the
                // server.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // A plain activity serves as the navigation origin, so its shadow records the intent that
        // the route starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // binding the player answers with its binder, as on a device
        AlbumPlayService service = Robolectric.buildService(AlbumPlayService.class).create().get();
        // The shadow application only answers bind calls for registered components. The binder
        // comes from the service instance built above and is keyed by the AlbumPlayService
        // component in the origin's package.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(from, AlbumPlayService.class), service.onBind(null));

        ARouter.getInstance().build("/voiceRoom/recordAlbum").withString("roomUid", "20002").navigation(from);
        // The peek leaves the queued intent in place, so the get on the next line still receives
        // it.
        TestHost.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent open = shadowOf(from).getNextStartedActivity();
        assertNotNull("the route opened no page", open);
        // Building the page from the routed intent carries the roomUid extra into it.
        RecordAlbumActivity page = Robolectric.buildActivity(RecordAlbumActivity.class, open).setup().get();

        Intent player = shadowOf(page).getNextStartedService();
        assertNotNull("no player service started", player);
        assertEquals(AlbumPlayService.class.getName(), player.getComponent().getClassName());
        // The uid is traced end to end: the route sent "20002" under roomUid, and the page passes
        // it on to the service under the different key mRoomUid.
        assertEquals("20002", player.getStringExtra("mRoomUid"));
        server.shutdown();
    }

    @Test
    public void playsAnAlbumWhoseDurationHasOnlyMinutesAndSeconds() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        AlbumPlayService service = Robolectric.buildService(AlbumPlayService.class).create().get();
        AlbumShowmapBean.AlbumShowmap album = new AlbumShowmapBean.AlbumShowmap();
        album.showMap = new AlbumShowmapBean.ShowmapData();
        album.showMap.id = 7;
        album.showMap.url = "http://127.0.0.1/album7.mp3";
        // "03:25" has two colon-separated parts and no hour part.
        album.showMap.duration = "03:25";
        ArrayList<AlbumShowmapBean.AlbumShowmap> list = new ArrayList<>();
        list.add(album);

        // a tapped album with a "mm:ss" duration starts playing instead of crashing the player
        service.setPlaylistAndPlay(album, list);
        // assertSame requires the service to keep the very instance it was handed, not a copy
        // taken from the list.
        assertSame(album, service.currentAlbum);
        server.shutdown();
    }
}
