package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.fragment.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseFragmentTest {
    /** A progress dialog shown twice, then dismissed, leaves no dialog behind. */
    @Test
    public void aProgressDialogShownTwiceIsGoneAfterDismiss() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        BaseFragment fragment = new BaseFragment();
        fm.beginTransaction().add(fragment, "page").commitNow();

        fragment.showProgressDialog(0);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.showProgressDialog(0);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.dismissProgressDialog();
        shadowOf(Looper.getMainLooper()).idle();

        int dialogs = 0;
        for (Fragment f : fm.getFragments()) {
            if ("progress_dialog".equals(f.getTag())) dialogs++;
        }
        assertEquals(0, dialogs);
        server.shutdown();
    }
}
