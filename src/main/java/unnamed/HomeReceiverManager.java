package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import com.zalvotec.common.core.protocol.mqtt.ScreenStatusReceiver;
import com.zalvotec.common.psm.game.download.NetworkStatusChangedReceiver;
import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.common.psm.receive.RingStatusReceiver;
import com.zalvotec.core.openplatform.OPNetworkStatusChangedReceiver;
import rx.Subscriber;

/**
 * All receivers are registered on the application context held by Subscriber.
 */
public class HomeReceiverManager<T extends AbstractHomeClient> extends BaseHomeReceiver<AbstractHomeClient> {
    public NetworkStatusChangedReceiver networkReceiver;
    public RingStatusReceiver ringReceiver;
    public ScreenStatusReceiver screenReceiver;
    public OPNetworkStatusChangedReceiver opNetworkReceiver;

    public HomeReceiverManager(T abstractHomeClient) {
        super(abstractHomeClient);
    }

    @Override
    public void unregisterAll() {
        // Releases only the network, screen and ring receivers. The fields stay non-null
        // afterwards.
        super.unregisterAll();

        if (null != networkReceiver) {
            Subscriber.appContext.unregisterReceiver(networkReceiver);
        }
        if (null != screenReceiver) {
            Subscriber.appContext.unregisterReceiver(screenReceiver);
        }
        if (null != ringReceiver) {
            Subscriber.appContext.unregisterReceiver(ringReceiver);
        }
    }

    public void registerAll() {
        registerNetworkReceiver();
        registerScreenReceiver();
        registerRingReceiver();
    }

    public void registerOpNetworkReceiver() {
        // The null check makes repeat calls no-ops.
        if (opNetworkReceiver == null) {
            opNetworkReceiver = new OPNetworkStatusChangedReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            Subscriber.appContext.registerReceiver(opNetworkReceiver, filter);
        }
    }

    /**
     * Unlike registerAll, this leaves the network receiver out.
     */
    public void registerDynamicReceivers() {
        registerScreenReceiver();
        registerRingReceiver();
    }

    public void registerNetworkReceiver() {
        // The null check makes repeat calls no-ops.
        if (networkReceiver == null) {
            networkReceiver = new NetworkStatusChangedReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            Subscriber.appContext.registerReceiver(networkReceiver, filter);
        }
    }

    /**
     * Not guarded. Each call registers another receiver and replaces the field, and unregisterAll
     * releases only the one last stored.
     */
    public final void registerRingReceiver() {
        ringReceiver = new RingStatusReceiver();
        IntentFilter ringFilter = new IntentFilter();
        ringFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        Subscriber.appContext.registerReceiver(ringReceiver, ringFilter);
    }

    /**
     * Not guarded. Each call registers another receiver and replaces the field, and unregisterAll
     * releases only the one last stored.
     */
    public void registerScreenReceiver() {
        screenReceiver = new ScreenStatusReceiver();
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        Subscriber.appContext.registerReceiver(screenReceiver, screenFilter);
    }
}
