package com.zalvotec.who.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.fragment.CompleteAvatarFragment;
import com.zalvotec.who.login.fragment.CompleteUserNameFragment;
import com.zalvotec.who.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Completing the profile after sign-up: the user taps a sex, skips the avatar, types a nickname and goes on (each
 * control found by its word, with a size); the page sends sex and nickname to the server and, once it agrees, opens
 * the main page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CompleteUserInfoActivityTest {
    @Test
    public void sexAndNicknameAreSentAndMainOpens() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/basic/completeInfo")) {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        CompleteUserInfoActivity activity = Robolectric.buildActivity(CompleteUserInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(android.R.id.content), activity.getString(R.string.female));
        // the first pick moves on to the avatar step by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Fragment avatar = current(activity);
        assertTrue(String.valueOf(avatar), avatar instanceof CompleteAvatarFragment);
        tap(avatar.getView(), activity.getString(R.string.login_title_skip));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment name = current(activity);
        assertTrue(String.valueOf(name), name instanceof CompleteUserNameFragment);
        ((EditText) name.getView().findViewById(R.id.usernameEt)).setText("Alice");
        tap(name.getView(), activity.getString(R.string.complete_info_complete_btn));
        TestHost.waitUntil(() -> activity.isFinishing());

        assertEquals(1, bodies.size());
        assertTrue(bodies.get(0), bodies.get(0).contains("\"gender\":\"f\"") && bodies.get(0).contains("\"nickname\":\"Alice\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        server.shutdown();
    }

    private static void tap(View page, String word) {
        View control = TestViews.find(page, word);
        assertTrue(word, control != null && control.getWidth() > 0 && control.getHeight() > 0);
        control.performClick();
    }

    private static Fragment current(CompleteUserInfoActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
