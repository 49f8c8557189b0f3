/*
 * Checks the text editor when it is opened as the group and family settings open it. Each test
 * resolves the /input/enter route to its activity class and puts the extras in a plain intent. A
 * mock server replies with success to any call. The first test uses the group-name type. It checks
 * that the current name is shown, that an overlong name keeps the page open, and that an
 * 8-character name closes it with RESULT_OK and the text in input_content. The second test checks
 * that a family notice of 79 characters is refused.
 */
package com.zalvotec.who.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.psm.config.ConfigConstant;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The text editor (/input/enter) as the group settings open it to rename a group: it shows the current name, its field
 * takes a tap, and saving a new name of 2 to 8 characters hands it back to the settings page; a longer one is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class InputActivityTest {
    @Test
    public void renamesAGroupThroughTheEditor() throws Exception {
        // A blanket code 0 reply, so no network call can be the reason a save is refused.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // as GroupSettingFragment.navigateTo: the route's class, the extras in a plain intent
        Postcard postcard = ARouter.getInstance().build("/input/enter");
        // completion looks the path up in the router's table and fills in the destination class
        // that the next line reads.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtra("title", "Group name");
        // The type extra selects the editing rules. The 2-to-8 range checked below belongs to
        // GROUP_NAME.
        intent.putExtra("type", ConfigConstant.TYPE.GROUP_NAME);
        intent.putExtra("content", "Old");
        InputActivity activity = Robolectric.buildActivity(InputActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.input_et);
        assertEquals("Old", input.getText().toString());

        // "Much too long name" is 18 characters, over the 8-character limit for a group name, so
        // saving must not close the page.
        input.setText("Much too long name");
        TestViews.tap(activity.getRightAction());
        assertTrue(!activity.isFinishing());

        // The tap focuses the field, as a user would, before the new text is set.
        TestViews.tap(input);
        // "New crew" is exactly 8 characters (3 + space + 4), the top of the allowed range, so it
        // must be accepted.
        input.setText("New crew");
        TestViews.tap(activity.getRightAction());
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The caller reads RESULT_OK and the input_content extra, so both are checked here.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("New crew", shadow.getResultIntent().getStringExtra("input_content"));
        server.shutdown();
    }

    @Test
    public void refusesAFamilyNoticeOverItsLimit() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        Postcard postcard = ARouter.getInstance().build("/input/enter");
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtra("title", "Family notice");
        intent.putExtra("type", ConfigConstant.TYPE.FAMILY_NOTICE);
        // Builds 80 'a' characters: a new char[80] holds only '\0', and replace turns each into
        // 'a'.
        intent.putExtra("content", new String(new char[80]).replace('\0', 'a'));
        InputActivity activity = Robolectric.buildActivity(InputActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.input_et);

        TestViews.tap(input);
        // Removing the last character leaves 79 characters.
        input.getText().delete(79, 80);
        TestViews.tap(activity.getRightAction());
        // Even at 79 characters the page stays open, so that length is still over the family
        // notice limit.
        assertTrue(!activity.isFinishing());
        server.shutdown();
    }
}
