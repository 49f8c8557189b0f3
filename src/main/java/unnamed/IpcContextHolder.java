package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.IBinder;

import com.zalvotec.polaris.procinfo.ProcRecord;

/**
 * Holds the application context and process config of the IPC layer, and the current process
 * record taken from the registry at init.
 */
public final class IpcContextHolder {
    public static volatile Context context;
    public static volatile PolarisIpcFacade.ProcessConfig config;

    private IpcContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Stores the application context and config, and marks the registry record named like the
     * running process as the current one.
     */
    public static void init(Context ctx, PolarisIpcFacade.ProcessConfig processConfig) {
        context = ctx == null ? null : ctx.getApplicationContext();
        config = processConfig;
        String procName = Application.getProcessName();
        ProcessRegistry registry = ProcessRegistry.getInstance();
        if (procName != null && ProcessRegistry.procRecords.containsKey(procName)) {
            registry.setCurrentProc(registry.getProc(procName));
        }
    }

    /** Initialised once there is a context and a current process record. */
    public static boolean isInitialized() {
        return context != null && ProcessRegistry.getInstance().getCurrentProc() != null;
    }

    /**
     * Hands the dispatcher service binder to the connection manager, with the listener class of
     * the current process record.
     */
    public static void attach(Context ctx, IBinder service) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
        ProcessListener listener = null;
        ProcRecord record = ProcessRegistry.getInstance().getCurrentProc();
        if (record != null && record.pClass != null) {
            try {
                listener = record.pClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ConnectionManager.getInstance().init(listener, service);
    }
}
