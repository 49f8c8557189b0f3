package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.http.config.HttpConfigOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInitializer;
import unnamed.ServiceContainer;
import unnamed.UserSession;

/**
 * Opening a party room: the room service (AudioMessageService.enterAudioRoom) opens AudioRoomActivity with the room id,
 * gift and tag; the room screen comes up and, without the microphone granted, asks the user for it. (Joining itself goes
 * over the game config and MQTT the launcher sets up, not run here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomActivityTest {
    @Test
    public void openingARoomAsksForTheMicrophone() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        server.start();
        ServiceContainer.getInstance().init(RuntimeEnvironment.getApplication(), new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).setApiUserHttps(0).build());
        UserSession.setUid("10001");
        UserSession.setTicket("t-10001");
        AppInitializer.init(RuntimeEnvironment.getApplication());

        // what AudioMessageService.enterAudioRoom puts in the intent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra("room_id", "7001").putExtra("giftId", -1).putExtra("tagId", -1);
        AudioRoomActivity activity = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains("android.permission.RECORD_AUDIO"));
        server.shutdown();
    }
}
