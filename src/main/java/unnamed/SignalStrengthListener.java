/*
 * One-shot listener that, on the first signal-strength update, stops listening and passes that
 * reading's level to the reporter.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public class SignalStrengthListener extends PhoneStateListener {
    public final PhoneSignalTask phoneSignalTask;
    public final TelephonyManager telephonyManager;

    public SignalStrengthListener(PhoneSignalTask phoneSignalTask, TelephonyManager telephonyManager) {
        this.phoneSignalTask = phoneSignalTask;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        // Unregistering with LISTEN_NONE before reporting limits each request to one reply, so
        // later updates send no further messages to the callback.
        telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
        // SignalStrength.getLevel returns 0..4, the same range as the Wi-Fi level.
        int signalLevel = signalStrength.getLevel();
        PhoneNetworkReporter.reportNetworkOf(phoneSignalTask.reporter, phoneSignalTask.context, signalLevel);
    }
}
