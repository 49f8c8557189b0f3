package com.zalvotec.common.psm.msgpanel.sendpanel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.VoiceStateCache;

/**
 * A native game's chat bar (NativeGameSendPanel's input panel, chat 20002) keeps the input mode it was left in: a
 * panel stopped in text mode comes back in text mode, one stopped in voice mode comes back in voice mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NativeInputPanelFragmentTest {
    /** A game page's send panel, as native_game_activity_layout holds it: the extra and the operation panel. */
    public static class GamePage extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            NativeGameSendPanel panel = new NativeGameSendPanel(this);
            panel.setId(R.id.send_panel);
            FrameLayout extra = new FrameLayout(this);
            extra.setId(R.id.extra_panel);
            panel.addView(extra);
            FrameLayout operation = new FrameLayout(this);
            operation.setId(R.id.operation_panel);
            panel.addView(operation);
            panel.setSourceInfo("20002", 0, null);
            setContentView(panel);
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        VoiceStateCache.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPanelStoppedInTextModeComesBackInTextMode() {
        ActivityController<GamePage> page = Robolectric.buildActivity(GamePage.class).setup();
        // the user taps the text field, then leaves the app and comes back
        TestViews.tap(page.get().findViewById(R.id.edit_chat));

        page.pause().stop().restart().start().resume();
        assertTrue(page.get().findViewById(R.id.edit_chat).isShown());
        assertFalse(page.get().findViewById(R.id.record_btn).isShown());
    }

    @Test
    public void aPanelStoppedInVoiceModeComesBackInVoiceMode() {
        ActivityController<GamePage> page = Robolectric.buildActivity(GamePage.class).setup();
        // the user taps the voice/text toggle
        TestViews.tap(page.get().findViewById(R.id.change_input_mode));
        assertTrue(page.get().findViewById(R.id.record_btn).isShown());

        // the page is made anew (a configuration change)
        page.recreate();
        assertTrue(page.get().findViewById(R.id.record_btn).isShown());
        assertFalse(page.get().findViewById(R.id.edit_chat).isShown());
    }
}
