/*
 * Follows the owner's path from the room page to the access setting page and on to the save
 * request. The room info sets owner_id 10001 and roomSettingJumpType 2, and the test relies on the
 * room page showing its access control row for that response. The test taps that row and builds
 * AccessSettingActivity from the Intent the room page started. On that page it checks label
 * placement by window coordinates, steps the toggles through their states, copies a password with
 * Copy, taps the toolbar's save item and inspects the decoded changeRoomInfo body.
 */
package com.zalvotec.who.viproom.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.viproom.R;
import com.zalvotec.who.viproom.activity.VipRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * A private room's access setting, as its owner reaches it: the room's page (/vipRoom/enter), its access control row;
 * its toggles have their words beside them, quick join toggles, the password field and Copy show with the password on,
 * and a password typed, copied and saved from the toolbar is sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AccessSettingActivityTest {
    @Test
    public void theOwnerSavesTheRoomsPassword() throws Exception {
        // Filled on MockWebServer's thread with decoded changeRoomInfo bodies and read on the test
        // thread.
        List<String> saved = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/room/getRoomInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"room_id\":\"8808\",\"owner_id\":\"10001\","
                            + "\"host_name\":\"Me\",\"claim\":\"Play nice\",\"roomSettingJumpType\":2,\"switch\":[]}}");
                }
                if (request.getPath().startsWith("/v3/room/changeRoomInfo")) {
                    saved.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/vipRoom/enter").withString("roomId", "8808").navigation();
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        VipRoomActivity room = Robolectric.buildActivity(VipRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // isShown is true only when the row and all its ancestors are visible in an attached
        // window, so the wait covers the row being revealed after the room info arrives.
        TestHost.waitUntil(() -> room.findViewById(R.id.access_control_layout).isShown());
        // the room's access control row opens the access setting page
        TestViews.tap(room.findViewById(R.id.access_control_layout));
        // The access page is started by the room activity, so its Intent is read from that
        // activity's shadow, not from the application's.
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(AccessSettingActivity.class.getName(), intent.getComponent().getClassName());
        AccessSettingActivity access = Robolectric.buildActivity(AccessSettingActivity.class, intent).setup().get();

        // each toggle has its word beside it; the password field and Copy show only with the password on
        assertBeside(TestViews.find(access.getWindow().getDecorView(), "Quick join"), access.quickJoinToggle);
        // The label is found by its shown text, and assertBeside compares only vertical positions.
        assertBeside(TestViews.find(access.getWindow().getDecorView(), "Password"), access.passwordToggle);
        // Before any tap the password is off, so neither the input nor Copy is visible.
        assertTrue(!access.passwordInput.isShown() && !access.copyButton.isShown());
        TestViews.tap(access.quickJoinToggle);
        assertTrue(access.quickJoinToggle.isToggleOn());
        TestViews.tap(access.passwordToggle);
        // Turning the password on turns quick join off, so the two toggles are never both on.
        assertTrue(!access.quickJoinToggle.isToggleOn() && access.passwordToggle.isToggleOn());
        assertTrue(access.passwordInput.isShown() && access.copyButton.isShown());
        // setText fills the field directly, with no key events.
        access.passwordInput.setText("4321");
        TestViews.tap(access.copyButton);
        // Copy puts the field's text on the system clipboard, and it is read back through
        // ClipboardManager's older getText.
        assertEquals("4321", ((ClipboardManager) access.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        // Save is found by the shown text of tap_menu_save from the main app's resources, not by
        // an id.
        TestViews.tap(TestViews.find(access.getWindow().getDecorView(), access.getString(com.zalvotec.who.R.string.tap_menu_save)));
        TestHost.waitUntil(() -> !saved.isEmpty());
        // The first saved body must carry both the typed password and password_enable "1"; the
        // quick join state is not checked.
        assertTrue(saved.toString(), !saved.isEmpty() && saved.get(0).contains("\"password\":\"4321\"") && saved.get(0).contains("\"password_enable\":\"1\""));
        server.shutdown();
    }

    /** The word is shown in the toggle's row: its centre lies within the toggle's height. */
    private static void assertBeside(View word, View toggle) {
        assertTrue("no word", word != null);
        // Each array receives x then y in window coordinates; only index 1 (y) is used.
        int[] w = new int[2], t = new int[2];
        word.getLocationInWindow(w);
        toggle.getLocationInWindow(t);
        // Integer division: a word at y 100 with height 41 has centre 100 + 20 = 120, which passes
        // for a toggle at y 110 with height 30 (110..140) and fails for one at y 125.
        int centre = w[1] + word.getHeight() / 2;
        // Both bounds are inclusive, so a centre exactly on the toggle's top or bottom edge still
        // passes.
        assertTrue(centre + " not within " + t[1] + ".." + (t[1] + toggle.getHeight()), centre >= t[1] && centre <= t[1] + toggle.getHeight());
    }
}
