/*
 * Registers and unregisters broadcast receivers for connectivity, screen on/off and ringer-mode
 * changes, on behalf of a home client that is passed to the base class. The network and op-network
 * registrations check whether their field is null first, so repeated calls do nothing. The screen
 * and ring registrations create and register a new receiver on every call and overwrite the field.
 * registerAll covers network, screen and ring, while registerDynamicReceivers covers only screen
 * and ring.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import com.zalvotec.common.core.protocol.mqtt.ScreenStatusReceiver;
import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.common.psm.receive.RingStatusReceiver;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.openplatform.OPNetworkStatusChangedReceiver;

/**
 * All receivers are registered on the application context held by WBContext.
 */
public class HomeReceiverManager<T extends AbstractHomeClient> extends BaseHomeReceiver<AbstractHomeClient> {
    public OPNetworkStatusChangedReceiver networkReceiver;
    public RingStatusReceiver ringReceiver;
    public ScreenStatusReceiver screenReceiver;
    public OPNetworkStatusChangedReceiver opNetworkReceiver;

    /**
     * The generic client is handed to the base class, which is typed on AbstractHomeClient.
     */
    public HomeReceiverManager(T abstractHomeClient) {
        super(abstractHomeClient);
    }

    @Override
    public void unregisterAll() {
        // Releases only the network, screen and ring receivers. The network field is cleared;
        // the screen and ring fields stay non-null afterwards.
        super.unregisterAll();

        // Clearing the field lets registerNetworkReceiver register again later, since it acts only
        // while the field is null.
        if (null != networkReceiver) {
            WBContext.getContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if (null != screenReceiver) {
            WBContext.getContext().unregisterReceiver(screenReceiver);
        }
        if (null != ringReceiver) {
            WBContext.getContext().unregisterReceiver(ringReceiver);
        }
    }

    public void registerAll() {
        registerNetworkReceiver();
        registerScreenReceiver();
        registerRingReceiver();
    }

    public void registerOpNetworkReceiver() {
        if (opNetworkReceiver == null) {
            opNetworkReceiver = new OPNetworkStatusChangedReceiver();
            IntentFilter filter = new IntentFilter();
            // ConnectivityManager.CONNECTIVITY_ACTION is broadcast whenever network connectivity
            // changes.
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            WBContext.getContext().registerReceiver(opNetworkReceiver, filter);
        }
    }

    public void registerDynamicReceivers() {
        registerScreenReceiver();
        registerRingReceiver();
    }

    public void registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new OPNetworkStatusChangedReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            WBContext.getContext().registerReceiver(networkReceiver, filter);
        }
    }

    /**
     * Creates a fresh receiver on each call and replaces the field. The receiver listens for
     * AudioManager.RINGER_MODE_CHANGED_ACTION.
     */
    public final void registerRingReceiver() {
        ringReceiver = new RingStatusReceiver();
        IntentFilter ringFilter = new IntentFilter();
        ringFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        WBContext.getContext().registerReceiver(ringReceiver, ringFilter);
    }

    /**
     * Listens for both Intent.ACTION_SCREEN_ON and Intent.ACTION_SCREEN_OFF through a single
     * receiver.
     */
    public void registerScreenReceiver() {
        screenReceiver = new ScreenStatusReceiver();
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        WBContext.getContext().registerReceiver(screenReceiver, screenFilter);
    }
}
