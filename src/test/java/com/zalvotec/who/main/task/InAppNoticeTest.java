package com.zalvotec.who.main.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.google.gson.JsonParser;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;
import com.zalvotec.who.user.activity.SettingActivity;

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

/**
 * In-app notices (its own class: the push client and its manager keep the application of the first test that starts
 * the app): a notice (type 1007) shows its title and text in a bar at the top of the home, the tabs under it still
 * take a tap, and a finger's swipe takes it away; a tap on a notice with a link (type 1014) opens the link's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class InAppNoticeTest {

    @Test
    public void aNoticeShowsAtTheTopASwipeTakesItAwayAndATapOpensItsLink() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MqttRevMessage message = new MqttRevMessage();
        message.cmd = "notify";
        message.cd = "0";
        message.body = JsonParser.parseString("{\"bizType\":2,\"body\":{\"t\":\"1007\",\"a\":{\"title\":\"New comment\","
                + "\"text\":\"Bob liked your post\",\"showTime\":600}}}").getAsJsonObject();
        ChatMessageReceiver.getInstance().onMessageArrived(MqttUtils.getNotifyS2CTopic(), message, "c1");
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Bob liked your post") != null);

        for (String words : new String[]{"New comment", "Bob liked your post"}) {
            View v = TestViews.find(root, words);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(words + " at " + at[1] + ", " + v.getHeight() + " high", v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() < root.getHeight() / 3);
        }
        TestViews.tap(((TabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue("the notice still shows", TestViews.find(root, "New comment") != null);

        // a finger's swipe to the right from its words takes the notice away (it would stay 10 minutes)
        View words = TestViews.find(root, "Bob liked your post");
        int[] at = new int[2];
        words.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, at[0] + words.getWidth() / 2f + Math.min(i, 10) * 20, at[1] + words.getHeight() / 2f, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        TestHost.waitUntil(() -> TestViews.find(root, "New comment") == null);

        // a wolf game notice (1014) with a link: a tap on it opens the link's page
        message.body = JsonParser.parseString("{\"bizType\":2,\"body\":{\"t\":\"1014\",\"a\":{\"title\":\"Wolf night\","
                + "\"text\":\"Your settings changed\",\"showTime\":30,\"opt\":{\"url\":\"cyrabex://personal/setting\"}}}}").getAsJsonObject();
        ChatMessageReceiver.getInstance().onMessageArrived(MqttUtils.getNotifyS2CTopic(), message, "c2");
        TestHost.waitUntil(() -> TestViews.find(root, "Your settings changed") != null);
        TestViews.tap(TestViews.find(root, "Your settings changed"));
        TestHost.waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && SettingActivity.class.getName().equals(next.getComponent().getClassName());
        });
        server.shutdown();
    }
}
