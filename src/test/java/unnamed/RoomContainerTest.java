/*
 * Sets a music network setting of NETWORK_WIFI and a Wi-Fi connection through Robolectric's
 * ConnectivityManager shadow. It then hands RoomContainer a music request message and checks which
 * toast was shown last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.R;
import com.zalvotec.who.container.RoomContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RoomContainerTest {

    /** A song requested while on Wi-Fi starts downloading without a "not on Wi-Fi" prompt. */
    @Test
    public void songOnWifiDownloadsWithoutAsking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleInstanceManager.getInstance().init(activity);
        // The setting and the active connection both say Wi-Fi, the case in which no network
        // prompt is expected.
        SettingManager.getInstance().setMusicNetwork(SettingManager.NETWORK_WIFI);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // newInstance takes the detailed state, the network type, a subtype of 0, the available
        // flag and the state. CONNECTED with TYPE_WIFI makes the device look connected to Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MqttRevMessage message = new MqttRevMessage();
        message.body = new JsonObject();
        // The song URL is an empty string because the test checks only that the request reaches
        // the download tip, not that anything downloads.
        message.body.addProperty("songUrl", "");

        new RoomContainer().handleMusicRequest(activity, message);

        // The latest toast must be the app's start-download string, read from the same activity's
        // resources.
        assertEquals(activity.getString(R.string.str_tip_start_download), ShadowToast.getTextOfLatestToast());
    }
}
