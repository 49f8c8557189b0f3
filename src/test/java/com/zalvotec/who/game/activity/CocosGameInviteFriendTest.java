/*
 * Starts a Cocos game page with a game config and sends it a ShowInviteFriend command through the
 * static callNative entry. It then checks that the share panel that opens has four items. The mock
 * server answers every call with code 0. The panel helper idles the main looper on each call, so
 * each poll moves pending fragment work forward.
 */
package com.zalvotec.who.game.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.GridDialogFragment;
import com.zalvotec.who.TestHost;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A Cocos game asks the app to invite friends (ShowInviteFriend, type 2): the game page opens the share panel with
 * its four invite targets (in-app friends, room friends, WeChat, QQ).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CocosGameInviteFriendTest {
    @Test
    public void theGameOpensTheInvitePanel() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // One success body for every path, because nothing here asserts on requests.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CocosGameActivity.class)
                .putExtra("com.zalvotec.who.gameConfigStr", "{\"gameConf\":{\"gameName\":\"draw_guess\",\"gameTypeId\":\"12\"}}")
                .putExtra("isNewCocosGame", 0);
        CocosGameActivity game = Robolectric.buildActivity(CocosGameActivity.class, intent).setup().get();

        // callNative is static, so the command reaches the page without a reference to it. Type 2
        // selects the invite-friends panel.
        CocosGameActivity.callNative("{\"identifier\":\"ShowInviteFriend\",\"parameter\":{\"type\":2}}");
        TestHost.waitUntil(() -> panel(game) != null);
        // params.data holds the panel's items, one for each invite target.
        assertEquals(4, panel(game).params.data.size());
        server.shutdown();
    }

    static GridDialogFragment<?, ?> panel(CocosGameActivity game) {
        // Idled on each poll, so a show posted to the main thread gets to run before the fragments
        // are listed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : game.getSupportFragmentManager().getFragments()) {
            // Returns the first GridDialogFragment found, or null while none has been added.
            if (f instanceof GridDialogFragment) {
                return (GridDialogFragment<?, ?>) f;
            }
        }
        return null;
    }
}
