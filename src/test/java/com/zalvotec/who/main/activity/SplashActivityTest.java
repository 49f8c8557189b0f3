/*
 * Two Robolectric tests drive SplashActivity through a full setup and idle the main looper, then
 * find the start-up dialog by its fragment tag. The first test checks that this dialog is a
 * FirstPrivacyPolicyDialogFragment that is added, laid out and titled with the privacy-policy
 * string. The second test must prepare its state before the activity is built. It fakes an active
 * Wi-Fi connection and points the app's API domain at a local MockWebServer. It then taps the
 * dialog's OK button and checks two results: the router can now resolve the main provider, and the
 * next started activity is the one-click login screen.
 */
package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.login.activity.OneClickLoginActivity;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.WBMainProvider;
import com.zalvotec.who.main.fragment.FirstPrivacyPolicyDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.MockWebServer;
import unnamed.ServiceContainer;

/**
 * The start: the application (BaseApplication, from the manifest) comes up, the launcher opens, and on a first
 * start it asks for the privacy agreement before anything else runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SplashActivityTest {
    @Test
    public void firstStartAsksForThePrivacyAgreement() {
        // setup() takes the activity through create, start, resume and visible, so the dialog
        // opened at start-up is attached to a real window.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs everything queued on the main looper, such as a fragment transaction or message
        // posted during start-up, so the dialog is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag has to match the one the activity shows the dialog with; with any other tag the
        // lookup returns null.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("FirstPrivacyPolicyDialog");
        // instanceof is false for null, so this one check also proves the dialog was found.
        assertTrue(dialog instanceof FirstPrivacyPolicyDialogFragment);
        assertTrue(dialog.isAdded());
        // The title is looked up in the dialog's own view tree, because the dialog lives in a
        // window separate from the activity's.
        TextView title = ((DialogFragment) dialog).getDialog().findViewById(R.id.tv_title);
        // isShown needs the view and all its ancestors to be visible and attached, and a width
        // above 0 proves layout ran; the text must equal the string resource, not merely be
        // non-empty.
        assertTrue("the dialog shows its title", title.isShown() && title.getWidth() > 0
                && title.getText().toString().equals(activity.getString(com.zalvotec.business.base.R.string.str_privacy_policy)));
    }

    @Test
    public void agreeingStartsUpAndOpensTheLoginScreen() throws Exception {
        // The device is on Wi-Fi; the app's HTTP host (the api domain) is this machine.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, type Wi-Fi, subtype 0, available true, and state
        // connected.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // getTypeName() reads mTypeName, so setting it by reflection makes this info report "WIFI"
        // to code that checks the type by name.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        // Code that calls ConnectivityManager.getActiveNetworkInfo() now gets this Wi-Fi info.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        MockWebServer server = new MockWebServer();
        // start() binds a free local port; the host name and port read on the next line only exist
        // after this call.
        server.start();
        // This must run before the activity is built so the start-up's requests go to the mock
        // server; the domain is given as host:port with no scheme.
        ServiceContainer.getInstance().init(RuntimeEnvironment.getApplication(), new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).build());

        // Same sequence as the first test, now with the network and server in place.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FirstPrivacyPolicyDialog");
        // Tapping OK is the agreement that lets the rest of the start-up run.
        TestViews.tap(dialog.getDialog().findViewById(R.id.tv_ok));

        // The start-up set up the router; a user with no session goes to the login screen.
        assertTrue(ARouter.getInstance().build("/wbmain/provider").navigation() instanceof WBMainProvider);
        // getNextStartedActivity() takes the next intent this activity started; only its
        // component's class name is compared.
        assertEquals(OneClickLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Releases the server's port once the assertions pass.
        server.shutdown();
    }
}
