/*
 * Follows the route from the home screen to the interactions inbox and checks its "all read"
 * entry. The config swaps in RealTabHost shadows so that the home's tab host can be tapped. The
 * test builds MainActivity, taps the message tab, reads the session fragment's private binding to
 * tap its bell, and builds the started page from the caught intent. The page's text is found by
 * content in the decor view. Tapping the settings entry must cause another list request and close
 * the dialog.
 */
package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.fragment.SessionFragmentTest;
import com.zalvotec.who.friend.databinding.FragmentMessageTestBinding;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The interactions inbox (/inbox/interactMessage): from the home, the message tab's bell, tapped, opens it, and
 * it lists the interactions the server gives (/v3/msg/interact/list), sender and title; the title bar's settings entry
 * ("all read"), tapped, reads the list again and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class InteractMessageV2ActivityTest {
    // Counts the interaction list requests; the count is read again after "all read" to show a new
    // request was sent.
    @Test
    public void theMessageTabsBellOpensTheInteractions() throws Exception {
        List<String> lists = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/msg/interact/list")) {
                    lists.add(request.getPath());
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"msg\":[{\"msgId\":\"7\",\"type\":\"41\","
                            + "\"fromUid\":\"20002\",\"userName\":\"Alice\",\"title\":\"commented on your post\"}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // Building the home alone is not enough; idling the main looper runs the work posted
        // during setup before the tabs are used.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the message tab, then its bell
        TabHost tabHost = home.findViewById(android.R.id.tabhost);
        TestViews.tap(tabHost.getTabWidget().getChildTabViewAt(2));
        // The bell is in the session fragment's binding, so the fragment must exist and have a
        // view before that binding is read.
        TestHost.waitUntil(() -> SessionFragmentTest.sessions(home) != null && SessionFragmentTest.sessions(home).getView() != null);
        // The binding is a private field, read through reflection by its name "binding".
        TestViews.tap(((FragmentMessageTestBinding) ReflectionHelpers.getField(SessionFragmentTest.sessions(home), "binding")).ringIcon);
        // The bell starts the page from the home activity, so the start is recorded on that
        // activity's shadow.
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InteractMessageV2Activity.class.getName(), intent.getComponent().getClassName());

        InteractMessageV2Activity page = Robolectric.buildActivity(InteractMessageV2Activity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // Text is searched across the whole window, so the checks do not depend on the list's view
        // ids or row layout.
        TestHost.waitUntil(() -> TestViews.find(root, "commented on your post") != null);
        assertNotNull("Alice's comment is listed", TestViews.find(root, "Alice"));
        assertNotNull(TestViews.find(root, "commented on your post"));

        // the title bar's settings, then its entry: the list is read again
        int before = lists.size();
        TestViews.tap(page.getToolBarRightImage());
        // The settings dialog is found by its tag after the tap adds it.
        DialogFragment settings = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("InteractionMessageDialogFragment");
        TestViews.tap(settings.getView().findViewById(R.id.tv));
        TestHost.waitUntil(() -> lists.size() > before);
        // A dialog that is already gone, or one that is no longer showing, both count as closed.
        assertTrue("the settings close", settings.getDialog() == null || !settings.getDialog().isShowing());
        server.shutdown();
    }
}
