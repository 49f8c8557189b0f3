/*
 * Drives the group settings page against a local mock server that serves group 77, owned by user
 * 10001, who is also made the signed-in user. One test confirms a summary equal to the group's
 * name and reads the update that is sent. The other taps the invite switch while the server
 * refuses the change, then waits for the switch to read on. Requests the server does not expect
 * get a 404.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.View;

import android.content.Intent;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.activity.GroupSettingActivity;
import com.zalvotec.who.fragment.GroupSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The older group settings page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupSettingFragmentTest {

    /** The owner sets a summary that reads the same as the group's name: it is saved. */
    @Test
    public void aSummaryLikeTheNameIsSaved() throws Exception {
        // A thread-safe list, because the dispatcher adds to it from the server thread while the
        // test thread waits on it.
        CopyOnWriteArrayList<String> updates = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/groupChat/getGroupInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"id\":77,\"name\":\"Cats\",\"ownerId\":\"10001\",\"chId\":78,"
                            + "\"userList\":[{\"uid\":\"10001\"}]}}");
                }
                if (request.getPath().equals("/api/groupChat/updateGroup")) {
                    // The body is URL-decoded so the JSON fragment asserted below can be matched
                    // as plain text.
                    updates.add(java.net.URLDecoder.decode(request.getBody().readUtf8()));
                    return new MockResponse().setBody("{\"code\":0}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // This id matches ownerId in the served group, so the page treats the signed-in user as
        // the group's owner.
        SettingManager.getInstance().setUserId("10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity.class).putExtra("group_id", 77L);
        GroupSettingActivity activity = Robolectric.buildActivity(GroupSettingActivity.class, intent).setup().get();
        // A one-element array is used because a lambda cannot assign a local: the fragment is
        // found inside the wait and read after it.
        GroupSettingFragment[] page = new GroupSettingFragment[1];
        // Polled rather than read once, because the fragment may not yet be in the content
        // container right after setup.
        TestHost.waitUntil(() -> (page[0] = (GroupSettingFragment) activity.getSupportFragmentManager().findFragmentById(com.zalvotec.who.R.id.content)) != null);

        // what the summary box hands back when the owner confirms it
        page[0].onDialogResult("Cats", GroupSettingFragment.KEY_SUMMARY, null);
        TestHost.waitUntil(() -> !updates.isEmpty());

        // The decoded body doubles as the assertion message, so a failure shows what was actually
        // sent.
        assertTrue(updates.get(0), updates.get(0).contains("\"summary\":\"Cats\""));
        server.shutdown();
    }

    /** The owner switches invitations off and the server refuses: the switch shows them on again. */
    @Test
    public void aRefusedInviteSwitchGoesBack() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/groupChat/getGroupInfo")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"id\":77,\"name\":\"Cats\",\"ownerId\":\"10001\",\"chId\":78,"
                            + "\"canInvite\":2,\"userList\":[{\"uid\":\"10001\"}]}}");
                }
                if (request.getPath().equals("/api/groupChat/grantAuth")) {
                    // A code of -1 with a reason text; after it, the test expects the switch to be
                    // back on.
                    return new MockResponse().setBody("{\"code\":-1,\"desc\":\"not now\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        SettingManager.getInstance().setUserId("10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity.class).putExtra("group_id", 77L);
        GroupSettingActivity activity = Robolectric.buildActivity(GroupSettingActivity.class, intent).setup().get();
        View[] toggle = new View[1];
        TestHost.waitUntil(() -> (toggle[0] = activity.findViewById(com.zalvotec.who.R.id.group_invite_authority_toggle)) != null);

        TestViews.tap(toggle[0]);
        TestHost.waitUntil(() -> ((ToggleButton) toggle[0]).isToggleOn());

        server.shutdown();
    }
}
