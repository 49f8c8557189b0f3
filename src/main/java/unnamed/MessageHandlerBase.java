package unnamed;

import android.os.Bundle;

import com.zalvotec.core.base.polaris.Process;

/**
 * Sends a page's events to the main process as one-way IPC messages (PageEventSender).
 */
public abstract class MessageHandlerBase {

    public void sendBundleMessage(int what, Bundle bundle) {
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, what, bundle);
    }

    public void sendIntMessage(int what, int arg1) {
        PolarisIpcApi.sendOneWayWithArg1(Process.MAIN, what, arg1);
    }
}
