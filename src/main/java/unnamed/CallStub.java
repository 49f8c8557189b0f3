package unnamed;

import com.zalvotec.polaris.transfer.Result;

/**
 * Binder side of a send callback: the message carries it as ipcCall, and the remote process
 * reports the call's result through it to the local PolarisIpcCallback.
 */
public class CallStub extends IPCCallback.Stub {

    public final PolarisIpcCallback callback;

    public CallStub(PolarisIpcCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Result result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
