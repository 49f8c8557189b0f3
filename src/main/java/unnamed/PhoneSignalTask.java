/*
 * Runnable posted by PhoneNetworkReporter.requestSignalStrength. When it runs, it registers a
 * SignalStrengthListener for signal-strength updates, and it carries the reporter and context so
 * the listener can report back.
 */
package unnamed;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneSignalTask implements Runnable {

    public final Context context;
    public final PhoneNetworkReporter reporter;

    public PhoneSignalTask(PhoneNetworkReporter reporter, Context context) {
        this.reporter = reporter;
        this.context = context;
    }

    @Override
    public void run() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener signalListener = new SignalStrengthListener(this, telephonyManager);
        // Registering starts the updates; the listener unregisters itself after the first one.
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }
}
