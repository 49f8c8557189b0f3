package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.base.polaris.Process;

/**
 * Sends one-way IPC messages to a process named by its name ("main", "cocos", ...; empty is the
 * main process), to the process a request came from (ProcCtx), or to the main process
 * (ProcMessageSender).
 */
public abstract class LegacyMessageHandler {

    public static Process processOf(String name) {
        if (TextUtils.isEmpty(name)) {
            return Process.MAIN;
        }
        for (Process process : Process.values()) {
            if (process.getProcessName().equals(name)) {
                return process;
            }
        }
        return Process.UNKNOWN;
    }

    public void sendRiverMessage(String processName, int what) {
        PolarisIpcApi.sendOneWay(processOf(processName), what);
    }

    public void sendRiverMessageWithBundle(String processName, int what, Bundle bundle) {
        PolarisIpcApi.sendOneWayWithBundle(processOf(processName), what, bundle);
    }

    public void sendProcMessageWithBundle(ProcCtx procCtx, int what, Bundle bundle) {
        sendRiverMessageWithBundle(procCtx.getProcName(), what, bundle);
    }

    public void sendWhatWithBundle(int what, Bundle bundle) {
        PolarisIpcApi.sendOneWayWithBundle(Process.MAIN, what, bundle);
    }
}
