/*
 * Exercises BaseFragment inside a plain FragmentActivity with a signed-in test host whose mock
 * server answers every request with 404. One test shows the progress dialog twice and dismisses it
 * once, then counts the fragments tagged "progress_dialog". The other starts the image picker and
 * hands it a picker result directly through onActivityResult. The looper is idled after each
 * dialog call so queued fragment work is done before the next step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.fragment.BaseFragment;
import com.zalvotec.who.listener.OnSelectImageListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
        // Every request gets a 404, so any network call made during the test fails locally instead
        // of reaching a real host.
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
        // A second show follows the first; if each call added its own dialog, a single dismiss
        // would leave one behind and the count below would be 1.
        fragment.showProgressDialog(0);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.dismissProgressDialog();
        shadowOf(Looper.getMainLooper()).idle();

        int dialogs = 0;
        // Counts by tag across all fragments in the manager, so a leftover dialog from either show
        // is caught.
        for (Fragment f : fm.getFragments()) {
            if ("progress_dialog".equals(f.getTag())) dialogs++;
        }
        assertEquals(0, dialogs);
        server.shutdown();
    }

    /** An image picked with no crop asked for goes to the listener as it is, not to the crop page. */
    @Test
    public void aPickedImageWithoutCropGoesStraightToTheListener() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Picker exists only to reach selectImage from the test.
        Picker page = new Picker();
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        List<String> chosen = new ArrayList<>();

        // the chooser sheet it opens is left unshown; the answer comes as the picker app would give it
        page.pick(chosen::add);
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // Returns a file URI under the cache dir with RESULT_OK; the test never creates the file,
        // and the listener is expected to receive its absolute path, not the URI string.
        page.onActivityResult(9162, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(List.of(photo.getAbsolutePath()), chosen);
        server.shutdown();
    }

    /** A page on BaseFragment that lets the user choose an image. */
    public static class Picker extends BaseFragment {
        /**
         * Forwards the listener to selectImage unchanged.
         */
        void pick(OnSelectImageListener listener) {
            selectImage(listener);
        }
    }
}
