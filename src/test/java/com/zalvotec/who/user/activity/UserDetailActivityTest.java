/*
 * Covers the other-user profile page in three scenarios. Each has its own stub server, whose
 * profile path returns a module list headed by a type 1 base-info module. The first routes the
 * short profile link with a uid parameter from a bare host activity, builds the page from the
 * launched intent, waits for the name and checks the form body the page sent. The second opens the
 * page directly for uid 10001, taps the binding's edit button and expects the profile settings
 * page. The third adds two more modules and waits for a custom-info value to appear.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.databinding.ActivityViewBigHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.DefaultJumpNavigator;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.UrlBuilder;

/**
 * Another user's profile page (/user/showUserDetail): opened for uid 20002 through the navigator with the
 * short profile link, as the paint room's avatar does, it asks the server for that user's profile and shows the name;
 * on my own profile page the title bar's edit button opens the edit page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class UserDetailActivityTest {
    @Test
    public void showsTheUsersNameFromTheServer() throws Exception {
        // The list is filled on the server's dispatcher thread and read on the test thread, hence
        // a copy-on-write list.
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/profile")) {
                    // The body is form-encoded, so it is URL-decoded before it is stored; this
                    // turns %22uidStr%22 back into quoted JSON that the later contains checks can
                    // match.
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"moduleList\":["
                            + "{\"moduleType\":1,\"baseInfo\":{\"user\":{\"uid\":\"20002\",\"username\":\"Bob\",\"gender\":\"m\"}}}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // appendParams adds uid=20002 to the short profile link. Unlike the plain navigate used in
        // other tests, navigateBasic also carries DefaultJumpNavigator's extra.
        RouteNavigator.navigateBasic(home, UrlBuilder.appendParams(RealNameUrls.USER_PROFILE,
                Collections.singletonMap("uid", "20002")), DefaultJumpNavigator.getNavigateExtra());
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), intent.getComponent().getClassName());
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The name arrives only after an asynchronous profile request, so the test waits for a
        // view with the text Bob anywhere under the decor view.
        TestHost.waitUntil(() -> TestViews.find(root, "Bob") != null);

        // The first profile body must name the viewed user as uidStr 20002 and also carry uid
        // 10001, the uid that the own-profile test below opens. The list is printed in the failure
        // message, so an unexpected body can be seen.
        assertTrue(bodies.toString(), !bodies.isEmpty() && bodies.get(0).contains("\"uidStr\":\"20002\"") && bodies.get(0).contains("\"uid\":\"10001\""));
        assertNotNull(TestViews.find(root, "Bob"));
        server.shutdown();
    }

    @Test
    public void myOwnProfilesEditButtonOpensTheEditPage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/profile")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"moduleList\":["
                            + "{\"moduleType\":1,\"baseInfo\":{\"user\":{\"uid\":\"10001\",\"username\":\"Alice\",\"gender\":\"f\"}}}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // Opening the page with uid 10001, which the stub answers as Alice, is the own-profile
        // case in which the edit button is expected to work.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("uid", "10001");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Alice") != null);

        // The edit button is reached through the private binding field by reflection, so it is
        // found by its view rather than by any text.
        TestViews.tap(ReflectionHelpers.<ActivityViewBigHeaderBinding>getField(activity, "binding").editButton);
        // The edit page may be started after the click returns, so the test waits for a recorded
        // start before reading its class.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ProfileSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        server.shutdown();
    }

    @Test
    public void showsTheSectionsAfterATitleWithoutMore() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/user/profile")) {
                    // Module 7 carries only a title and no more link. Module 8 carries a custom
                    // entry whose key is City and whose value is Lisbon.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"moduleList\":["
                            + "{\"moduleType\":1,\"baseInfo\":{\"user\":{\"uid\":\"20002\",\"username\":\"Bob\",\"gender\":\"m\"}}},"
                            + "{\"moduleType\":7,\"moduleInfo\":{\"title\":\"Photos\"}},"
                            + "{\"moduleType\":8,\"moduleInfo\":{\"title\":\"About Bob\"},\"customInfo\":[{\"key\":\"City\",\"value\":\"Lisbon\"}]}]}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("uid", "20002");
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Bob") != null);

        // There is no separate assertion: the test depends on this wait, because Lisbon can only
        // appear once the type 8 module is shown after the type 7 title.
        TestHost.waitUntil(() -> TestViews.find(root, "Lisbon") != null);
        server.shutdown();
    }
}
