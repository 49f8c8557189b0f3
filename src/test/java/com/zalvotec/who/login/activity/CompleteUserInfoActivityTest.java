/*
 * Drives the profile-completion activity against a mock HTTP server: the dispatcher serves one
 * female avatar and records each decoded completeInfo body, and the test picks a sex, checks the
 * avatar grid, picks the server's avatar, types a nickname and finishes. It then checks that
 * exactly one body carried gender, nickname and avatar URL and that MainActivity was started. The
 * helper tap finds a control by its visible text and requires a laid-out size before tapping it.
 * The helper current takes the last fragment in the manager as the step on screen. The test waits
 * for the view model's avatar list before the first tap, so the avatar step has the server's entry
 * to show.
 */
package com.zalvotec.who.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.fragment.CompleteAvatarFragment;
import com.zalvotec.who.login.fragment.CompleteUserNameFragment;
import com.zalvotec.who.login.viewmodel.CompleteUserInfoViewModel;
import com.zalvotec.who.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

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
 * Completing the profile after sign-up: the user taps a sex, picks one of the server's avatars, types a nickname and goes on (each
 * control found by its word, with a size); the page sends sex, avatar and nickname to the server and, once it agrees, opens
 * the main page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CompleteUserInfoActivityTest {
    @Test
    public void sexAndNicknameAreSentAndMainOpens() throws Exception {
        // MockWebServer calls the dispatcher on its own threads while the test reads the list on
        // the main thread, so a thread-safe list is used.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths are matched by prefix, so any query string still matches; the one avatar
                // sits under key "f", the same value later expected as the gender.
                if (request.getPath().startsWith("/v3/user/basic/getDefaultAvatars")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"defaultIconMap\":{\"f\":[\"http://img/f1.png\"]}}}");
                }
                if (request.getPath().startsWith("/v3/user/basic/completeInfo")) {
                    // The body is URL-decoded before storing, so the assertions can search for
                    // plain JSON text such as "gender":"f".
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}");
                }
                // Any other path gets a 404 rather than a success body.
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();

        // setup() takes the activity through create, start and resume; idle() then runs the tasks
        // that posted to the main looper.
        CompleteUserInfoActivity activity = Robolectric.buildActivity(CompleteUserInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A provider on the same owner returns the activity's stored view model, not a fresh one.
        CompleteUserInfoViewModel model = new ViewModelProvider(activity).get(CompleteUserInfoViewModel.class);
        // The private field defaultAvatars is read by reflection; non-null means the avatar answer
        // has arrived.
        TestHost.waitUntil(() -> ReflectionHelpers.getField(model, "defaultAvatars") != null);
        tap(activity.findViewById(android.R.id.content), activity.getString(R.string.female));
        // the first pick moves on to the avatar step by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Fragment avatar = current(activity);
        assertTrue(String.valueOf(avatar), avatar instanceof CompleteAvatarFragment);
        // the own-photo tile first, then the server's avatars; the second is picked
        RecyclerView avatars = avatar.getView().findViewById(R.id.avatarRv);
        // Two children: the own-photo tile plus the single URL the server returned.
        assertEquals(2, avatars.getChildCount());
        assertTrue(avatars.getChildAt(0).findViewById(R.id.addIv).isShown());
        TestViews.tap(avatars.getChildAt(1).findViewById(R.id.avatarIv));
        tap(avatar.getView(), activity.getString(R.string.complete_info_next_step));
        Fragment name = current(activity);
        assertTrue(String.valueOf(name), name instanceof CompleteUserNameFragment);
        ((EditText) name.getView().findViewById(R.id.usernameEt)).setText("Alice");
        tap(name.getView(), activity.getString(R.string.complete_info_complete_btn));
        // Finishing is taken as the sign that the completeInfo answer was handled.
        TestHost.waitUntil(() -> activity.isFinishing());

        assertEquals(1, bodies.size());
        assertTrue(bodies.get(0), bodies.get(0).contains("\"gender\":\"f\"") && bodies.get(0).contains("\"nickname\":\"Alice\"")
                && bodies.get(0).contains("http://img/f1.png"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        server.shutdown();
    }

    private static void tap(View page, String word) {
        View control = TestViews.find(page, word);
        // Non-zero width and height show the control was laid out, not merely present in the tree.
        assertTrue(word, control != null && control.getWidth() > 0 && control.getHeight() > 0);
        TestViews.tap(control);
    }

    private static Fragment current(CompleteUserInfoActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment the manager lists; an empty list would throw here.
        return fragments.get(fragments.size() - 1);
    }
}
