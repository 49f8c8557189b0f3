/*
 * Opens the second-level game chooser through its route, passing a one-game list whose action is
 * empty. The test waits for that game's label in the chooser's dialog, taps its clickable row and
 * waits until no ChoiceSecondGameDialogFragment is left in the activity's fragment manager.
 * chooser() finds the fragment and label() finds the label inside it; each returns null while its
 * target is absent.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.RouteNavigator;

/**
 * The second-level game chooser (/inner/gamechoice): it lists the games of its secondGameList argument, and tapping
 * one closes it; a link without a click type still lets the user pick a game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChoiceSecondGameDialogFragmentTest {
    @Test
    public void pickingAGameWithoutAClickTypeClosesTheChooser() throws Exception {
        // Every request gets a success envelope, so network calls made during sign-in and page
        // setup do not fail.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The single entry has an empty icon and an empty action, which is the case the test name
        // covers.
        String list = "{\"title\":\"Pick a game\",\"gamelist\":[{\"title\":\"Who Is Spy\",\"icon\":\"\",\"action\":\"\"}]}";
        // The list is Uri-encoded so its quotes, braces and commas survive as the value of a
        // single query parameter.
        RouteNavigator.navigate(activity, "cyrabex://inner/gamechoice?gameCenterType=1&secondGameList=" + Uri.encode(list));
        View[] game = new View[1];
        // Polls until the dialog exists and shows the game's title.
        TestHost.waitUntil(() -> (game[0] = label(activity)) != null);
        View item = game[0];
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        // The nearest ancestor that has a click listener is tapped, since the label itself may not
        // be clickable.
        TestViews.tap(item);
        // Dismissal completes asynchronously, so the test polls until the fragment is gone from
        // the manager.
        TestHost.waitUntil(() -> chooser(activity) == null);
        assertTrue("the chooser closes", chooser(activity) == null);
        server.shutdown();
    }

    /**
     * Returns the first ChoiceSecondGameDialogFragment the activity holds, or null once dismissal
     * has removed it.
     */
    private static ChoiceSecondGameDialogFragment chooser(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoiceSecondGameDialogFragment) return (ChoiceSecondGameDialogFragment) f;
        }
        return null;
    }

    /**
     * Returns null while the fragment or its dialog is missing; otherwise it searches the dialog's
     * decor view for the game's title.
     */
    private static View label(FragmentActivity activity) {
        ChoiceSecondGameDialogFragment f = chooser(activity);
        if (f == null || f.getDialog() == null) return null;
        return TestViews.find(f.getDialog().getWindow().getDecorView(), "Who Is Spy");
    }
}
