/*
 * Starts a Cocos game page through setup, which runs it up to resumed, and checks that it is the
 * registered game listener. After pause and stop, the test checks that the holder is empty again.
 * The mock server answers every call with code 0. The listener is kept in a static slot of
 * GameActionListenerHolder, so whatever the lifecycle leaves there is visible process-wide.
 */
package com.zalvotec.who.game.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.GameActionListenerHolder;

/**
 * A running Cocos game is the listener that H5ToCocosMessage and the game's other commands reach (GameActionListenerHolder):
 * the app's start registers CocosActivityTaskTracker, which binds the game page on resume and lets go of it on stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CocosGameListenerTest {
    @Test
    public void theResumedGameIsTheGameListener() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // Drains queued main-thread work before the page is built.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CocosGameActivity.class)
                .putExtra("com.zalvotec.who.gameConfigStr", "{\"gameConf\":{\"gameName\":\"draw_guess\",\"gameTypeId\":\"12\"}}")
                .putExtra("isNewCocosGame", 0);
        // setup runs create, start and resume, and the resume step is the one that binds the page.
        ActivityController<CocosGameActivity> game = Robolectric.buildActivity(CocosGameActivity.class, intent).setup();
        // assertSame checks identity, so the holder must hold this very activity instance.
        assertSame(game.get(), GameActionListenerHolder.getService());

        // Paused and then stopped, in the usual lifecycle order. The null check comes after stop,
        // where the page is released.
        game.pause().stop();
        assertNull(GameActionListenerHolder.getService());
        server.shutdown();
    }
}
