/*
 * Routes a Unity game config to /unity/enter from a plain activity and builds WbUnityGameActivity
 * from the recorded intent. It then taps the page's chat bubble and checks that a
 * ChatDialogFragment is added under its tag. The test waits for the session row, taps it, and
 * checks that a ChatFragment appears in the dialog's child manager. The ImCore shadow supplies the
 * one session the list shows, and row() locates it by its summary text.
 */
package com.zalvotec.who.unity.activity;

import com.zalvotec.who.TestViews;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.ffi.IMFfi;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.friend.fragment.ChatDialogFragment;
import com.zalvotec.who.friend.fragment.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.SessionListCallback;

/**
 * In a Unity game a tap on the chat bubble opens the chat dialog (IFriendProvider.createChatDialog) over the game page,
 * listing the user's sessions; a tap on a session opens that friend's chat inside the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, InGameChatDialogTest.ImCore.class},
        instrumentedPackages = {"com.alibaba.android.arouter.utils", "com.zalvotec.platform.im.ffi"})
public class InGameChatDialogTest {
    /** The IM core's session store (its native side is not here): one friend session. */
    @Implements(IMFfi.class)
    public static class ImCore {
        /**
         * Replaces the static IMFfi.getSessions; the IM package is listed among
         * instrumentedPackages so that the shadow takes effect.
         */
        @Implementation
        protected static void getSessions(SessionListCallback callback) {
            SessionInfo info = new SessionInfo();
            // One personal session with id 20002; its summary is the text row() later searches
            // for.
            info.sessionId = 20002;
            info.chatType = ChatType.CHAT_TYPE_PERSONAL;
            info.summary = "see you next round";
            // The callback is answered synchronously, on the caller's thread.
            callback.sessions(Collections.singletonList(info));
        }
    }

    @Test
    public void theBubbleOpensTheChatDialogOverTheGameWithTheSessions() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Engine type 2 with room id r-5 inside the config JSON.
        GameStartConfig config = new GameStartConfig.Builder()
                .setAppId("app-1").setEngineType(2).setGameType("u-9").setSubType("1").setDirection(0)
                .setConfigJsonStr("{\"roomId\":\"r-5\"}").setJumpArgs("{}").setGameName("cards")
                .setIsNewJoinGame(1).setSafeDomain(new ArrayList<String>()).build();
        Bundle bundle = new Bundle();
        // The key under which the config is passed to the page.
        bundle.putParcelable("com.zalvotec.who.gameConfig", config);
        ARouter.getInstance().build("/unity/enter").with(bundle).navigation(home);
        // The router starts the page asynchronously, so the test polls until the intent is
        // recorded; peek does not consume it.
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        // setup() runs onCreate, so chatBubble and the fragment manager exist before the tap.
        WbUnityGameActivity page = Robolectric.buildActivity(WbUnityGameActivity.class, started).setup().get();

        TestViews.tap(page.chatBubble);
        // Runs the fragment transaction the tap posts, so the dialog is in the manager.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("CHAT_DIALOG_FRAGMENT");
        // The failure message names the current top activity to show where the dialog went.
        assertTrue("over " + unnamed.ActivityUtils.getTopActivity(), dialog instanceof ChatDialogFragment);
        // The session list fills asynchronously, so the test waits until a view shows the summary.
        TestHost.waitUntil(() -> dialog.getView() != null && row(dialog.getView(), "see you next round") != null);
        View row = row(dialog.getView(), "see you next round");

        TestViews.tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        // The friend's chat is placed in the dialog's own child manager under MESSAGE_CONTENT_TAG,
        // not in the page's manager.
        Fragment chat = dialog.getChildFragmentManager().findFragmentByTag(ChatDialogFragment.MESSAGE_CONTENT_TAG);
        assertNotNull(chat);
        assertTrue(chat.toString(), chat instanceof ChatFragment);
        server.shutdown();
    }

    /** The session row whose text holds this summary (a row shows the name, then the summary). */
    private static View row(View v, String summary) {
        // A depth-first search; it returns the first TextView whose text contains the summary, so
        // a row holding the name then the summary still matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(summary)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = row(((ViewGroup) v).getChildAt(i), summary);
            if (f != null) return f;
        }
        // Null when no view in the tree holds the summary, which keeps the wait polling.
        return null;
    }
}
