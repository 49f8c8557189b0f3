package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.user.bean.UserInfo;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.UserSession;

/**
 * Sending a gift in a party room: the user panel's "send gift" (AudioRoomActivity.openGiftPanel) opens the room's gift
 * panel, which shows the tabs of the server's gift config and the gifts of the first tab; a tap on a gift, a count from
 * the count popup and send sends them to that user (/v3/gift/sendGiftInRoom); a tap above the panel closes it. The room
 * fragment is added as the launcher's MQTT step does (initRoom).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomGiftPanelTest {
    @Test
    public void aGiftChosenInTheRoomPanelIsSentToTheUser() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                if (p.startsWith("/v3/gift/getGiftGlobalConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"giftTag\":[{\"id\":1,\"name\":\"Gifts\",\"defaultOpen\":true}]}}");
                if (p.startsWith("/v3/gift/getGiftInfoByTagId"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"giftList\":[{\"giftId\":77,\"name\":\"Rose\",\"cost\":{\"num\":10}}],\"giftRcmdCount\":[{\"count\":66,\"desc\":\"lucky\"}]}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // as a login does (UserSession.saveLoginUid), the uid is also kept in the user's own store, the gifts' sender
        UserSession.saveLoginUid("10001");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra("room_id", "7001").putExtra("giftId", -1).putExtra("tagId", -1);
        AudioRoomActivity activity = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup().get();
        activity.addRoomFragment();
        shadowOf(Looper.getMainLooper()).idle();

        UserInfo user = new UserInfo();
        user.uid = "501";
        user.name = "Ann";
        activity.openGiftPanel(user, false);

        View[] gift = new View[1];
        TestHost.waitUntil(() -> (gift[0] = TestViews.find(activity.getWindow().getDecorView(), "Rose")) != null);
        assertNotNull(gift[0]);
        View item = gift[0];
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        TestViews.tap(item);
        shadowOf(Looper.getMainLooper()).idle();
        // the count button offers the gift's counts
        TestViews.tap(activity.findViewById(com.zalvotec.core.gift.R.id.gift_count_send));
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View count = TestViews.find(popup, "66");
        assertNotNull(count);
        while (!count.hasOnClickListeners()) count = (View) count.getParent();
        TestViews.tap(count);
        shadowOf(Looper.getMainLooper()).idle();
        TestViews.tap(activity.findViewById(com.zalvotec.core.gift.R.id.gift_send));
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest send = null;
        for (int i = 0; i < 100 && send == null; i++) {
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().startsWith("/v3/gift/sendGiftInRoom")) send = r;
        }
        assertNotNull(send);
        String body = URLDecoder.decode(send.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"giftId\":\"77\"") && body.contains("\"giftCount\":\"66\"") && body.contains("\"recvUid\":\"501\"")
                && body.contains("\"sendUid\":\"10001\""));

        // a touch above the panel's column (at the room's title) closes the panel
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 180, 60, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 180, 60, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TestViews.find(activity.getWindow().getDecorView(), "Rose"));
        server.shutdown();
    }
}
