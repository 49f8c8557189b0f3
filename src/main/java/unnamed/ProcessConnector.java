/*
 * Starts helper processes and binds the dispatcher service, guarding each attempt with a 10-second
 * timeout. init must run on the main thread first. It stores the context that checkInitialized
 * requires and a main-looper Handler that the timeouts are posted on. Each attempt records a
 * ConnectTimeoutTask in pendingTasks under the process name, or under "dispatcher" for the bind. A
 * successful connect or a failed start cancels it; a task that fires resets the connecting state
 * so a later call can retry. Process progress lives in ProcRecord.state, where 1 marks starting
 * and 0 is written back on failure or timeout.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.polaris.internal.service.DispatcherService;
import com.zalvotec.polaris.procinfo.ProcRecord;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class ProcessConnector {

    public static final int TIMEOUT_MS = 10 * 1000;

    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully built object.
     */
    public volatile static ProcessConnector instance;

    public Context context;

    public Handler handler;

    /**
     * True after bindService reports success; cleared by disconnect and by onServiceDisconnected.
     */
    public volatile boolean dispatcherBound = false;

    /**
     * Blocks a second bind while one is pending; cleared on connect, disconnect, bind exception or
     * timeout.
     */
    public volatile boolean dispatcherConnecting = false;

    /**
     * At most one entry per process name, plus the "dispatcher" key for the service bind.
     */
    public final ConcurrentHashMap<String, ConnectTimeoutTask> pendingTasks = new ConcurrentHashMap<>();

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PolarisLog.InfoLogger.info("[ServiceConnection] " + name + " onServiceConnected");
            dispatcherConnecting = false;
            // Cancels the timeout so it cannot clear the connecting state after the bind has
            // succeeded.
            cancelTimeout("dispatcher");
            IpcContextHolder.attach(context, service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ((PolarisLog.ErrorLogger) null).warn("[ServiceConnection] " + name + " onServiceDisconnected");
            // Both flags are reset, so the next connectServiceManager call binds again.
            dispatcherBound = false;
            dispatcherConnecting = false;
        }
    };

    public static ProcessConnector getInstance() {
        if (instance == null) {
            synchronized (ProcessConnector.class) {
                if (instance == null) {
                    instance = new ProcessConnector();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The check runs before anything is stored, so a failed init leaves context null and later
        // calls fail checkInitialized.
        if (!ProcessPermissions.isMainThread()) {
            throw new IllegalStateException("please init ProcessConnector in main thread.");
        }
        this.context = context;
        // Timeout tasks are posted here and so run on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public void cancelTimeout(String processName) {
        // The map entry is removed even when there is no handler; when no task is found, nothing
        // more happens.
        ConnectTimeoutTask connectTimeoutTask = removeTask(processName);
        if (NullChecks.isNull(handler) || NullChecks.isNull(connectTimeoutTask)) {
            return;
        }
        handler.removeCallbacks(connectTimeoutTask);
    }

    public final void checkInitialized() {
        if (context == null) {
            throw new IllegalStateException("ProcessConnector has not been initialized.");
        }
    }

    // state 1 marks a process whose start has been requested
    public final boolean isStarting(ProcRecord procRecord) {
        return procRecord.state == 1;
    }

    public void connectByStartService(@NonNull ProcRecord procRecord) {
        if (NullChecks.isNull(procRecord)) {
            ((PolarisLog.ErrorLogger) null).error("[connectProcessByStartService] procRecord is null");
            return;
        }
        // A record already in state 1 is skipped, so repeated calls neither start it twice nor add
        // more timeouts.
        boolean startState = isStarting(procRecord);
        PolarisLog.InfoLogger.info(String.format("[connectProcessByStartService] start %s process, current startState : %b", procRecord.procName, startState));
        if (!startState) {
            // Scheduled before startService so that the timeout covers the whole start attempt.
            scheduleTimeout(procRecord.procName);
            Intent intent = new Intent(context, procRecord.sClass);
            Bundle bundle = new Bundle();
            bundle.putBinder("fork_binder", ForkBinderProvider.get().asBinder());
            bundle.putParcelable("proc_record", procRecord);
            intent.putExtra("fork_args", bundle);
            try {
                // State is set before the start call. If the call throws, state goes back to 0 and
                // the timeout is cancelled, so a later call can retry at once.
                setState(procRecord, 1);
                context.startService(intent);
            } catch (Exception e) {
                ((PolarisLog.ErrorLogger) null).error(String.format("[connectProcessByStartService] start %s process error -> %s", procRecord.procName, e.toString()));
                setState(procRecord, 0);
                cancelTimeout(procRecord.procName);
            }
        }
    }

    public void connectInitProcesses() {
        checkInitialized();
        Map<String, ProcRecord> processRecords = ProcessRegistry.getInstance().getProcRecords();
        if (NullChecks.isNull(processRecords)) {
            ((PolarisLog.ErrorLogger) null).error("[connectServiceByProcRecordWhenInit] processRecords null");
            return;
        }
        if (processRecords.isEmpty()) {
            ((PolarisLog.ErrorLogger) null).error("[connectServiceByProcRecordWhenInit] processRecords empty");
            return;
        }
        // The map values are copied into a list before the loop.
        Collection<ProcRecord> procRecords = processRecords.entrySet()
                .stream()
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
        for (ProcRecord procRecord : procRecords) {
            // The "main" process is never started from here.
            if (TextUtils.equals(procRecord.procName, "main")) {
                continue;
            }
            // A process that is already running is always connected; one that is not running is
            // started only when isAutoStart is set.
            if (ProcessPermissions.isProcessRunning(context, procRecord.procName)) {
                connectByStartService(procRecord);
            } else {
                if (procRecord.isAutoStart) {
                    connectByStartService(procRecord);
                }
            }
        }
    }

    public void connectServiceManager(String tag, boolean tagError, int msgType) {
        // Locking makes the check and set of dispatcherConnecting one step for all callers of this
        // method.
        synchronized (this) {
            checkInitialized();
            if (!dispatcherConnecting) {
                // tagError only adds a warning; it does not change the flow.
                if (tagError) {
                    ((PolarisLog.ErrorLogger) null).warn(String.format("[connectServiceManagerProcess] by %s, msgType = %d", tag, msgType));
                }
                dispatcherConnecting = true;
                scheduleTimeout("dispatcher");
                try {
                    Intent intent = new Intent(context, DispatcherService.class);
                    // If bindService returns false, dispatcherConnecting stays true until the
                    // timeout clears it 10 seconds later.
                    dispatcherBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    if (!dispatcherBound) {
                        ((PolarisLog.ErrorLogger) null).error("[connectServiceManagerProcess] bindService result = " + dispatcherBound + " , msgType = " + msgType);
                    }
                } catch (Exception e) {
                    ((PolarisLog.ErrorLogger) null).error("[connectServiceManagerProcess] error = " + e.toString());
                    // After an exception, the flag is reset and the timeout cancelled at once, so
                    // a retry can follow without waiting.
                    dispatcherConnecting = false;
                    cancelTimeout("dispatcher");
                }
            } else {
                PolarisLog.InfoLogger.info("[connectServiceManagerProcess] 正在 bind dispatcher");
            }
        }
    }

    public class ConnectTimeoutTask implements Runnable {

        public String processName;

        public ConnectTimeoutTask(String processName) {
            this.processName = processName;
        }

        @Override
        public void run() {
            ((PolarisLog.ErrorLogger) null).warn(String.format("[ConnectProcessTimeoutTask] %s connect timeout!!!", processName));
            // A dispatcher timeout only clears the connecting flag. A process timeout notifies
            // ProcessDispatcher and sets state 0, so connectByStartService may start that process
            // again.
            if (TextUtils.equals("dispatcher", processName)) {
                dispatcherConnecting = false;
            } else {
                ProcessDispatcher.getInstance().notifyQueryTimeout(processName);
                updateServiceState(processName, 0);
            }
            // Drops the fired task's entry so pendingTasks holds only pending timeouts.
            removeTask(processName);
        }
    }

    public void disconnect() {
        if (dispatcherBound && context != null && serviceConnection != null) {
            // The flag is cleared before unbinding; nothing happens when the service is not bound.
            dispatcherBound = false;
            context.unbindService(serviceConnection);
        }
    }

    public final ConnectTimeoutTask removeTask(String processName) {
        return pendingTasks.remove(processName);
    }

    public final void scheduleTimeout(String processName) {
        if (!NullChecks.isNull(handler)) {
            ConnectTimeoutTask task = new ConnectTimeoutTask(processName);
            pendingTasks.put(processName, task);
            handler.postDelayed(task, TIMEOUT_MS);
        }
    }

    public final void setState(ProcRecord procRecord, int state) {
        // A null record is ignored.
        if (procRecord != null) {
            procRecord.state = state;
        }
    }

    public void updateServiceState(String processName, int state) {
        PolarisLog.InfoLogger.info(String.format("[updateConnectServiceState] %s process state to %d", processName, state));
        // A name with no registered record is ignored.
        ProcRecord procRecord = ProcessRegistry.getInstance().getProc(processName);
        if (!NullChecks.isNull(procRecord)) {
            procRecord.state = state;
        }
    }
}
