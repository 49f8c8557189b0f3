/*
 * Checks that the settings page leads to the game resource list and that a downloaded game appears
 * there by name. The mock server returns one game, drawguess, for the app list call and a bare
 * success for any other call. Before opening settings, the test creates that game's folder under
 * the Cocos native directory. It taps the view held in the settings binding's aboutLayout field
 * and checks the started intent. It builds the list page from that intent and waits for one row,
 * then reads that row's name.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.CocosVersionUtils;

/**
 * The settings' clear-game-cache row opens the game resource list: the downloaded games the server knows, each
 * with its name and a clear button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ClearGameResourceActivityTest {
    @Test
    public void aDownloadedGameRowShowsItsName() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the app list call gets game data: one entry whose appCodeName drawguess
                // matches the folder created below and whose appName is the text asserted at the
                // end.
                if (request.getPath().startsWith("/v3/op/api/app/list")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":["
                            + "{\"appName\":\"Draw and Guess\",\"appCodeName\":\"drawguess\",\"gameType\":3,\"status\":1}]}");
                }
                // Every other call gets code 0 with no data, so the settings page's own calls
                // succeed without adding content.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // a game downloaded earlier
        assertTrue(new File(CocosVersionUtils.cocosNativeDir, "drawguess").mkdirs());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // binding is a private field read by name, so renaming it in SettingActivity breaks this
        // lookup at run time, not at compile time.
        TestViews.tap(ReflectionHelpers.<ActivitySettingBinding>getField(settings, "binding").aboutLayout);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ClearGameResourceActivity.class.getName(), intent.getComponent().getClassName());
        ClearGameResourceActivity page = Robolectric.buildActivity(ClearGameResourceActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.game_list_rv);
        // Rows appear only after the server reply, so the test waits for exactly one child: the
        // single game served above.
        TestHost.waitUntil(() -> list.getChildCount() == 1);

        assertEquals("Draw and Guess", ((TextView) list.getChildAt(0).findViewById(R.id.game_name_tv)).getText().toString());
        server.shutdown();
    }
}
