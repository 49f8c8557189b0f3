/*
 * Runs StopSuspendPlayer with type 11 through WebPagePayBridgeTest.callBridge in two settings.
 * With no feed player bound, the answer sent to cb_2 must hold result 1. With a FeedVoiceService
 * bound to FeedVoiceManager and paused through AudioStateMgr, the player's button icon must turn
 * from play to pause. The @After method clears the manager's service field.
 */
package com.zalvotec.core.hybrid.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.media.audio.utils.AudioStateMgr;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.floatview.service.FeedVoiceService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FeedVoiceManager;

/**
 * A web page gives the feed player back when it is done with the sound (StopSuspendPlayer, type 11): the app resumes
 * the feed player and answers the page with result 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebPageStopSuspendPlayerTest {
    @After
    public void unbindTheFeedPlayer() {
        // FeedVoiceManager is a singleton, so a player bound here would otherwise stay bound for
        // later tests in the same JVM.
        FeedVoiceManager.getInstance().service = null;
    }

    @Test
    public void thePageIsToldTheFeedPlayerIsBack() throws Exception {
        WebView web = WebPagePayBridgeTest.callBridge("StopSuspendPlayer", new JSONObject().put("type", 11), "{\"code\":0}");

        // The answer is loaded into the WebView as a URL; the test waits until one addressed to
        // cb_2 appears.
        TestHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("cb_2"));
        // Backslashes are removed so the escaped JSON in the URL matches plain "\"result\":1".
        String answer = shadowOf(web).getLastLoadedUrl().replace("\\", "");
        assertTrue(answer, answer.contains("\"result\":1"));
        WebPagePayBridgeTest.server.shutdown();
    }

    @Test
    public void theFeedPlayerPausedForAnotherSoundPlaysAgain() throws Exception {
        // the feed's float player is up, and the feed voice is paused while another sound plays
        FeedVoiceService player = Robolectric.setupService(FeedVoiceService.class);
        // The service is bound by assigning the manager's field directly, with no service
        // connection.
        FeedVoiceManager.getInstance().service = player;
        // Pausing before the bridge call gives the test a known starting icon to see change.
        AudioStateMgr.pauseFeedPlayer();
        ImageView play = player.floatView.playView;
        // getCreatedFromResId names the drawable resource the icon was built from, so play versus
        // pause can be told apart.
        assertEquals("paused: its button offers play", R.drawable.m_feed_voice_play_icon, shadowOf(play.getDrawable()).getCreatedFromResId());

        WebView web = WebPagePayBridgeTest.callBridge("StopSuspendPlayer", new JSONObject().put("type", 11), "{\"code\":0}");
        TestHost.waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("cb_2"));
        // The same ImageView is read again after the answer; the pause icon shows the player
        // resumed.
        assertEquals("playing again: its button offers pause", R.drawable.m_feed_voice_pause_icon, shadowOf(play.getDrawable()).getCreatedFromResId());
        WebPagePayBridgeTest.server.shutdown();
    }
}
